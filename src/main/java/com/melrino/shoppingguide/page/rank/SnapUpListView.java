/*
 * Contract the list fragment fulfils for its presenter. It gives access to the list and its layout
 * manager, the swipe, loading, empty and error views, the page arguments, and the float-button
 * views the fragment forwards from SnapUpNewActivity.
 */
package com.melrino.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melrino.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface SnapUpListView {

    LinearLayout getNumLayout();

    LinearLayout getToTopLayout();

    Activity getActivity();

    BetterRecyclerView getRecycler();

    int getPageId();

    String getPageName();

    String getPageFrom();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyBaseLayout();

    RelativeLayout getFloatBtnLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getReloadButton();
}
