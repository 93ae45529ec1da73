/*
 * Lets the search screen start its presenter through init, which wires the search button.
 */
package com.melrino.shoppingguide.page.point.presenter;

public interface OrderSearchPresenterContract {
    void init();
}
