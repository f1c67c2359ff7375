package com.telvefen.bean;

/**
 * A store type the merchant can pick: the server's shop_type code and its label.
 */
public class Categroy {
    private int shop_type;
    private String name;

    public Categroy(int shop_type, String name) {
        this.shop_type = shop_type;
        this.name = name;
    }

    public int getShop_type() {
        return shop_type;
    }

    public String getName() {
        return name;
    }
}
