package com.telvefen.bean;

import java.util.List;

/**
 * Response of the complaint list; rows are shown by AdviceListAdapter.
 */
public class Advicelist {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One complaint. An empty reply_status means the merchant has replied.
     */
    public static class DataBean {
        private String reply_status;
        private String result;
        private String result_time;
        private String goods_name;
        private String content;
        private String create_time;

        public String getReply_status() {
            return reply_status;
        }

        public String getResult() {
            return result;
        }

        public String getResult_time() {
            return result_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
