/*
 * Runs an order search screen whose search work lives in OrderSearchPresenter, built with this
 * activity as its OrderSearchView. initData sets the title, hides the header divider, hooks up the
 * back button and the network-settings link, and then starts the presenter. The presenter reaches
 * the order number field, the search button, the loading view and the progress text through the
 * getter methods. The only click this activity handles itself is the back button, which finishes
 * it.
 */
package com.melrino.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.point.presenter.OrderSearchPresenter;
import com.melrino.shoppingguide.page.point.presenter.OrderSearchPresenterContract;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.ui.widget.CleanableEditText;
import com.melrino.shoppingguide.util.intent.IntentNavigator;

public class MyOrderSearchActivity extends BaseActivity implements OrderSearchView {
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;//当前页面title
    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;//头部分割线

    @Bind(R.id.edt_order_search_order_no)
    CleanableEditText edt_order_search_order_no;//搜索订单编号
    @Bind(R.id.linear_order_search_do_search)
    LinearLayout linear_order_search_do_search;//搜索订单按钮

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.custom_dialog_progress_message)
    TextView custom_dialog_progress_message;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络加载错误
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//网络加载错误
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//网络加载错误

    private String title = "Title";

    private OrderSearchPresenterContract presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "订单查询";
        tv_top_title.setText(title);
        view_title_cut_line.setVisibility(View.GONE);
        // The activity itself is the listener, so a tap here lands in onClick, which matches on
        // the back button's id.
        linear_left_back.setOnClickListener(this);
        bindNetSettingClick();
        // presenter is assigned in initPresenter; this call needs that to have run first, or
        // presenter is null and the call throws.
        presenter.init();
    }

    @Override
    public CleanableEditText getEdtOrderSearchOrderNo() {
        return edt_order_search_order_no;
    }

    @Override
    public LinearLayout getLinearOrderSearchDoSearch() {
        return linear_order_search_do_search;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getCustomDialogProgressMessage() {
        return custom_dialog_progress_message;
    }

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses this activity as the context for opening the network settings.
                IntentNavigator.openNetSetting(MyOrderSearchActivity.this);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // The layout named here must contain every id the ViewBinder looks up, because each lookup
        // is required.
        return R.layout.activity_my_order_search;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderSearchPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                this.goBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public void goBack() {
        // finish closes this screen and returns to the one beneath it on the back stack.
        this.finish();
    }

}
