package com.telvefen.bean;

/**
 * Response of the system messages; rows are shown by AllInfoAdapter.
 */
public class SystemMessage {
    /**
     * One message; read_status 1 means read.
     */
    public static class DataBean {
        private String message;
        private String send_time;
        private int read_status;

        public String getMessage() {
            return message;
        }

        public String getSend_time() {
            return send_time;
        }

        public int getRead_status() {
            return read_status;
        }
    }
}
