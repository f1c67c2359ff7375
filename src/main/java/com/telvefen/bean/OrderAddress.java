/*
 * Holds the parts of a delivery address as text, read back through getters only; nothing here
 * joins or checks them, so any part left unset stays null.
 */
package com.telvefen.bean;

/**
 * The user's default delivery address, from IRequest.getOrderAddress.
 */
public class OrderAddress {
    private String province;
    private String city;
    private String area;
    private String address;
    private String tag;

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

    public String getTag() {
        return tag;
    }
}
