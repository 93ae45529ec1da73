/*
 * Builds the snap-up screen from the server's tab list. init hides the error layout and asks for
 * the tabs. On success, showTabs makes one SnapUpListFragment per tab, passing the tab's id, name
 * and position, and binds the pager and the tab layout. On failure, showError shows a reload
 * button that calls init again.
 */
package com.melrino.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.rank.SnapUpListFragment;
import com.melrino.shoppingguide.page.rank.SnapUpNewView;
import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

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
        // Hiding first lets a retry from showError clear the error before the new request.
        view.getErrorLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("snap-up/tabs"));
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getSnapUpTabs(ApiUtils.buildParams(params, view.getActivity())), "SnapUpNewPresenter",
                new Action1<List<SnapUpTabBean>>() {
                    @Override
                    public void call(List<SnapUpTabBean> data) {
                        showTabs(data);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    private void showTabs(List<SnapUpTabBean> tabs) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Each fragment gets its position i, and tabs and titles follow the server's order; an
        // empty list gives a pager with no pages.
        for (int i = 0; i < tabs.size(); i++) {
            SnapUpTabBean tab = tabs.get(i);
            fragments.add(SnapUpListFragment.newInstance(tab.getId(), tab.getName(), i, "snap_up"));
            titles.add(tab.getName());
        }
        // A new adapter replaces the pager's pages each time the tabs arrive.
        view.getViewPager().setAdapter(new CommonFragmentPagerAdapter(
                view.getActivity().getSupportFragmentManager(), fragments, titles));
        // Set after the adapter, so the tab layout is bound to a pager that already has its pages.
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    private void showError() {
        view.getErrorLayout().setVisibility(View.VISIBLE);
        // The listener is replaced on each failure, so one click starts exactly one new request.
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init();
            }
        });
    }
}
