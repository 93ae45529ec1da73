/*
 * Wires the fragment's seven layout views into its fields and clears them again, in the form
 * ButterKnife generates. ButterKnife.bind(this, view) in SnapUpListFragment.onCreateView finds
 * this class by name and calls bind with the inflated root as source. ButterKnife.unbind in
 * onDestroyView calls unbind. bind fills each field by looking its id up under source and casting
 * the view to the field's declared type.
 */
package com.melrino.shoppingguide.page.rank;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class SnapUpListFragment$$ViewBinder<T extends SnapUpListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is missing
        // under source, and castView does the same when the view has another type, so every id
        // here must exist in the inflated layout.
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");

        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");

        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");

        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(
                source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");

        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");

        target.relativeEmptyBase = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.relative_empty_base, "field 'relativeEmptyBase'"), R.id.relative_empty_base, "field 'relativeEmptyBase'");

    }

    @Override
    public void unbind(T target) {
        // Must null exactly the fields that bind assigned, so the fragment keeps no view
        // references after onDestroyView.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
