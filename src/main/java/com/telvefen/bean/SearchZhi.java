/*
 * Wraps a list of job offers, each a flat record of text fields read back through getters; nothing
 * here copies, parses or checks the values, so any field left unset stays null.
 */
package com.telvefen.bean;

import java.util.List;

/**
 * Result of the job search; rows are shown by ShowZhiAdapter.
 */
public class SearchZhi {
    /**
     * Null until set and possibly empty, so a caller that indexes into it by position needs a
     * check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One job offer.
     */
    public static class DataBean {
        /**
         * The id is kept as text, not a number, so comparing two ids means comparing strings.
         */
        private String job_id;
        private String company;
        private String type;
        private String schooling;
        /**
         * Also text; any sum or comparison of prices needs parsing first.
         */
        private String price;
        private String picture_a;
        private String area;
        private String number;
        private String address;
        private String contact;
        private String phone;
        private String email;
        private String content;

        public String getJob_id() {
            return job_id;
        }

        public String getCompany() {
            return company;
        }

        public String getType() {
            return type;
        }

        public String getSchooling() {
            return schooling;
        }

        public String getPrice() {
            return price;
        }

        public String getPicture_a() {
            return picture_a;
        }

        public String getArea() {
            return area;
        }

        public String getNumber() {
            return number;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getContent() {
            return content;
        }
    }
}
