/*
 * Shows one tab of a pull-to-refresh order list and hands the loading to a
 * RemoteOrderListPresenter, which is built with this fragment as its OrderListView. Arguments
 * packed by newInstance are read into orderTab, tabName, pageIndex and pageFrom when the view is
 * inflated, and read again in restoreArguments if tabName has been lost. onCreateView binds the
 * annotated view fields, and initView configures the list, marks the fragment prepared and asks
 * lazyLoad for the first load, which only starts once the page is also visible. A pull-down calls
 * onRefresh, and the presenter reaches the list, loading and error views through the getters.
 */
package com.melrino.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.point.bean.OrderTabBean;
import com.melrino.shoppingguide.page.point.presenter.OrderListPresenter;
import com.melrino.shoppingguide.page.point.presenter.RemoteOrderListPresenter;
import com.melrino.shoppingguide.ui.fragment.base.BaseFragment;
import com.melrino.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, OrderListView {

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络加载错误
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//网络加载错误
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//网络加载错误
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;//加载....


    /**
     * Starts as an empty bean, then inflateView replaces it with the bean passed to newInstance.
     */
    private OrderTabBean orderTab = new OrderTabBean();
    private String tabName;//orderTab tabName

    private OrderListPresenter presenter;

    private String pageFrom;//页面来源

    private LinearLayoutManager layoutManager;//列表布局管理器

    /**
     * Packs the three values that inflateView and restoreArguments read back under the same keys.
     * putSerializable boxes pageIndex to an Integer, which getInt still reads back as an int.
     */
    public static MyOrderListFragment newInstance(OrderTabBean orderTabBean, int pageIndex, String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("page_obj", orderTabBean);
        bundle.putSerializable("page_index", pageIndex);
        bundle.putString("page_from", pageFrom);
        MyOrderListFragment myYunGouRemoteFragment = new MyOrderListFragment();
        myYunGouRemoteFragment.setArguments(bundle);
        return myYunGouRemoteFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private int pageIndex;// 界面对应的 positon

    /**
     * Static, so every instance shares one value: 1 after onResume and 0 after onPause, whichever instance
     * ran last.
     */
    public static int resumeState = 0;

    @Override
    protected void initView() {
        recyclerOrderList.setHasFixedSize(true);
        // Kept in a field so the presenter can read it through getLayoutManager; that getter
        // returns null until initView has run.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10026, 0));
        // isPrepared must be set before lazyLoad is called on the next line, or the readiness
        // check there fails and this call loads nothing.
        isPrepared = true;
        lazyLoad();
        // Attached after the first load is requested; from here on a pull-down on the swipe layout
        // calls onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetSettingClick();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the arguments from newInstance: without page_obj, orderTab is null and getTabName
        // throws a NullPointerException.
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = orderTab.getTabName();
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    public void initPresenter() {
        // Passing this lets the presenter reach the views and arguments through the OrderListView
        // getters below.
        presenter = new RemoteOrderListPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        Logger.debug("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisible);
        // Loads only when the page is visible, initView has run, the list is bound with no adapter
        // yet, and getActivity() is non-null. Once an adapter is set, later calls do nothing.
        if (isVisible && isPrepared && recyclerOrderList != null&&recyclerOrderList.getAdapter()==null && getActivity() != null) {
            presenter.init();
            // The first load passes 70004, while onRefresh passes 70001 to the same method; init
            // runs only on this path, just before the first load.
            presenter.loadOrderList(70004);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }


    //数据如果丢失，则通过 bundle 进行恢复
    @Override
    protected void restoreArguments() {
        super.restoreArguments();
        // tabName serves as the marker for lost state: while it is set nothing is re-read, and if
        // the tab bean's own name is null the arguments are re-read on every call.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = orderTab.getTabName();
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (resumeLazyEnabled) {
        }


    }

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is evaluated at click time, not when the listener is attached.
                IntentNavigator.openNetSetting(getActivity());
            }
        });

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        presenter.loadOrderList(70001);
    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field through the ViewBinder's unbind, which is why lazyLoad
        // checks recyclerOrderList for null.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view returned by the base class; every bound field stays
        // null until this line runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeState = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeState = 0;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }


    @Override
    public BetterRecyclerView getRecyclerOrderList() {
        // The presenter reads the list through this getter; it returns null before binding and
        // after onDestroyView.
        return recyclerOrderList;
    }

    @Override
    public OrderTabBean getOrderTab() {
        return orderTab;
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public Activity getHostActivity() {
        // Returns mActivity, the host activity field held by the base class, rather than calling
        // getActivity().
        return mActivity;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }
}
