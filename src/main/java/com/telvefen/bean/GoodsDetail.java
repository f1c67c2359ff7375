package com.telvefen.bean;

/**
 * One goods line of an order; count and total are shown as given.
 */
public class GoodsDetail {
    private String goods_name;
    private String goods_count;
    private String goods_total;
    private String goods_img;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getGoods_img() {
        return goods_img;
    }
}
