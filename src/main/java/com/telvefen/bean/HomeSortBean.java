package com.telvefen.bean;

/**
 * One tile of the home category grid: a drawable resource id and its label.
 */
public class HomeSortBean {
    private int icon;
    private String name;

    public HomeSortBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
