package com.telvefen.bean;

/**
 * Response of the coupons usable at a shop; rows are shown by MyCouponShopAdapter.
 */
public class MyCouponShop {
    /**
     * One usable coupon; with_amount is the minimum spend.
     */
    public static class DataBean {
        private String amount;
        private String type_name;
        private String end_time;
        private String with_amount;

        public String getAmount() {
            return amount;
        }

        public String getType_name() {
            return type_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getWith_amount() {
            return with_amount;
        }
    }
}
