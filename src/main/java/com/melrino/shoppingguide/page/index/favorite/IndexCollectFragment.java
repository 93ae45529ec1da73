/*
 * Shows the user's collected goods as an Android child fragment and acts as the CollectView for a
 * CollectPresenterImpl. ButterKnife fills the view fields in onCreateView, and the presenter is
 * created in initPresenter. initView then registers pull-to-refresh, starts the presenter and asks
 * it to load with 70002. Each time the fragment becomes visible, and on each refresh, it loads
 * again with 70001; visibility also runs a one-time login check. The presenter reaches the list,
 * the checkbox groups, the loading and error panels and the not-login panel only through the
 * getters here, which return null outside the bind-to-unbind window.
 */
package com.melrino.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.favorite.CollectView;
import com.melrino.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.melrino.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.melrino.shoppingguide.page.personal.login.UserLoginActivity;
import com.melrino.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.melrino.shoppingguide.util.statistics.StatisticsUtil;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;
import com.melrino.shoppingguide.util.logging.Logger;
import common.helper.LoaderHelper;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, CollectView {
    /**
     * Starts as "Title" but is replaced with the empty string in initView before it is ever shown.
     */
    private String title = "Title";
    //判断是否检查过登录状态
    private boolean loginChecked = false;

    //检测登录状态
    private void checkLogin() {
        // loginChecked becomes true on the first call whichever branch runs. Later calls on this
        // instance never prompt again, even if the user backed out of the login screen or has
        // since logged out.
        if (!loginChecked) {
            //未登录
            if (!LoginStateUtil.isLoggedIn(getContext())) {
                // Uses plain startActivity, so no result comes back here. Data for a user who has
                // just logged in arrives only through a later onVisible or onRefresh load.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                //已经登录
                loginChecked = true;
            }
        }
    }

    /**
     * The tag is kept in the arguments Bundle. Android restores arguments when it recreates the
     * fragment, unlike constructor parameters, so it survives recreation.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    protected void lazyLoad() {
        // isLoaded and isPrepared are inherited flags; initView sets isPrepared to true
        // immediately before it calls this method.
        if (isLoaded && isPrepared) {
            try {
                isLoaded = true;
            } catch (Exception e) {
                Logger.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * Runs the load request before the login check, so a load is issued even on the visit that
     * opens the login screen. recordPage is then called with an empty page name.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            collectPresenter.loadPage(70001);
            Logger.info("IndexPersonalFragment-onVisible->");
            checkLogin();
            //统计
            StatisticsUtil.recordPage(getContext(), "");
        }
    }

    /**
     * Needs the bound views from onCreateView and collectPresenter from initPresenter already in
     * place. Otherwise the first dereference throws a NullPointerException.
     */
    @Override
    protected void initView() {
        isPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        title = "";
        //标题
        tvGoodsListTitle.setText(title);
        // start is called before the first loadPage, and this initial load uses 70002, unlike the
        // 70001 used by onVisible and onRefresh.
        collectPresenter.start();
        collectPresenter.loadPage(70002);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {

        }
        Logger.info("IndexPersonalFragment-onResume->");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {
            Logger.info("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info("IndexPersonalFragment-onPause->");
    }

    /**
     * rootView is the inherited field this fragment's view comes from. A new LoaderHelper replaces
     * dataLoader each time the view is inflated.
     */
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
        dataLoader = new LoaderHelper();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * getActivity returns null once the fragment is detached, so presenter code using this after
     * detach must check.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * This and the following getters return the ButterKnife-bound fields directly, without caching
     * or checks. Their values follow the bind and unbind lifecycle.
     */
    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracketLeft() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracketRight() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getInvalidCheckboxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCheckboxLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getCollectAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getCollectAllBracketLeft() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getCollectAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getCollectAllBracketRight() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public RecyclerView getGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    /**
     * This is the only assignment of collectPresenter. It must run before initView, onVisible or
     * onRefresh, each of which calls the presenter unguarded.
     */
    @Override
    public void initPresenter() {
        collectPresenter = new CollectPresenterImpl(this);
    }

    /**
     * Called by mSwipeToLoadLayout once initView has registered this fragment. It issues the same
     * 70001 load as onVisible.
     */
    @Override
    public void onRefresh() {
        collectPresenter.loadPage(70001);
    }

    private CollectPresenter collectPresenter;

    /**
     * Protected so subclasses can use it. It is set in inflateView and not cleared in
     * onDestroyView.
     */
    protected LoaderHelper dataLoader;

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;

    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;

    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;

    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;

    /**
     * Bound to the swipe_target id rather than an id named after the list.
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    /**
     * Declared as a TextView even though its name suggests a button. Any clickable TextView-based
     * view in the layout satisfies the cast.
     */
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;

}
