package com.telvefen.bean;

/**
 * One recommended store on the home page: the store record of HomeCommon with its type. Passed to
 * the store screens as an extra.
 */
public class RecommendShopBean extends HomeCommon {
    private int shop_type;

    public int getShop_type() {
        return shop_type;
    }
}
