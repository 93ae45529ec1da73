package com.melrino.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiResponse;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.rank.SnapUpListFragment;
import com.melrino.shoppingguide.page.rank.SnapUpNewView;
import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;
import com.melrino.shoppingguide.util.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Asks for the snap-up tabs and fills the view pager with one goods list per tab.
 */
public class SnapUpNewPresenter implements NewPresenter {
    private final SnapUpNewView view;

    public SnapUpNewPresenter(SnapUpNewView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getErrorLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("snap-up/tabs"));
        ApiClient.create(ApiClient.BASE_URL)
                .getSnapUpTabs(ApiUtils.buildParams(params, view.getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<SnapUpTabBean>>>() {
                    @Override
                    public void call(ApiResponse<List<SnapUpTabBean>> response) {
                        if (response.getStatus() == 0) {
                            showTabs(response.getData());
                        } else {
                            showError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("SnapUpNewPresenter---HTTP_ERROR->" + throwable);
                        showError();
                    }
                });
    }

    private void showTabs(List<SnapUpTabBean> tabs) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            SnapUpTabBean tab = tabs.get(i);
            fragments.add(SnapUpListFragment.newInstance(tab.getId(), tab.getName(), i, "snap_up"));
            titles.add(tab.getName());
        }
        view.getViewPager().setAdapter(new CommonFragmentPagerAdapter(
                view.getActivity().getSupportFragmentManager(), fragments, titles));
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    private void showError() {
        view.getErrorLayout().setVisibility(View.VISIBLE);
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init();
            }
        });
    }
}
