package com.telvefen.bean;

import java.util.List;

/**
 * Result of the article search; rows are shown on HSearchActivity.
 */
public class HArticle {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article: its id and the id of its author.
     */
    public static class DataBean {
        private String article_id;
        private String uid;

        public String getArticle_id() {
            return article_id;
        }

        public String getUid() {
            return uid;
        }
    }
}
