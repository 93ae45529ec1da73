package com.melrino.shoppingguide.model.db;

/**
 * A hot search word; the one with assign 1 is the search box's recommendation.
 */
public class Goods_Search_Hot_New {
    private String name;
    private int assign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAssign() {
        return assign;
    }
}
