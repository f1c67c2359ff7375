package com.telvefen.bean;

/**
 * One review of a shop's goods; star is the rating shown by the rating bar.
 */
public class ShopCommend {
    private String content;
    private String goods_name;
    private String goods_images;
    private float star;

    public String getContent() {
        return content;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_images() {
        return goods_images;
    }

    public float getStar() {
        return star;
    }
}
