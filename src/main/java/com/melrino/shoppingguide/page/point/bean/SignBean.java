package com.melrino.shoppingguide.page.point.bean;

/**
 * An account's daily sign-in: whether it signed today, the points the sign-in added and its total.
 */
public class SignBean {
    private boolean signed;
    private int points;
    private int total;

    public boolean isSigned() {
        return signed;
    }

    public int getPoints() {
        return points;
    }

    public int getTotal() {
        return total;
    }
}
