/*
 * Shows the favourites as goods rows filled by NormGoodsListLinearVH, adding an invalid tag and,
 * in manage mode, a check box on each row. The checked state lives in checkedIds, keyed by goods
 * id rather than stored in the views, so a recycled row gets its state back on bind. setData
 * clears that state, checkAll and the row boxes change it, and a caller reads it through
 * getCheckedIds. setManaging and checkAll rebind every row so that the tags and boxes follow the
 * state.
 */
package com.melrino.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.holder.NormGoodsListLinearVH;
import com.melrino.shoppingguide.page.favorite.bean.CollectGoodsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The favourites: a goods row each, marked when invalid, with a check box in manage mode.
 */
public class CollectGoodsAdapter extends RecyclerView.Adapter<NormGoodsListLinearVH> {
    private final Context context;
    private List<CollectGoodsBean> goodsList = new ArrayList<>();
    /**
     * Ids of the checked rows. Two rows with the same id share one check.
     */
    private final Set<String> checkedIds = new HashSet<>();
    private boolean managing;

    public CollectGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A new list clears the checks, since the old ids may not be in it. The list is kept as given,
     * not copied, and must not be null because getItemCount reads its size.
     */
    public void setData(List<CollectGoodsBean> goodsList) {
        this.goodsList = goodsList;
        checkedIds.clear();
        notifyDataSetChanged();
    }

    public void setManaging(boolean managing) {
        this.managing = managing;
        notifyDataSetChanged();
    }

    /** Checks or unchecks every row, or only the invalid ones. */
    public void checkAll(boolean checked, boolean invalidOnly) {
        // Example: row A is valid and checked, row B is invalid. checkAll(false, true) removes
        // only B and leaves A checked, while checkAll(true, false) adds both.
        for (CollectGoodsBean goods : goodsList) {
            if (!invalidOnly || goods.isInvalid()) {
                if (checked) {
                    checkedIds.add(goods.getId());
                } else {
                    checkedIds.remove(goods.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live set, not a copy, so the caller sees later changes and can itself add or
     * remove ids.
     */
    public Set<String> getCheckedIds() {
        return checkedIds;
    }

    /**
     * Counts the rows flagged invalid; for example, 5 rows with 2 invalid gives 2.
     */
    public int getInvalidCount() {
        int count = 0;
        for (CollectGoodsBean goods : goodsList) {
            count += goods.isInvalid() ? 1 : 0;
        }
        return count;
    }

    @Override
    public NormGoodsListLinearVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormGoodsListLinearVH(LayoutInflater.from(context)
                .inflate(R.layout.item_collect_goods, parent, false), context);
    }

    @Override
    public void onBindViewHolder(NormGoodsListLinearVH holder, int position) {
        final CollectGoodsBean goods = goodsList.get(position);
        holder.bindItem(goods);
        // Visibility is set both ways on every bind because a recycled row keeps whatever
        // visibility it had last.
        holder.itemView.findViewById(R.id.tv_collect_invalid_tag).setVisibility(goods.isInvalid() ? View.VISIBLE : View.GONE);
        final CheckBox checkBox = holder.itemView.findViewById(R.id.checkbox_collect_item);
        checkBox.setVisibility(managing ? View.VISIBLE : View.GONE);
        checkBox.setChecked(checkedIds.contains(goods.getId()));
        // A click listener rather than a change listener, so the setChecked call above does not
        // write back into the set. Each bind replaces the old listener with one that captures this
        // row's goods.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    checkedIds.add(goods.getId());
                } else {
                    checkedIds.remove(goods.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
