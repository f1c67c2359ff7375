/*
 * Holds a collected goods item's shop name, excerpt, price, image path and discount, all as
 * strings.
 */
package com.telvefen.bean;

/**
 * One collected goods item. A discount of "0" means no discount.
 */
public class MyCollect {
    private String shop_excerpt;
    private String shop_name;
    private String price;
    private String goods_images;
    /**
     * Any value other than "0" is a discount, kept as text.
     */
    private String discount;

    public String getShop_excerpt() {
        return shop_excerpt;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_images() {
        return goods_images;
    }

    public String getDiscount() {
        return discount;
    }
}
