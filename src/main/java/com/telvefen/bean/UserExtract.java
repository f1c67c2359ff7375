/*
 * Holds one withdrawal's status label, amount and time as display text; MyExtract inherits these
 * getters unchanged.
 */
package com.telvefen.bean;

/**
 * One withdrawal record of a user.
 */
public class UserExtract {
    private String status_name;
    private String money;
    private String add_time;

    public String getStatus_name() {
        return status_name;
    }

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }
}
