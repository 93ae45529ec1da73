/*
 * Looks up one order by the number typed on the search screen. init wires the search button.
 * search checks the input, shows the loading overlay and sends the query. On success it stores the
 * found order on the device through LocalOrderListPresenter.keep and toasts the order's number and
 * status text. Every reply and every network error hides the overlay again.
 */
package com.melrino.shoppingguide.page.point.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiResponse;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.point.OrderSearchView;
import com.melrino.shoppingguide.page.point.bean.OrderBean;
import com.melrino.shoppingguide.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderSearchPresenter implements OrderSearchPresenterContract {
    private final OrderSearchView view;

    public OrderSearchPresenter(OrderSearchView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getLinearOrderSearchDoSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read and trimmed at click time, so a field of only spaces counts
                // as empty.
                search(view.getEdtOrderSearchOrderNo().getText().toString().trim());
            }
        });
    }

    private void search(String orderNo) {
        // Returning before the overlay is shown leaves nothing to hide.
        if (TextUtils.isEmpty(orderNo)) {
            showToast("请输入订单编号");
            return;
        }
        view.getCustomDialogProgressMessage().setText("查询中...");
        view.getLinearLoading().setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("order/search"));
        params.put("order_no", ApiUtils.encode(orderNo));
        // The request is subscribed on an IO thread and observed on the main thread, because the
        // callbacks touch views and show toasts.
        ApiClient.create(ApiClient.BASE_URL)
                .searchOrder(ApiUtils.buildParams(params, view.getBaseActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<OrderBean>>() {
                    @Override
                    public void call(ApiResponse<OrderBean> response) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        if (response.getStatus() == 0) {
                            OrderBean order = response.getData();
                            // Stored before the toast, so LocalOrderListPresenter lists this order
                            // first the next time it loads.
                            LocalOrderListPresenter.keep(view.getBaseActivity(), order);
                            // For example, order number 123 with status text 已付款 shows 订单123：已付款.
                            showToast("订单" + order.getOrder_no() + "：" + order.getStatus_text());
                        } else {
                            // A non-zero status shows the server's message and keeps nothing.
                            showToast(response.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("OrderSearchPresenter---HTTP_ERROR->" + throwable);
                        view.getLinearLoading().setVisibility(View.GONE);
                        showToast("网络请求失败，请检查网络");
                    }
                });
    }

    private void showToast(String text) {
        Toast.makeText(view.getBaseActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
