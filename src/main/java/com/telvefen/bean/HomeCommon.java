/*
 * Describes one store with its contact, location, delivery fields, coupons and activities. Every
 * nested type is Serializable too, so the whole object can travel as an intent extra. Identity
 * rests on shop_id alone. equals and hashCode agree on it, so lists and hash-based sets treat two
 * copies of one store as the same, even when their other fields differ.
 */
package com.telvefen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One store in the category lists. Passed between screens as an extra; two stores are equal
 * when their shop_id is, which is how paging spots a page it has already shown.
 */
public class HomeCommon implements Serializable {
    /**
     * This is the store's identity, used by equals and by hashCode.
     */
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
    private String excerpt;
    private String juli;
    private String follow_count;
    /**
     * The nested bean lists must stay Serializable, or passing the store as an extra fails.
     */
    private List<CouponInfoBean> coupon_info;
    private List<ActivityInfoBean> activity_info;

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

    public String getExcerpt() {
        return excerpt;
    }

    public String getJuli() {
        return juli;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public List<CouponInfoBean> getCoupon_info() {
        return coupon_info;
    }

    public List<ActivityInfoBean> getActivity_info() {
        return activity_info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact same class matches, so a subclass instance never equals a HomeCommon.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Stores with shop_id 7 and 7 are equal even when their names differ.
        return shop_id == ((HomeCommon) o).shop_id;
    }

    @Override
    public int hashCode() {
        // Returning shop_id keeps equal stores in the same hash bucket.
        return shop_id;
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

    /**
     * A promotion the store runs.
     */
    public static class ActivityInfoBean implements Serializable {
        private String activity_name;

        public String getActivity_name() {
            return activity_name;
        }
    }
}
