package com.telvefen.bean;

import java.util.List;

/**
 * Reply list of an article or information entry; rows are shown by ShowReplyAdapter.
 */
public class GetReply {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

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
