/*
 * Read-only holder: all five fields are Strings with getters and no setters. total is kept as
 * text, so it must be parsed before any arithmetic. Being Serializable lets an instance be written
 * out whole, for example into an Android Intent extra.
 */
package com.telvefen.bean;

import java.io.Serializable;

/**
 * One errand order in the errand orders list: what its row shows.
 */
public class OrderForErrand implements Serializable {
    private String shop_name;
    private String create_time;
    private String pay_status_name;
    private String total;
    private String shop_img;

    public String getShop_name() {
        return shop_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_status_name() {
        return pay_status_name;
    }

    public String getTotal() {
        return total;
    }

    public String getShop_img() {
        return shop_img;
    }
}
