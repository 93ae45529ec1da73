/*
 * Exposes the 9.9 gather screen's widgets to NineGatherPresenter: the loading and error panels,
 * the pull-to-refresh wrapper, the goods list and the parts of its float button.
 */
package com.melrino.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface NineGatherView {

    TextView getTvLoadingMessage();

    LinearLayout getLinearErrorReload();

    Activity getActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerGoodsList();

    RelativeLayout getRelativeFloatBtn();

    /**
     * This view and the next three go to FloatBtnScrollListener in prepareData; the total text is
     * also set after each load.
     */
    LinearLayout getLinearFloatBtnNum();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getLinearFloatBtnToTop();

    Button getBtnErrorReload();

    LinearLayout getLinearLoading();
}
