package com.telvefen.bean;

/**
 * Response of the home goods search; rows are shown by HomeSearchAdapter.
 */
public class HomeSearch {
    /**
     * One goods hit. A discount of "0" means no discount; otherwise it is a percentage kept.
     */
    public static class DataBean {
        private int goods_id;
        private int shop_id;
        private String box_price;
        private String store_name;
        private String goods_name;
        private String sale_num;
        private String goods_remark;
        private String img;
        private String discount;
        private String price;

        public int getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getBox_price() {
            return box_price;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public String getImg() {
            return img;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPrice() {
            return price;
        }
    }
}
