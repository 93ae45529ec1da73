package com.melrino.shoppingguide.page.point.bean;

public class OrderBean {
    private String order_no;
    private String status_text;

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus_text() {
        return status_text;
    }
}
