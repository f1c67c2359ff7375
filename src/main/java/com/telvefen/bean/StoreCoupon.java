package com.telvefen.bean;

/**
 * One coupon a shop has issued; status 1 is running, 2 and 3 are stopped.
 */
public class StoreCoupon {
    private String title;
    private String amount;
    private String end_time;
    private String show_name;
    private int status;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getShow_name() {
        return show_name;
    }

    public int getStatus() {
        return status;
    }
}
