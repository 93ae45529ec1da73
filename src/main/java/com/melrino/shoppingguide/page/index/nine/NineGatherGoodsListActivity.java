/*
 * Shows a titled, pull-to-refresh list of goods with floating count and back-to-top buttons and
 * loading and network-error panels, leaving data fetching to a NineGatherPresenter. The title and
 * page tag come from intent extras, and the base activity's hooks create the presenter, read the
 * data, build the page tag and trigger loading. The presenter reaches every view through the
 * getters required by NineGatherView. The first load prepares the presenter and loads with 70002;
 * a pull-to-refresh reloads with 70001.
 */
package com.melrino.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.index.nine.presenter.NineGatherPresenter;
import com.melrino.shoppingguide.page.index.nine.presenter.NinePresenter;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.util.intent.IntentNavigator;

public class NineGatherGoodsListActivity extends BaseActivity implements OnRefreshListener, NineGatherView {
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Declared as NinePresenter but assigned only a NineGatherPresenter in initPresenter, so only
     * NinePresenter methods are called through it.
     */
    private NinePresenter presenter;

    private String goodsListTitle = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        presenter = new NineGatherPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default "Title" is overwritten even when the extra is absent, in which case
        // goodsListTitle becomes null.
        goodsListTitle = intent.getStringExtra("intent_title");

        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Routes the back button to this activity's onClick, which finishes the activity.
        linearLeftBack.setOnClickListener(this);

        tvGoodsListTitle.setText(goodsListTitle);

        bindNetSettingClick();
    }

    @Override
    protected void initPageTag() {
        // A missing extra still yields a tag, because string concatenation turns null into "null"
        // and gives "_null"; an extra of "sale" gives "_sale".
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void loadDataIfNeeded() {
        // The adapter check makes this a one-time load: once the presenter has set an adapter,
        // later calls do nothing. prepareData runs before the first loadData, while refresh calls
        // loadData alone.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.prepareData();
            presenter.loadData(70002);
        }
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity so the presenter can use it wherever an Activity is needed.
        return this;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public void onRefresh() {//下拉刷新
        // Refresh reuses loadData with 70001 and skips prepareData, unlike the first load.
        presenter.loadData(70001);
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Lets the user go from the error panel to the network settings.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openNetSetting(NineGatherGoodsListActivity.this);
            }
        });
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }
}
