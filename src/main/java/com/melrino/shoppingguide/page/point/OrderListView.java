/*
 * Lets an order list presenter reach its page's list, tab, loading, error and refresh views and
 * its host activity, without knowing the fragment behind them.
 */
package com.melrino.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melrino.shoppingguide.page.point.bean.OrderTabBean;
import com.melrino.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface OrderListView {

    BetterRecyclerView getRecyclerOrderList();

    /**
     * The tab's status decides which orders a presenter lists; 0 means all of them.
     */
    OrderTabBean getOrderTab();

    String getTabName();

    String getPageFrom();

    Button getBtnErrorReload();

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLayoutManager();

    LinearLayout getLinearLoading();

    LinearLayout getLinearErrorReload();
}
