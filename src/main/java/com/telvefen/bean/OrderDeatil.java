package com.telvefen.bean;

/**
 * Response of an order's goods; rows are shown by OrderDetailAdapter.
 */
public class OrderDeatil {
    /**
     * One goods line; count may be a ";"-joined list for multi-item orders.
     */
    public static class DataBean {
        private String goods_img;
        private String count;
        private String goods_name;
        private String price;

        public String getGoods_img() {
            return goods_img;
        }

        public String getCount() {
            return count;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
