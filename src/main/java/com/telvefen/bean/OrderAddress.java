package com.telvefen.bean;

/**
 * Payload type of IRequest.getOrderAddress: the user's default address.
 */
public class OrderAddress {
    private String province;
    private String city;
    private String area;
    private String address;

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
}
