package com.telvefen.bean;

/**
 * One of the user's goods that a complaint can be about; the image is a path relative to the host.
 */
public class AdviceGoods {
    private String goods_name;
    private String goods_img;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }
}
