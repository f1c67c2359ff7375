/*
 * Wraps the data list of the user's city-join applications. Each DataBean holds the applicant's
 * name and mobile, the time, the location parts and the status name, all as strings with getters
 * only.
 */
package com.telvefen.bean;

import java.util.List;

/**
 * Response of the user's city-join applications; rows are shown by MyCityJoinAdapter.
 */
public class MyCityJoin {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One application.
     */
    public static class DataBean {
        private String apply_name;
        private String apply_mobile;
        private String time;
        private String province;
        private String city;
        private String area;
        /**
         * This is status text ready to show, not a code.
         */
        private String status_name;

        public String getApply_name() {
            return apply_name;
        }

        public String getApply_mobile() {
            return apply_mobile;
        }

        public String getTime() {
            return time;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
