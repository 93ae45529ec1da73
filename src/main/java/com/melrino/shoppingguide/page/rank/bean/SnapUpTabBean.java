/*
 * One snap-up tab: its id is handed to that tab's SnapUpListFragment, and its name becomes the tab
 * title.
 */
package com.melrino.shoppingguide.page.rank.bean;

public class SnapUpTabBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
