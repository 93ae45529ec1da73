/*
 * Hosts a tabbed page with a top navigation list, a tab indicator, a view pager and loading and
 * network-error panels, and hands data loading, refresh and push jumps to an IndexNinePresenter.
 * The presenter reaches the views through the getters this class exposes for the NineIndexView
 * interface. Views come from two places: inflateView inflates the root layout and finds the
 * refresh, coordinator and app bar layouts, while the @Bind fields are filled by the matching view
 * binder. initView then builds the tab indicator, ties pull-to-refresh to the app bar position and
 * marks the page prepared so lazyLoad can fetch data once.
 */
package com.melrino.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.aapush.bean.IntentDataBean;
import com.melrino.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.melrino.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.melrino.shoppingguide.ui.widget.HackyViewPager;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.melrino.shoppingguide.util.statistics.StatisticsUtil;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.logging.Logger;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, NineIndexView {
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    private IndexNinePresenter presenter;

    private RelativeLayout relativeFloatBtn;
    private LinearLayout linearFloatBtnNum, linearFloatBtnToTop;
    private TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;

    /**
     * Set in inflateView and used in initView, so inflateView must have run before initView or the
     * listener calls there hit null.
     */
    public SwipeToLoadLayout swipeToLoadLayout;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    private CustomTabLayout tabLayout;

    private String jumpPageUrl = "";
    private boolean pendingJump = false;

    /**
     * Static, so it is shared by every instance and holds the offset most recently reported by any
     * of them; 0 means the app bar is fully expanded and negative values mean it has scrolled up.
     */
    public static int verticalOffset = 0;

    /**
     * Returns false for the back key and true for every other key code; the event argument is not
     * read.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return true;
        }
    }

    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Keeps the page tag in the arguments bundle under the key "tag", which the framework retains
     * when the fragment is recreated.
     */
    public static IndexNineNewFragment newInstance(String pageTag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", pageTag);
        IndexNineNewFragment indexNineNewFragment = new IndexNineNewFragment();
        indexNineNewFragment.setArguments(bundle);
        return indexNineNewFragment;
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.debug("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.debug("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // A jump happens only when the intent carries both the source-type extra and a serialized
        // IntentDataBean; otherwise the intent is ignored. presenter must already exist from
        // initPresenter, and a null intent throws at the first getStringExtra call.
        if (intent_from_type != null && intentDataBean != null) {
            jumpPageUrl = intentDataBean.getUrl();
            pendingJump = true;
            Logger.debug("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPageUrl);
            // The flag is set and cleared within this same call, so once it returns pendingJump is
            // false and no jump is left waiting.
            if (pendingJump) {
                presenter.jumpToPage(jumpPageUrl);
                pendingJump = false;
            }
        }
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the page is both visible and prepared by initView, and only while the
        // pager has no adapter, so coming back to the page after a load does not fetch again;
        // 70002 is the value passed for this first load.
        if (isVisible && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page view under the page tag each time the page becomes visible.
        StatisticsUtil.recordPage(getContext(), getPageTag());
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {
        }
    }

    /**
     * Makes the go-to-settings text in the error panel open the network settings from the hosting
     * activity.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openNetSetting(IndexNineNewFragment.this.getActivity());
            }
        });
    }

    @Override
    protected void initView() {
        // Inflated with attachToRoot false and then added by hand, so it takes indicatorBase's
        // layout params and is attached exactly once; tabLayout is then looked up inside it.
        View indicatorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false);
        indicatorBase.addView(indicatorView);
        tabLayout = indicatorBase.findViewById(R.id.custom_smart_text_tab);

        tabLayout.setTabTextSize(14f, 14f);
        tabLayout.setScrollOffset(5);

        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled and is turned on only by the offset listener below.
        swipeToLoadLayout.setRefreshEnabled(false);

        //悬浮按钮
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);

        // Pull-to-refresh only while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int offset) {
                verticalOffset = offset;
                // For example an offset of 0 enables pull-to-refresh, while -120 after the bar
                // scrolls up disables it, so the pull gesture does not compete with collapsing the
                // bar.
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // isPrepared must be set before calling lazyLoad, whose guard would otherwise skip the
        // first load.
        isPrepared = true;
        lazyLoad();

        bindNetSettingClick();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        swipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNinePresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public android.support.v4.app.FragmentManager getPageFragmentManager() {
        // Returns the child manager, so fragments the presenter adds through it are tied to this
        // fragment's lifecycle rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; they stay null until the next bind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public RecyclerView getRecyclerNineNewNavigation() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }
}
