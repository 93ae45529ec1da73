/*
 * Runs every screen's setup hooks in one fixed order inside onCreate and binds its views with
 * ButterKnife, undoing the binding in onDestroy. Each hook is empty unless a screen overrides it.
 */
package com.melrino.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views and runs the hooks in a fixed order.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * The launching intent, read once in onCreate.
     */
    protected Intent intent;
    protected String pageTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The layout must be set before binding, or ButterKnife finds no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPageTag();
        // The presenter exists before initView and the listeners, and loadDataIfNeeded runs last,
        // once the views and listeners are ready.
        initPresenter();
        initView(savedInstanceState);
        initData(savedInstanceState);
        initListeners();
        loadDataIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutId();

    protected void initPageTag() {
    }

    protected void initPresenter() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initListeners() {
    }

    protected void loadDataIfNeeded() {
    }
}
