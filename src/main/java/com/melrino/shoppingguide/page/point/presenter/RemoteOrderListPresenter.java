/*
 * Fills an order list page from the server for the tab's status, and shares the page's display
 * steps with LocalOrderListPresenter. init creates the adapter and must run before any load,
 * because showOrders writes to it. startLoad, showOrders and showError switch the loading, refresh
 * and error views. A failed load leaves a reload button that starts a new full load.
 */
package com.melrino.shoppingguide.page.point.presenter;

import android.view.View;

import com.melrino.shoppingguide.adapter.OrderListAdapter;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.point.OrderListView;
import com.melrino.shoppingguide.page.point.bean.OrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Lists the signed-in account's orders with the tab's status, as the server has them.
 */
public class RemoteOrderListPresenter implements OrderListPresenter {
    /**
     * Protected so that LocalOrderListPresenter can read the tab and the host activity.
     */
    protected final OrderListView view;
    private OrderListAdapter adapter;

    public RemoteOrderListPresenter(OrderListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        adapter = new OrderListAdapter(view.getHostActivity());
        view.getRecyclerOrderList().setAdapter(adapter);
    }

    @Override
    public void loadOrderList(int loadType) {
        // Resets the views before the request, so a retry hides the old error layout.
        startLoad(loadType);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("order/list"));
        // The status is sent as text, so the all-orders tab sends "0".
        params.put("status", ApiUtils.encode(String.valueOf(view.getOrderTab().getStatus())));
        // ApiRequest.load receives four things: the request, the class name as a tag, the action
        // that hands the list to showOrders, and the no-argument action that leads to showError.
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getOrderList(ApiUtils.buildParams(params, view.getHostActivity())), "RemoteOrderListPresenter",
                new Action1<List<OrderBean>>() {
                    @Override
                    public void call(List<OrderBean> data) {
                        showOrders(data);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    protected void startLoad(int loadType) {
        // Only the first-load types 70002 and 70004 show the full loading layout; any other type,
        // such as a pull-to-refresh, leaves it hidden.
        if (loadType == 70002 || loadType == 70004) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
    }

    protected void showOrders(List<OrderBean> orders) {
        view.getLinearLoading().setVisibility(View.GONE);
        // Refreshing is stopped whatever load type started this, so the call is harmless after a
        // first load.
        view.getSwipeToLoadLayout().setRefreshing(false);
        adapter.setData(orders);
    }

    private void showError() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        // setOnClickListener replaces the previous listener, so repeated failures still leave one
        // reload action. That action asks for 70002, which shows the loading layout again.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderList(70002);
            }
        });
    }
}
