/*
 * Holds a list of strings that the instance initializer starts empty, so the getter returns an
 * empty list rather than null until the setter replaces it.
 */
package com.telvefen.bean;

import java.util.ArrayList;
import java.util.List;

public class Circle {
    private List<String> circleStrings;

    public List<String> getCircleStrings() {
        return circleStrings;
    }

    public void setCircleStrings(List<String> circleStrings) {
        this.circleStrings = circleStrings;
    }

    {
        circleStrings=new ArrayList<>();
    }
}
