/*
 * Keeps a device-local list of found orders in SharedPreferences as one JSON array, and lists it
 * per tab. keep replaces any entry with the same order number and puts the new one first.
 * loadOrderList filters that list by the tab's status without a network call. It reuses the
 * parent's loading, refresh and adapter handling, so init must run before it.
 */
package com.melrino.shoppingguide.page.point.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrino.shoppingguide.page.point.OrderListView;
import com.melrino.shoppingguide.page.point.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the orders kept on this device with the tab's status. Every order that the order search
 * finds is kept, the last found first, once per order number.
 */
public class LocalOrderListPresenter extends RemoteOrderListPresenter {

    public LocalOrderListPresenter(OrderListView view) {
        super(view);
    }

    public static void keep(Context context, OrderBean order) {
        List<OrderBean> orders = kept(context);
        // Walking from the end means remove(i) shifts only entries already checked. For example,
        // kept [A, B, C] with a new B becomes [A, C], then [B, A, C].
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getOrder_no().equals(order.getOrder_no())) {
                orders.remove(i);
            }
        }
        orders.add(0, order);
        // apply writes to disk in the background, but a read straight after already sees the new
        // value in memory.
        prefs(context).edit().putString("orders", new Gson().toJson(orders)).apply();
    }

    @Override
    public void loadOrderList(int loadType) {
        startLoad(loadType);
        int status = view.getOrderTab().getStatus();
        List<OrderBean> orders = new ArrayList<>();
        for (OrderBean order : kept(view.getHostActivity())) {
            if (status == 0 || order.getStatus() == status) {
                orders.add(order);
            }
        }
        showOrders(orders);
    }

    private static List<OrderBean> kept(Context context) {
        // With nothing stored yet, the default "[]" yields an empty list.
        return new Gson().fromJson(prefs(context).getString("orders", "[]"),
                new TypeToken<List<OrderBean>>() {
                }.getType());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("local_orders", Context.MODE_PRIVATE);
    }
}
