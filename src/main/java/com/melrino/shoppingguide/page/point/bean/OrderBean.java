/*
 * Holds one order as read from JSON, with fields named after its keys and no setters. Gson reads
 * and writes these fields by name for the orders kept on the device, so renaming a field breaks
 * orders already stored there.
 */
package com.melrino.shoppingguide.page.point.bean;

public class OrderBean {
    private String order_no;
    private String title;
    /**
     * Compared against a tab's status when the kept orders are filtered.
     */
    private int status;
    private String status_text;
    private String amount;
    private int points;
    private String time;

    public String getOrder_no() {
        return order_no;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getAmount() {
        return amount;
    }

    public int getPoints() {
        return points;
    }

    public String getTime() {
        return time;
    }
}
