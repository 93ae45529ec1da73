/*
 * Fills a gather screen with the goods list for the tag that opened it. prepareData sets up the
 * RecyclerView, its adapter, its spacing and its float-button scroll listener. loadData requests
 * the goods and hands them to that adapter. prepareData must run before loadData, because
 * loadData's success handler writes to the adapter that prepareData creates.
 */
package com.melrino.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melrino.shoppingguide.adapter.NormGoodsListAdapter;
import com.melrino.shoppingguide.model.NormGoodsBean;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.index.nine.NineGatherView;
import com.melrino.shoppingguide.util.recycler.FloatBtnScrollListener;
import com.melrino.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A 9.9 gather list: the goods that carry the screen's tag.
 */
public class NineGatherPresenter implements NinePresenter {
    private final NineGatherView view;
    /**
     * Created in prepareData and null until then.
     */
    private NormGoodsListAdapter adapter;

    public NineGatherPresenter(NineGatherView view) {
        this.view = view;
    }

    @Override
    public void prepareData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        view.getRecyclerGoodsList().setLayoutManager(layoutManager);
        view.getRecyclerGoodsList().addItemDecoration(new SpaceItemDecoration(view.getActivity(), 10014, 5));
        adapter = new NormGoodsListAdapter(view.getActivity());
        view.getRecyclerGoodsList().setAdapter(adapter);
        // Given the same layout manager as the list, plus the four float-button views.
        view.getRecyclerGoodsList().addOnScrollListener(new FloatBtnScrollListener(layoutManager,
                view.getLinearFloatBtnNum(), view.getLinearFloatBtnToTop(),
                view.getTvFloatBtnNumCurrent(), view.getTvFloatBtnNumTotal()));
    }

    @Override
    public void loadData(int loadType) {
        // Only first-load types set the loading message and show the panel; a refresh leaves the
        // panel as it is.
        if (loadType == 70002 || loadType == 70004) {
            view.getTvLoadingMessage().setText("加载中...");
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("goods/list"));
        // The tag comes from the launching intent's intent_tag extra, which
        // IndexNinePresenter.openGather sets; it is encoded the same way as the path value.
        params.put("tag", ApiUtils.encode(view.getActivity().getIntent().getStringExtra("intent_tag")));
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getGoodsList(ApiUtils.buildParams(params, view.getActivity())), "NineGatherPresenter",
                new Action1<List<NormGoodsBean>>() {
                    @Override
                    public void call(List<NormGoodsBean> data) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Hands the whole answer to the adapter on every load, refresh included.
                        adapter.setData(data);
                        // Read from the adapter after setData, so the total shown follows the
                        // adapter's item count.
                        view.getTvFloatBtnNumTotal().setText(String.valueOf(adapter.getItemCount()));
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    private void showError() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        // Replaces any earlier listener; a tap retries as a first load with the loading panel.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }
}
