/*
 * Gives each page a fixed setup order and visibility hooks. The presenter is made in onCreate, and
 * the subclass's inflateView sets rootView for ButterKnife in onCreateView. Once the activity is
 * created, arguments are restored before initView. setUserVisibleHint records visibility and calls
 * either onVisible, which runs lazyLoad, or onInvisible. onResume runs onResumeLazy only for a
 * page last marked visible.
 */
package com.melrino.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of every page: inflates and binds its view, and loads lazily once the page is both
 * prepared (its views set up, until they are destroyed) and visible to the user.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected Activity mActivity;
    /**
     * Set only by setUserVisibleHint, so it stays false until a pager marks the page visible.
     */
    protected boolean isVisible;
    /**
     * Cleared in onDestroyView, so subclasses can tell when a page's views are gone.
     */
    protected boolean isPrepared;
    protected boolean isLoaded;
    protected boolean resumeLazyEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so presenters must not touch views here.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateView(inflater, container, savedInstanceState);
        // inflateView must have set rootView before this line, because both the binding and the
        // returned view use it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreArguments();
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before the view is created, so lazyLoad overrides must check that
        // the page is ready.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page resumed while hidden in a pager skips onResumeLazy.
        if (isVisible) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    /** Sets rootView. */
    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initPresenter() {
    }

    protected void restoreArguments() {
    }

    protected void initView() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected void lazyLoad() {
    }

    protected void onResumeLazy() {
    }

    public void onNewIntent(Intent intent) {
    }
}
