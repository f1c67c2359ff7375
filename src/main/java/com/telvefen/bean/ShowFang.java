/*
 * Wraps a list of house listings, each a flat record read back through getters. All fields but
 * type are text, and nothing here parses or checks them. FangFragment keeps one ShowFang at a time
 * and reads a row's house_id from this list by its position in the adapter.
 */
package com.telvefen.bean;

import java.util.List;

/**
 * Result of the house search and house lists; rows are shown by ShowFangAdapter.
 */
public class ShowFang {
    /**
     * Null until set and possibly empty, so a caller that indexes into it by position needs a
     * check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One house listing.
     */
    public static class DataBean {
        /**
         * Text, not a number; FangFragment builds its house_id extra as "" plus this value, so a
         * null id becomes the string "null".
         */
        private String house_id;
        private String area;
        private String community;
        private String pattern;
        private String price;
        private String picture_a;
        /**
         * The only int field: a missing value reads as 0 rather than null.
         */
        private int type;
        private String toward;
        private String acreage;
        private String number;
        private String address;
        /**
         * Text like the rest; any parsing of it is left to the screens.
         */
        private String state;
        private String tong;
        private String agent;
        private String company;
        private String phone;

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

        public int getType() {
            return type;
        }

        public String getToward() {
            return toward;
        }

        public String getAcreage() {
            return acreage;
        }

        public String getNumber() {
            return number;
        }

        public String getAddress() {
            return address;
        }

        public String getState() {
            return state;
        }

        public String getTong() {
            return tong;
        }

        public String getAgent() {
            return agent;
        }

        public String getCompany() {
            return company;
        }

        public String getPhone() {
            return phone;
        }
    }
}
