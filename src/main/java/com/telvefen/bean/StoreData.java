package com.telvefen.bean;

/**
 * Response of the merchant's own shop; its goods are shown by MyRchantAdapter.
 */
public class StoreData {
    /**
     * The merchant's shop.
     */
    public static class DataBean {
        /**
         * One goods item of the shop. A discount of "0" means no discount.
         */
        public static class GoodsInfoBean {
            private String goods_images;
            private String goods_name;
            private String goods_remark;
            private String discount;
            private String price;

            public String getGoods_images() {
                return goods_images;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_remark() {
                return goods_remark;
            }

            public String getDiscount() {
                return discount;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
