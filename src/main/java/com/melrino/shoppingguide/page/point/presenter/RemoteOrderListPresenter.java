package com.melrino.shoppingguide.page.point.presenter;

import android.view.View;

import com.melrino.shoppingguide.adapter.OrderListAdapter;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiResponse;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.point.OrderListView;
import com.melrino.shoppingguide.page.point.bean.OrderBean;
import com.melrino.shoppingguide.util.logging.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Lists the signed-in account's orders with the tab's status, as the server has them.
 */
public class RemoteOrderListPresenter implements OrderListPresenter {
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
        startLoad(loadType);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("order/list"));
        params.put("status", ApiUtils.encode(String.valueOf(view.getOrderTab().getStatus())));
        ApiClient.create(ApiClient.BASE_URL)
                .getOrderList(ApiUtils.buildParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<OrderBean>>>() {
                    @Override
                    public void call(ApiResponse<List<OrderBean>> response) {
                        if (response.getStatus() == 0) {
                            showOrders(response.getData());
                        } else {
                            showError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("RemoteOrderListPresenter---HTTP_ERROR->" + throwable);
                        showError();
                    }
                });
    }

    protected void startLoad(int loadType) {
        if (loadType == 70002 || loadType == 70004) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
    }

    protected void showOrders(List<OrderBean> orders) {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        adapter.setData(orders);
    }

    private void showError() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderList(70002);
            }
        });
    }
}
