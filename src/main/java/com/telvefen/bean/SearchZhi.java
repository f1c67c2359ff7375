package com.telvefen.bean;

import java.util.List;

/**
 * Result of the job search; rows are shown by ShowZhiAdapter.
 */
public class SearchZhi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One job offer.
     */
    public static class DataBean {
        private String job_id;
        private String company;
        private String type;
        private String schooling;
        private String price;
        private String picture_a;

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
    }
}
