package com.telvefen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the stores a coupon can be used at; its DataBean is passed to the store screens.
 */
public class UseCoupon {
    /**
     * The store, passed as the "useCoupon" extra.
     */
    public static class DataBean implements Serializable {
        private int shop_id;
        private String store_name;
        private String img;
        private String headsmall;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String management;
        private String start_delivery;
        private String express_price;
        private List<CouponInfoBean> coupon_info;

        public int getShop_id() {
            return shop_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getImg() {
            return img;
        }

        public String getHeadsmall() {
            return headsmall;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getManagement() {
            return management;
        }

        public String getStart_delivery() {
            return start_delivery;
        }

        public String getExpress_price() {
            return express_price;
        }

        public List<CouponInfoBean> getCoupon_info() {
            return coupon_info;
        }

        /**
         * A coupon the store offers.
         */
        public static class CouponInfoBean implements Serializable {
            private String coupon_name;

            public String getCoupon_name() {
                return coupon_name;
            }
        }
    }
}
