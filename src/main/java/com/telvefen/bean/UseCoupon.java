package com.telvefen.bean;

/**
 * Response of the stores a coupon can be used at; its DataBean is passed to the store screens.
 */
public class UseCoupon {
    /**
     * The store, passed as the "useCoupon" extra.
     */
    public static class DataBean extends HomeCommon {
    }
}
