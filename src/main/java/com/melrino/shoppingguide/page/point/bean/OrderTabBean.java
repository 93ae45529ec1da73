package com.melrino.shoppingguide.page.point.bean;

import java.io.Serializable;

/**
 * An order list tab: its name and the order status it lists (0 = all).
 */
public class OrderTabBean implements Serializable {
    private String tabName;
    private int status;

    public OrderTabBean() {
    }

    public OrderTabBean(String tabName, int status) {
        this.tabName = tabName;
        this.status = status;
    }

    public String getTabName() {
        return tabName;
    }

    public int getStatus() {
        return status;
    }
}
