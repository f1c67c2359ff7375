package com.telvefen.bean;

/**
 * One goods item on a circle store page; the price is shown as text.
 */
public class CircleStoreShow {
    private String goods_name;
    private String price;
    private String goods_images;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_images() {
        return goods_images;
    }
}
