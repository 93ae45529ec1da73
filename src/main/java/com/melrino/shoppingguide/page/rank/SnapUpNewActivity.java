/*
 * Hosts the snap-up pages. It builds a custom tab strip inside the bound tab frame, passes itself
 * to a SnapUpNewPresenter as its SnapUpNewView, and lends its floating counter and back-to-top
 * views to the list fragments through public getters. onCreate looks up the float-button views
 * after super.onCreate. initView sets up the tabs, reads the title extra, starts the presenter and
 * wires the back and network-settings clicks.
 */
package com.melrino.shoppingguide.page.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.page.rank.presenter.NewPresenter;
import com.melrino.shoppingguide.page.rank.presenter.SnapUpNewPresenter;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.ui.widget.HackyViewPager;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.statistics.StatisticsUtil;

public class SnapUpNewActivity extends BaseActivity implements SnapUpNewView {
    //tabHost中内容区域
    public HackyViewPager viewPager;
    private TextView currentNumText;
    private TextView totalNumText;
    private LinearLayout numLayout;
    private LinearLayout toTopLayout;
    private RelativeLayout floatBtnLayout;
    private NewPresenter presenter;
    private CustomTabLayout tabLayout;
    /**
     * initView overwrites this with the intent_title extra, which leaves it null if the extra is
     * absent.
     */
    private String title = "Title";
    @Bind(R.id.linear_snap_up_back)
    LinearLayout linear_snap_up_back;
    @Bind(R.id.tv_snap_up_new_title)
    TextView tv_snap_up_new_title;
    @Bind(R.id.img_snap_up_new_title)
    ImageView img_snap_up_new_title;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tab)
    FrameLayout tab;

    public RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public LinearLayout getNumLayout() {
        return numLayout;
    }

    public TextView getCurrentNumText() {
        return currentNumText;
    }

    public TextView getTotalNumText() {
        return totalNumText;
    }

    public LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up_new;
    }

    @Override
    public BaseActivity getActivity() {
        return SnapUpNewActivity.this;
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpNewPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The strip is inflated with tab as parent for its layout params but with attachToRoot
        // false, then added by hand; the findViewById on the next line relies on that addView.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0f, 15.0f);
        title = intent.getStringExtra("intent_title");
        // Runs after tabLayout is assigned, so getTabLayout returns the strip to the presenter
        // from this point on.
        presenter.init();
        // The activity itself is the click listener, and onClick tells the back area apart by its
        // id.
        linear_snap_up_back.setOnClickListener(this);
        this.initNetErrorListener();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; clicks from any other view pass through the switch with
        // no effect.
        switch (v.getId()) {
            case R.id.linear_snap_up_back://返回
                closeActivity();
                break;
        }
    }

    /**
     * 关闭界面
     */
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups run right after super.onCreate and feed the getters the list fragments
        // call; until then each of these fields is null.
        viewPager = findViewById(R.id.viewpager);
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);
        numLayout = findViewById(R.id.linear_float_btn_num);
        toTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = findViewById(R.id.relative_float_btn);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page view on every resume, not only on first creation.
        StatisticsUtil.recordPage(getApplicationContext(),"");
    }

    public void initNetErrorListener() {
        // Tapping the hint text opens the system network settings, using this activity as the
        // context.
        tvNetErrorGoNetSetting.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentNavigator.openNetSetting(SnapUpNewActivity.this);
                    }
                }
        );
    }

}
