/*
 * Holds a saved address's province, city, area, street address and tag, all as strings that are
 * only read through getters.
 */
package com.telvefen.bean;

/**
 * One saved delivery address; tag may be null.
 */
public class MyAddress {
    private String address;
    private String province;
    private String city;
    private String area;
    private String tag;

    public String getAddress() {
        return address;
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

    public String getTag() {
        return tag;
    }
}
