package com.telvefen.bean;

import java.util.List;

/**
 * Result of the house information list; rows are shown by InformationAdapter.
 */
public class InformationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One house entry; type 1 to 5 is new, second-hand, shop, office, warehouse.
     */
    public static class DataBean {
        private String id;
        private String picture_a;
        private String title;
        private int type;
        private String area;
        private String content;

        public String getId() {
            return id;
        }

        public String getPicture_a() {
            return picture_a;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getArea() {
            return area;
        }

        public String getContent() {
            return content;
        }
    }
}
