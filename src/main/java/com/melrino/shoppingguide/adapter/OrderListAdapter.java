/*
 * Shows orders as rows of six text fields, inflated from item_order_list and filled from an
 * OrderBean on each bind. The view holder keeps no view references and looks each field up by id
 * through text(), so every bind searches the row again. setData swaps in the whole list and
 * rebinds all rows.
 */
package com.melrino.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.point.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * An order list: number, goods title, status, amount, points and time per row.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderVH> {
    private final Context context;
    private List<OrderBean> orders = new ArrayList<>();

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public OrderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderVH(LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderVH holder, int position) {
        OrderBean order = orders.get(position);
        // Each label is joined to its value as text: an amount of 9.9 reads ¥9.9, and points of 10
        // read 积分 +10.
        holder.text(R.id.tv_order_no).setText("订单号：" + order.getOrder_no());
        holder.text(R.id.tv_order_title).setText(order.getTitle());
        holder.text(R.id.tv_order_status).setText(order.getStatus_text());
        holder.text(R.id.tv_order_amount).setText("¥" + order.getAmount());
        holder.text(R.id.tv_order_points).setText("积分 +" + order.getPoints());
        holder.text(R.id.tv_order_time).setText(order.getTime());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrderVH extends RecyclerView.ViewHolder {
        OrderVH(View itemView) {
            super(itemView);
        }

        /**
         * The result is cast to TextView, so every id passed in must name a TextView in
         * item_order_list.
         */
        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }
    }
}
