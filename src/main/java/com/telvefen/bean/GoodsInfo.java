package com.telvefen.bean;

import java.util.List;

/**
 * Detail of one goods item with its reviews.
 */
public class GoodsInfo {
    private String goods_content;
    private List<CommentBean> comment;

    public String getGoods_content() {
        return goods_content;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * One review; star is the rating shown by the rating bar.
     */
    public static class CommentBean {
        private String content;
        private String nickname;
        private String headsmall;
        private float star;

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadsmall() {
            return headsmall;
        }

        public float getStar() {
            return star;
        }
    }
}
