/*
 * Loads one snap-up page's goods for its page id into a NormGoodsListAdapter and keeps the float
 * button's counters in step. init must run first: it creates the adapter and adds the scroll
 * listener that drives the float, but only when the view has a float layout. loadData toggles the
 * loading, empty and error views around the request. updatePosition and the load callback write
 * the current and total counts, but only when the float exists.
 */
package com.melrino.shoppingguide.page.rank.presenter;

import android.view.View;

import com.melrino.shoppingguide.adapter.NormGoodsListAdapter;
import com.melrino.shoppingguide.model.NormGoodsBean;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.rank.SnapUpListView;
import com.melrino.shoppingguide.util.recycler.FloatBtnScrollListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Loads one snap-up page's goods into its list and drives the float button while it scrolls.
 * The float's views belong to the SnapUpNewActivity that hosts the page; hosted elsewhere the
 * float layout is null and there is no float.
 */
public class SnapUpListPresenter implements ListPresenter {
    private final SnapUpListView view;
    private NormGoodsListAdapter adapter;

    public SnapUpListPresenter(SnapUpListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Created before any load or position update, since both read it.
        adapter = new NormGoodsListAdapter(view.getActivity());
        view.getRecycler().setAdapter(adapter);
        // Without a float layout no scroll listener is added, and the other methods skip their
        // float text as well.
        if (view.getFloatBtnLayout() == null) {
            return;
        }
        view.getRecycler().addOnScrollListener(new FloatBtnScrollListener(view.getLayoutManager(),
                view.getNumLayout(), view.getToTopLayout(), view.getCurrentNumText(), view.getTotalNumText()));
    }

    @Override
    public void loadData(final int loadType) {
        // Only the first-load types 70002 and 70004 show the loading layout; a pull-to-refresh
        // leaves it hidden and stops the swipe layout's refreshing when the load is done.
        if (loadType == 70002 || loadType == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // Hidden before each request, so a retry after a failure does not keep the error showing.
        view.getErrorLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("goods/list"));
        params.put("page_id", ApiUtils.encode(String.valueOf(view.getPageId())));
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getGoodsList(ApiUtils.buildParams(params, view.getActivity())), "SnapUpListPresenter",
                new Action1<List<NormGoodsBean>>() {
                    @Override
                    public void call(List<NormGoodsBean> data) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeLayout().setRefreshing(false);
                        adapter.setData(data);
                        // Checked after setData, so the empty layout reflects the new count: zero
                        // goods show it, and any goods hide it.
                        view.getEmptyBaseLayout().setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        if (view.getFloatBtnLayout() != null) {
                            // The total follows each load; for example, 40 goods show 40.
                            view.getTotalNumText().setText(String.valueOf(adapter.getItemCount()));
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    @Override
    public void updatePosition(int position) {
        // Pages hosted outside SnapUpNewActivity have no float, so the position is dropped.
        if (view.getFloatBtnLayout() == null) {
            return;
        }
        view.getCurrentNumText().setText(String.valueOf(position));
        // Guards against a call that arrives before init has created the adapter; the current
        // number still updates. For example, position 12 with 40 goods shows 12 and 40.
        if (adapter != null) {
            view.getTotalNumText().setText(String.valueOf(adapter.getItemCount()));
        }
    }

    private void showError() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
        view.getErrorLayout().setVisibility(View.VISIBLE);
        // Each failure replaces the reload listener, and the listener retries as a first load so
        // the loading layout shows again.
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }
}
