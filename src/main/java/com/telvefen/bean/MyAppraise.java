package com.telvefen.bean;

/**
 * One review the user wrote; star is the rating shown by the rating bar.
 */
public class MyAppraise {
    private String shop_name;
    private String comment;
    private String create_time;
    private String shop_img;
    private float star;

    public String getShop_name() {
        return shop_name;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShop_img() {
        return shop_img;
    }

    public float getStar() {
        return star;
    }
}
