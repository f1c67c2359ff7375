/*
 * Wraps the data list of an article result. Each DataBean carries the fields that ZXShowAdapter
 * binds (title, picture path, type, view count and area), along with the ids and content.
 */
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
        private String title;
        private String content;
        private String area;
        /**
         * This is a path that ZXShowAdapter appends to its image host.
         */
        private String picture_a;
        /**
         * ZXShowAdapter shows type 2 as 话题 and any other value as 资讯.
         */
        private int type;
        /**
         * This number is shown after 浏览 as the view count.
         */
        private int hot;

        public String getArticle_id() {
            return article_id;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getArea() {
            return area;
        }

        public String getPicture_a() {
            return picture_a;
        }

        public int getType() {
            return type;
        }

        public int getHot() {
            return hot;
        }
    }
}
