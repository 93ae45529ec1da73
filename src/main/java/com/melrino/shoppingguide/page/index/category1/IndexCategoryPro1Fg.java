/*
 * Shows a category screen made of a vertical tab list and a vertical pager, with one page for each
 * top-level category. inflateView inflates the layout, finds the tab list and the pager, marks the
 * fragment prepared and calls lazyLoad. Once the fragment is both visible and prepared, lazyLoad
 * fills the search hint from HomeDataHolder.hotSearchList and starts loadCategories if the pager
 * has no adapter yet. loadCategories requests category data off the main thread, then turns each
 * response entry into one tab and one page of items, and on failure shows an error panel whose
 * button retries. Listeners set in bindTabAndPageListeners keep the selected tab and the current
 * page in step.
 */
package com.melrino.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.model.db.Goods_Search_Hot_New;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.melrino.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.melrino.shoppingguide.page.index.category1.adapter.CategoryPagerAdapter;
import com.melrino.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;
import com.melrino.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.melrino.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.melrino.shoppingguide.page.index.category1.widget.vertical.VerticalPageTransformer;
import com.melrino.shoppingguide.page.index.category1.widget.vertical.XVerticalViewPager;
import com.melrino.shoppingguide.page.index.category1.widget.verticaltablayout.TabView;
import com.melrino.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.melrino.shoppingguide.page.index.home1.presenter.HomeDataHolder;
import com.melrino.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.melrino.shoppingguide.util.intent.IntentUtils;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.logging.ScreenUtils;
import com.melrino.shoppingguide.util.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {
    /**
     * These seven fields are filled by the generated ViewBinder and set back to null by
     * ButterKnife.unbind in onDestroyView, so code that runs after that sees null.
     */
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    /**
     * Chosen by refreshHotSearch and handed to the search screen on click; it stays null until
     * refreshHotSearch has run with tvSearch bound.
     */
    Goods_Search_Hot_New hotSearchKeyword;
    VerticalTabLayout tabLayout;
    XVerticalViewPager viewPager;
    // 当前所在窗口
    FragmentActivity activity;
    /**
     * Replaced by a new empty adapter on every loadCategories call; setPageData always writes to
     * the current one.
     */
    CategoryPagerAdapter categoryAdapter;

    /**
     * The argument is stored under the key "tag"; nothing in this class reads it back.
     */
    public static IndexCategoryPro1Fg newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString("tag", arg);
        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs tabLayout, so it can only run after inflateView. Each call builds a fresh
     * CategoryTabAdapter, which replaces any earlier tabs; the 45 dp tab height is converted to
     * pixels for the current screen.
     */
    public void setTabData(List<CategoryLevel1> tabList) {
        tabLayout.setTabHeight(ScreenUtils.dpToPx(45.0F));
        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(activity, tabList);
        //---应用适配器到tabLayout中---
        tabLayout.setTabAdapter(tabAdapter);
    }

    /**
     * 搜索关键词刷新方法
     */
    private void refreshHotSearch() {
        // tvSearch is null before binding and after unbind, in which case the hint is left alone.
        if (tvSearch != null) {
            // The list must not be null, because its size is read for the log line.
            List<Goods_Search_Hot_New> hotSearchList = HomeDataHolder.hotSearchList;
            Logger.debug("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());
            // Starting from an empty object means getName below always has a receiver, even when
            // no entry is marked.
            hotSearchKeyword = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New gshn : hotSearchList) {
                // The loop does not stop at a match, so the last entry with assign 1 wins; for
                // assign values 0, 1, 1 the third entry is chosen.
                if (gshn.getAssign() == 1) {
                    hotSearchKeyword = gshn;
                }
            }
            String name = hotSearchKeyword.getName();
            // A null or empty name clears the hint instead of leaving stale text.
            if (!TextUtils.isEmpty(name)) {
                tvSearch.setText(name);
            } else {
                tvSearch.setText("");
            }
        }
    }

    private void bindTabAndPageListeners() {
        // Selecting a tab moves the pager to the page at the same index. This relies on tabs and
        // pages being built from the same response list in the same order.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });
        // 设置viewPager跟着上下滚动tab
        viewPager.setOnPageChangeListener(new XVerticalViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    /**
     * 加载分类数据
     */
    private void loadCategories() {
        // INVISIBLE, not GONE, keeps the content area's layout space while loading.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        //======初始化空数据
        List<CategoryLevel2Base> pageData = new ArrayList<>();
        categoryAdapter = new CategoryPagerAdapter(activity.getSupportFragmentManager(), pageData);
        viewPager.setAdapter(categoryAdapter);
        //===============页面之间的分割线样式==========================================
        viewPager.setPageMargin(ScreenUtils.dpToPx(80.0));//设置两个页面间的间距
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_white)));
        // Hides an error panel left over from a failed attempt when this is a retry.
        linearErrorReload.setVisibility(View.GONE);
        // Each parameter value is passed through ApiUtils.encode; buildParams then assembles them
        // with the activity.
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("home/agg-class"));
        params.put("type", ApiUtils.encode("0"));
        // Work is subscribed on the io scheduler and observed on the Android main thread, so both
        // callbacks below may touch views directly.
        ApiClient.create("http://mapi.catalog.example/")
                .getCategoryPro(ApiUtils.buildParams(params, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro response) {
                        Logger.debug("IndexCategoryProFragment--call---->" + response.getStatus());
                        // tabList and pageList are filled in step, so index i of one matches index
                        // i of the other. This is what lets tab position equal page position.
                        if (response != null) {
                            //==============构造Level1列表数据======================
                            List<ResponseCategoryPro.DataBean> dataBeans = response.getData();
                            List<CategoryLevel1> tabList = new ArrayList<>();
                            List<CategoryLevel2Base> pageList = new ArrayList<>();
                            // Each response entry yields exactly one tab and one page, even when
                            // it contributes no page items.
                            for (int i = 0; i < dataBeans.size(); i++) {
                                ResponseCategoryPro.DataBean dataBean = dataBeans.get(i);
                                CategoryLevel1 tabItem = new CategoryLevel1();
                                tabItem.setC_id(dataBean.getCid());
                                tabItem.setTitle(dataBean.getName());
                                tabList.add(tabItem);
                                String name = dataBean.getName();
                                CategoryLevel2Base pageBase = new CategoryLevel2Base();
                                List<CategoryLevel2> subItems = new ArrayList<>();
                                // The page gets its id and name, plus a type 4 item, only when the
                                // entry has a name. A type 2 item follows if the entry has a
                                // banner, then one type 1 item for each sub class. For example, an
                                // entry with a name, a banner and three sub classes gives items of
                                // types 4, 2, 1, 1, 1.
                                if (!TextUtils.isEmpty(name)) {
                                    pageBase.setC_id(dataBean.getCid());
                                    pageBase.setC_name(name);
                                    CategoryLevel2 item = new CategoryLevel2();
                                    // parentPosition records the tab index the item belongs to.
                                    item.setParentPosition(i);
                                    item.setC_id(dataBean.getCid());
                                    item.setItem_type(4);
                                    item.setTitle(dataBean.getName());
                                    item.setJump_type(dataBean.getJump_type());
                                    item.setJump_value(dataBean.getJump_value());
                                    subItems.add(item);
                                }
                                String banner = dataBean.getBanner();
                                if (!TextUtils.isEmpty(banner)) {
                                    CategoryLevel2 item = new CategoryLevel2();
                                    item.setParentPosition(i);
                                    item.setC_id(dataBean.getCid());
                                    item.setItem_type(2);
                                    item.setTitle(dataBean.getName());
                                    item.setPic(banner);
                                    item.setJump_type(dataBean.getJump_type());
                                    item.setJump_value(dataBean.getJump_value());
                                    subItems.add(item);
                                }
                                List<ResponseCategoryPro.DataBean.SubClassBean> subClassList = new ArrayList<>();
                                // Sub class items carry the parent entry's cid but their own name,
                                // icon and jump settings.
                                for (ResponseCategoryPro.DataBean.SubClassBean subClassBean : dataBean.getSub_class()) {
                                    CategoryLevel2 item = new CategoryLevel2();
                                    item.setParentPosition(i);
                                    item.setC_id(dataBean.getCid());
                                    item.setItem_type(1);
                                    item.setTitle(subClassBean.getName());
                                    item.setPic(subClassBean.getIcon());
                                    item.setJump_type(subClassBean.getJump_type());
                                    item.setJump_value(subClassBean.getJump_value());
                                    subItems.add(item);
                                }
                                pageBase.setCategoryLevel2(subItems);
                                pageList.add(pageBase);
                            }
                            // Content is shown before tabs and pages are filled, so both appear
                            // together once the adapters are set.
                            linearLoading.setVisibility(View.GONE);
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            setTabData(tabList);
                            setPageData(pageList);
                        } else {
                            showErrorView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any request or mapping error falls back to the error panel with a retry
                        // button.
                        showErrorView();
                        Logger.debug("IndexCategoryProFragment_call---HTTP_ERROR->" + "异常");
                        Logger.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The null check covers a callback arriving after onDestroyView has unbound the fields. The
     * click listener is set again on every error, and the retry calls loadCategories, which hides
     * the panel again.
     */
    private void showErrorView() {
        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCategories();
                }
            });
        }
    }


    /**
     * Does nothing until loadCategories has created an adapter; otherwise it replaces that
     * adapter's data with pageList.
     */
    public void setPageData(List<CategoryLevel2Base> pageList) {
        if (categoryAdapter != null) {
            categoryAdapter.setData(pageList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * isVisible and isPrepared come from BaseChildFragment. A null adapter means no load has
     * started yet. The try block covers only the load, not refreshHotSearch.
     */
    @Override
    protected void lazyLoad() {
        // 可见且视图已初始化时才加载
        if (isVisible && isPrepared) {
            refreshHotSearch();
            try {
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                Logger.error("IndexFragments-error-->" + e.toString());
            }
        }
    }



    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page visit through StatisticsUtil each time the fragment becomes visible.
        StatisticsUtil.recordPage(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {
        }
    }

    /**
     * A refresh always starts a full reload, replacing the adapter even if data is already shown.
     */
    @Override
    public void onRefresh() {
        loadCategories();
    }

    @Override
    protected void initView() {
        // Opens search with the current hotSearchKeyword, which is null if refreshHotSearch has
        // not run.
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startSearch(activity, "intent_search_from_normal_start", hotSearchKeyword);
            }
        });
        bindTabAndPageListeners();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tabLayout and viewPager are looked up by hand, not through ButterKnife, and are never
        // cleared in onDestroyView.
        rootView = inflater.inflate(R.layout.fragment_index_category_pro1, container, false);
        tabLayout = rootView.findViewById(R.id.tab_layout_category_level1);
        viewPager = rootView.findViewById(R.id.vertical_viewpager_category_level1);
        viewPager.setPageTransformer(false, new VerticalPageTransformer());
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // activity must be set before lazyLoad, because loadCategories and setTabData use it.
        activity = getActivity();
        // isPrepared must be true before the lazyLoad call, or its guard skips loading.
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; showErrorView guards against this, but the success callback of a
        // pending request does not check for it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
