package com.telvefen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's goods page as returned by get_shop_info.
 */
public class ShopInfoBean {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One goods item of a shop. Numbers the screens parse (price, discount, box_price,
     * store_count) come as text. Two items are equal when their goods_id is.
     */
    public static class InfoBean implements Serializable {
        private int goods_id;
        private int shop_id;
        private String goods_name;
        private String goods_images;
        private String goods_remark;
        private String price;
        private String discount;
        private String box_price;
        private String store_count;
        private String shop_name;

        public int getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getBox_price() {
            return box_price;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getShop_name() {
            return shop_name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            return goods_id == ((InfoBean) o).goods_id;
        }

        @Override
        public int hashCode() {
            return goods_id;
        }
    }

    /**
     * A coupon of the shop that can be claimed.
     */
    public static class CouponBean {
        private int coupon_id;
        private String amount;
        private String title;
        private String coupon_name;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon_name() {
            return coupon_name;
        }
    }
}
