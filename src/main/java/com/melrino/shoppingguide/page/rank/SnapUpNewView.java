/*
 * Contract the activity exposes to its presenter: the host activity, the network-error view, the
 * reload button, the pager and the tab strip.
 */
package com.melrino.shoppingguide.page.rank;

import android.widget.Button;
import android.widget.LinearLayout;

import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.ui.widget.HackyViewPager;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface SnapUpNewView {
    BaseActivity getActivity();

    LinearLayout getErrorLayout();

    Button getReloadButton();

    //tabHost中内容区域
    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
