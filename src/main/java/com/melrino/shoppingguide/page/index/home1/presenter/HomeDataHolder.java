/*
 * Loads the home answer and spreads it over the view. Hot words fill the shared static list and
 * the search hint, and tabs become SnapUpListFragment pages on the first success. The float ad,
 * the strategy entry and the sign state are then shown or hidden. reload drives the request, and
 * show or showError runs on its outcome. initPages must run before the first answer arrives,
 * because show notifies pagerAdapter and only initPages creates it.
 */
package com.melrino.shoppingguide.page.index.home1.presenter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.model.db.Goods_Search_Hot_New;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiResponse;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.index.home1.IndexHomeView;
import com.melrino.shoppingguide.page.index.home1.bean.HomeIndexBean;
import com.melrino.shoppingguide.page.point.bean.SignBean;
import com.melrino.shoppingguide.page.rank.SnapUpListFragment;
import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;
import com.melrino.shoppingguide.ui.fragment.base.BaseFragment;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.intent.IntentUtils;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.picload.ImageLoader;
import com.melrino.shoppingguide.util.picload.glide.GlideRoundedCorners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The home page's data: hot search words, the tabs and their goods pages, the float ad, the
 * strategy link and the sign-in state.
 */
public class HomeDataHolder {
    /** The hot search words of the last home answer, for the other pages' search boxes. */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private final IndexHomeView view;
    /**
     * Shared with the CommonFragmentPagerAdapter built in initPages, so tabs reach the pager by
     * being added to these lists and then notifying the adapter. titles also backs the category
     * grid.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * The last successful home answer. It is null until then, which initData treats as no ad and
     * no strategy.
     */
    private HomeIndexBean home;
    /**
     * The last hot word with assign 1 from the answers so far, passed to the search screen. It
     * keeps an earlier answer's word if the new answer has none.
     */
    private Goods_Search_Hot_New recommend;

    public HomeDataHolder(IndexHomeView view) {
        this.view = view;
    }

    public void reload() {
        // Hides a previous error panel before retrying; showError shows it again on failure.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("home/index"));
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getHomeIndex(ApiUtils.buildParams(params, view.getHostActivity())), "HomeDataHolder",
                new Action1<HomeIndexBean>() {
                    @Override
                    public void call(HomeIndexBean data) {
                        show(data);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    private void show(HomeIndexBean data) {
        home = data;
        // Replaces the static list, so other screens see the words of the newest answer.
        hotSearchList = data.getHot_search();
        // Every match overwrites the hint, so with assign values 0, 1, 1 the third word wins.
        for (Goods_Search_Hot_New word : hotSearchList) {
            if (word.getAssign() == 1) {
                recommend = word;
                view.getSearchRecommend().setText(word.getName());
            }
        }
        // Tabs are built only on the first success; later reloads keep the existing pages and
        // titles even if the tabs changed.
        if (pages.isEmpty()) {
            List<SnapUpTabBean> tabs = data.getTabs();
            for (int i = 0; i < tabs.size(); i++) {
                pages.add(SnapUpListFragment.newInstance(tabs.get(i).getId(), tabs.get(i).getName(), i, "home"));
                titles.add(tabs.get(i).getName());
            }
            pagerAdapter.notifyDataSetChanged();
            view.getTabLayout().setViewPager(view.getViewPager());
        }
        // Refreshes the ad, strategy and sign views from every answer, not only the first.
        initData();
        resume();
    }

    private void showError() {
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        // The listener is set again on every failure, replacing the previous one; a tap repeats
        // the whole request.
        view.getErrorReloadLayout().findViewById(R.id.btn_net_error_reload)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reload();
                    }
                });
    }

    /** The pager of the tabs' goods pages, filled when the home answer comes. */
    public void initPages() {
        // Wraps the shared pages and titles lists, which stay empty until show fills them.
        pagerAdapter = new CommonFragmentPagerAdapter(view.asFragment().getChildFragmentManager(), pages, titles);
        view.getViewPager().setAdapter(pagerAdapter);
    }

    /** The float ad and the strategy entry, as the last home answer has them. */
    public void initData() {
        // A null answer or an empty picture hides the container; the image loads only when the
        // container is shown.
        boolean hasAd = home != null && !TextUtils.isEmpty(home.getFloat_pic());
        view.getFloatAdContainer().setVisibility(hasAd ? View.VISIBLE : View.GONE);
        if (hasAd) {
            ImageLoader.load(view.getHostActivity(), home.getFloat_pic(), 0, 0,
                    GlideRoundedCorners.Corners.ALL, view.getFloatImage());
        }
        boolean hasStrategy = home != null && !TextUtils.isEmpty(home.getStrategy_url());
        view.getStrategyContainer().setVisibility(hasStrategy ? View.VISIBLE : View.GONE);
    }

    public void initListeners() {
        view.getFloatCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getFloatAdContainer().setVisibility(View.GONE);
            }
        });
        view.getFloatImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads home at tap time, so it uses the latest answer's link.
                openUrl(home.getFloat_url());
            }
        });
        view.getStrategyButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(home.getStrategy_url());
            }
        });
    }

    /** Shows whether the signed-in account has signed in today. */
    public void resume() {
        // Logged-out users see the not-signed layout without a request.
        if (!LoginStateUtil.isLoggedIn(view.getHostActivity())) {
            showSigned(false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("user/sign-state"));
        // The request runs on the io scheduler, and its result comes back on the main thread,
        // where the views are touched.
        ApiClient.create(ApiClient.BASE_URL)
                .getSignState(ApiUtils.buildParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<SignBean>>() {
                    @Override
                    public void call(ApiResponse<SignBean> response) {
                        // Only status 0 with a signed flag counts as signed; any other status
                        // shows the not-signed layout.
                        showSigned(response.getStatus() == 0 && response.getData().isSigned());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, and the layouts keep whatever they showed
                        // before.
                        Logger.error("HomeDataHolder---sign state---HTTP_ERROR->" + throwable);
                    }
                });
    }

    /**
     * Exactly one of the two layouts is visible.
     */
    private void showSigned(boolean signed) {
        view.getSignLayout().setVisibility(signed ? View.VISIBLE : View.GONE);
        view.getNotSignBase().setVisibility(signed ? View.GONE : View.VISIBLE);
    }

    public void search() {
        // recommend is null before any answer, or when no word has had assign 1.
        IntentUtils.startSearch(view.getHostActivity(), "intent_search_from_normal_start", recommend);
    }

    /** The category grid: one entry per home tab. */
    public void loadCategories() {
        // Uses the titles list, which is empty until the first answer fills it.
        view.getCategoryGrid().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                android.R.layout.simple_list_item_1, titles));
    }

    public void openUrl(String url) {
        IntentNavigator.openUrl(view.getHostActivity(), url);
    }

    public BaseFragment getPage(int index) {
        // The cast needs the page at index to be a BaseFragment, and index must be below the
        // number of tabs built.
        return (BaseFragment) pages.get(index);
    }
}
