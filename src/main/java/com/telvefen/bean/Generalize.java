package com.telvefen.bean;

/**
 * Response of the promotion list; rows are shown by GeneralizeAadpter.
 */
public class Generalize {
    /**
     * One promotion; content is the path of its picture.
     */
    public static class DataBean {
        private String title;
        private String start_time;
        private String end_time;
        private String status_name;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getContent() {
            return content;
        }
    }
}
