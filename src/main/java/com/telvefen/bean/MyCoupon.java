package com.telvefen.bean;

/**
 * One coupon the user holds; show is the text describing its use.
 */
public class MyCoupon {
    private String amount;
    private String title;
    private String end_time;
    private String show;

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getShow() {
        return show;
    }
}
