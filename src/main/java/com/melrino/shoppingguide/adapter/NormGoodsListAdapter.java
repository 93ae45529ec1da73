/*
 * Binds a list of NormGoodsBean to linear goods rows: each row is inflated from
 * item_norm_goods_list_linear and filled by NormGoodsListLinearVH.bindItem. setData swaps in the
 * whole list and rebinds every row.
 */
package com.melrino.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.holder.NormGoodsListLinearVH;
import com.melrino.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods list, one NormGoodsListLinearVH row per goods.
 */
public class NormGoodsListAdapter extends RecyclerView.Adapter<NormGoodsListLinearVH> {
    private final Context context;
    private List<NormGoodsBean> goodsList = new ArrayList<>();

    public NormGoodsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy. It must not be null because getItemCount reads its
     * size.
     */
    public void setData(List<NormGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public NormGoodsListLinearVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // the parent.
        return new NormGoodsListLinearVH(LayoutInflater.from(context)
                .inflate(R.layout.item_norm_goods_list_linear, parent, false), context);
    }

    @Override
    public void onBindViewHolder(NormGoodsListLinearVH holder, int position) {
        holder.bindItem(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
