/*
 * Drives an order list page: init prepares the list once, then loadOrderList fills it.
 */
package com.melrino.shoppingguide.page.point.presenter;

public interface OrderListPresenter {
    void init();

    void loadOrderList(int loadType);
}
