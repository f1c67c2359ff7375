package com.telvefen.bean;

/**
 * Reply list of an article or information entry; rows are shown by ShowReplyAdapter.
 */
public class GetReply {
    /**
     * One reply: who wrote it and what.
     */
    public static class DataBean {
        private String user_name;
        private String content;

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }
    }
}
