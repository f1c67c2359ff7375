package com.telvefen.bean;

/**
 * Response of the score history; rows are shown by MyScoreShowAdapter.
 */
public class MyScoreShow {
    /**
     * One score change; type 1 is a gain, anything else a spend.
     */
    public static class DataBean {
        private int type;
        private String score;
        private String add_time;
        private String from;

        public int getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getFrom() {
            return from;
        }
    }
}
