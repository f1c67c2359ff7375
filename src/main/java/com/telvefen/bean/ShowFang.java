package com.telvefen.bean;

import java.util.List;

/**
 * Result of the house search and house lists; rows are shown by ShowFangAdapter.
 */
public class ShowFang {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One house listing.
     */
    public static class DataBean {
        private String house_id;
        private String area;
        private String community;
        private String pattern;
        private String price;
        private String picture_a;

        public String getHouse_id() {
            return house_id;
        }

        public String getArea() {
            return area;
        }

        public String getCommunity() {
            return community;
        }

        public String getPattern() {
            return pattern;
        }

        public String getPrice() {
            return price;
        }

        public String getPicture_a() {
            return picture_a;
        }
    }
}
