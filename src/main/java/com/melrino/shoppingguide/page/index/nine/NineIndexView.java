/*
 * Exposes the 9.9 index screen's widgets to IndexNinePresenter, which fills the navigation row and
 * the tab pager and toggles the loading and error panels.
 */
package com.melrino.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface NineIndexView {

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    Activity getActivity();

    /**
     * The fragment manager handed to the CommonFragmentPagerAdapter for the tab pages.
     */
    FragmentManager getPageFragmentManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * Holds the horizontal row of navigation entries.
     */
    RecyclerView getRecyclerNineNewNavigation();

    AppBarLayout getAppBarLayout();

    FrameLayout getIndicatorBase();

    LinearLayout getLinearLoading();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();
}
