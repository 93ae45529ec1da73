/*
 * Shows one page of a vertical goods list inside SnapUpNewActivity and serves as the view side of
 * a SnapUpListPresenter. newInstance packs the page arguments into a Bundle, and initView reads
 * them, sets up the RecyclerView and then calls lazyLoad. The first time the page is both visible
 * and prepared, lazyLoad has the presenter load data; on later calls it only reports the scroll
 * position. The presenter reaches the list, loading, empty and error views through the
 * SnapUpListView getters, and the float-button views through the host activity captured in
 * onAttach.
 */
package com.melrino.shoppingguide.page.rank;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.rank.presenter.ListPresenter;
import com.melrino.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.melrino.shoppingguide.ui.fragment.base.BaseFragment;
import com.melrino.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.recycler.SpaceItemDecoration;
import com.melrino.shoppingguide.util.statistics.StatisticsUtil;

public class SnapUpListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, SnapUpListView {

    private int pageId;
    private String pageName;
    private int pageIndex;
    private String pageFrom;
    private LinearLayoutManager layoutManager;
    private ListPresenter presenter;
    // set to 1 in onResume() and back to 0 in onPause()
    public static int resumeState = 0;
    /**
     * Null unless the context given to onAttach is a SnapUpNewActivity. getNumLayout,
     * getToTopLayout, getCurrentNumText and getTotalNumText require it to be set, while
     * getFloatBtnLayout returns null in that case.
     */
    SnapUpNewActivity activity;
    private int loadIndex = 0;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * The values go into the arguments Bundle so they survive the system recreating the fragment,
     * and the keys must match the ones read in initView and onVisible.
     */
    public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex, String pageFrom) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putInt("page_index", pageIndex);
        args.putString("page_from", pageFrom);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the base class returned, so the @Bind fields stay null until this
        // point and are cleared again in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public LinearLayout getNumLayout() {
        return activity.getNumLayout();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return activity.getToTopLayout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SnapUpNewActivity) {
            activity = (SnapUpNewActivity) context;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {

        }
    }

    @Override
    protected void lazyLoad() {
        Logger.debug("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisible);
        // Both flags must be true. isPrepared is set only in initView once the list is configured,
        // so a visibility change before then does nothing, and initView's own call covers a page
        // that is already visible.
        if (!isVisible || !isPrepared) {
            return;
        }
        // Reports position 1 first; on later visits the first visible position below replaces it
        // straight away.
        presenter.updatePosition(1);
        // A null adapter marks the first load, so the presenter is initialised and asked for data.
        // Once an adapter exists, coming back only reports the first visible row, e.g. 12 when the
        // thirteenth item is at the top.
        if (recyclerGoodsList.getAdapter() == null) {
            // If mActivity is null the load is skipped and the adapter stays null, so a later
            // lazyLoad tries the first load again.
            if (mActivity != null) {
                presenter.init();
                presenter.loadData(70004);
            }
        } else {
            presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpListPresenter(this);
    }

    public void initNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentNavigator.openNetSetting(getActivity());
                    }
                }
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initView() {
        // A missing page id defaults to -1 and a missing page index to 1; page name and page from
        // stay null if absent.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        pageFrom = getArguments().getString("page_from");
        recyclerGoodsList.setHasFixedSize(true);//如果可以确定RecyclerView的尺寸不受adapter内容改变的影响，这个调用让RecyclerView避免冗余的layout计算，提升性能。
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);//垂直布局
        recyclerGoodsList.setLayoutManager(layoutManager);
        //add the space decoration for RecyclerView
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10014, 5));
        // Set only after the layout manager is attached, because a later lazyLoad reads
        // layoutManager and must not run against an unconfigured list.
        isPrepared = true;
        lazyLoad();
        //init listener
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Pull-to-refresh is switched off right after the fragment registers as refresh listener,
        // so the gesture does not reach onRefresh while it stays disabled.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        this.initNetErrorListener();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_snap_up_list, container, false);

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            Logger.debug("SnapUpListFragment--onVisible--pageName-->" + pageName);
            //如果没传入值，拿bundle里的数据
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index", 1);
            }
            // Appending "" turns a null pageName into the text "null" rather than passing null.
            StatisticsUtil.recordPage(this.getContext(), pageName + "");
            // The tab event uses a one-based index: a pageIndex of 0 is sent as "1", and the
            // default 1 as "2".
            StatisticsUtil.recordTabEvent(this.getContext(), (pageIndex + 1) + "", "", pageName, pageId + "");
            Logger.debug("SnapUpListFragment--onVisible--pageName-->" + pageName);
            Logger.debug("SnapUpListFragment--onVisible--pageId-->" + pageId);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    @Override
    public BetterRecyclerView getRecycler() {
        return recyclerGoodsList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the seven bound view fields through the generated binder, so getters such as
        // getRecycler return null after this.
        ButterKnife.unbind(this);
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return activity == null ? null : activity.getFloatBtnLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return activity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return activity.getTotalNumText();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static, so the value reflects whichever instance was resumed or paused last, across all
        // instances of this fragment.
        resumeState = 1;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeState = 0;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }
}
