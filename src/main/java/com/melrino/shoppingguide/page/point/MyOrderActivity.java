/*
 * Builds the order screen as four status tabs, each backed by a pager page. Whether the page shows
 * the account's orders or this device's is chosen once, when the view is set up, from
 * LoginStateUtil's signed-in state. The search entry in the title bar opens MyOrderSearchActivity.
 */
package com.melrino.shoppingguide.page.point;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.page.point.bean.OrderTabBean;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.ui.widget.HackyViewPager;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: one order list per status tab, the account's when signed in, else this device's.
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * A tab's index doubles as the order status it lists, so the first tab, at index 0, asks for
     * all statuses. Reordering this array changes which status each tab shows.
     */
    private static final String[] TAB_NAMES = {"全部", "已付款", "已结算", "已失效"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_top_title)).setText("我的订单");
        // Read only once, so signing in or out while the screen is open does not swap the pages
        // until the screen is created again.
        boolean loggedIn = LoginStateUtil.isLoggedIn(this);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < TAB_NAMES.length; i++) {
            OrderTabBean tab = new OrderTabBean(TAB_NAMES[i], i);
            // Both kinds of page get the same tab bean, the same position and the same page-from
            // tag.
            fragments.add(loggedIn ? MyOrderListFragment.newInstance(tab, i, "my_order")
                    : MyOrderListLocalFragment.newInstance(tab, i, "my_order"));
            titles.add(TAB_NAMES[i]);
        }
        HackyViewPager viewPager = findViewById(R.id.viewpager_my_order);
        viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((CustomTabLayout) findViewById(R.id.tab_my_order)).setViewPager(viewPager);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.tv_my_order_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        } else {
            // Only the back arrow and the search entry have this listener, so any other click is
            // the search entry.
            startActivity(new Intent(this, MyOrderSearchActivity.class));
        }
    }
}
