package com.telvefen.bean;

import java.io.Serializable;

/**
 * One order in the order lists. Multi-item orders keep goods_id, count, store_count and
 * goods_name as ";"-joined lists. Passed to the order screens as the "orderDetail" extra. The
 * fields its row shows are those of an errand order.
 */
public class AllOrder extends OrderForErrand implements Serializable {
    private String oid;
    private int pay_status;
    private boolean appraise;
    private String goods_id;
    private String count;
    private String store_count;
    private String goods_name;
    private int shop_type;
    private String goods_price;
    private String address;
    private String express_price;
    private String person;
    private String phone;

    public String getOid() {
        return oid;
    }

    public int getPay_status() {
        return pay_status;
    }

    public boolean isAppraise() {
        return appraise;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getCount() {
        return count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getShop_type() {
        return shop_type;
    }

    /** The line totals, ";"-joined like goods_name. */
    public String getGoods_price() {
        return goods_price;
    }

    public String getAddress() {
        return address;
    }

    public String getExpress_price() {
        return express_price;
    }

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }
}
