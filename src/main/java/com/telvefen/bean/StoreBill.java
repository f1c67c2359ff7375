package com.telvefen.bean;

/**
 * One income line of a shop's bill.
 */
public class StoreBill {
    private String goods_name;
    private String income;
    private String show;

    public String getGoods_name() {
        return goods_name;
    }

    public String getIncome() {
        return income;
    }

    public String getShow() {
        return show;
    }
}
