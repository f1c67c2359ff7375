package com.telvefen.bean;

/**
 * Response of the store behind an ad; its DataBean is passed to the store screens.
 */
public class StoreDetail {
    /**
     * The store, passed as the "adstore" extra.
     */
    public static class DataBean extends HomeCommon {
    }
}
