/*
 * Holds a joined city's province, city, area and the time it was added. No setter or constructor
 * sets them, and the getters only read them.
 */
package com.telvefen.bean;

/**
 * One joined city in the city-join list.
 */
public class CityJoin {
    private String province;
    private String city;
    private String area;
    private String add_time;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAdd_time() {
        return add_time;
    }
}
