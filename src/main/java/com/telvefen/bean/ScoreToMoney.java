package com.telvefen.bean;

/**
 * Response of the score exchange history; rows are shown by ScoreToMoenyAdapter.
 */
public class ScoreToMoney {
    /**
     * One exchange: money received, when, and the score used.
     */
    public static class DataBean {
        private String to_money;
        private String time;
        private String use_score;

        public String getTo_money() {
            return to_money;
        }

        public String getTime() {
            return time;
        }

        public String getUse_score() {
            return use_score;
        }
    }
}
