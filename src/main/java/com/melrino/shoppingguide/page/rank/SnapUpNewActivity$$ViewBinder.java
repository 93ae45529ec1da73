/*
 * Generated ButterKnife binder for SnapUpNewActivity. bind looks each of seven ids up under
 * source, casts the view to the field's declared type and assigns it, and unbind sets the same
 * fields back to null. Every id must be present, otherwise findRequiredView throws an exception
 * that names the quoted field.
 */
package com.melrino.shoppingguide.page.rank;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app508600.R;

public class SnapUpNewActivity$$ViewBinder<T extends SnapUpNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.linear_snap_up_back = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.linear_snap_up_back, "field 'linear_snap_up_back'"), R.id.linear_snap_up_back, "field 'linear_snap_up_back'");

        target.tv_snap_up_new_title = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_snap_up_new_title, "field 'tv_snap_up_new_title'"), R.id.tv_snap_up_new_title, "field 'tv_snap_up_new_title'");

        target.img_snap_up_new_title = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.img_snap_up_new_title, "field 'img_snap_up_new_title'"), R.id.img_snap_up_new_title, "field 'img_snap_up_new_title'");

        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");

        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");

        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(
                source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");

        // tab is the FrameLayout that initView inflates the custom tab strip into, so it must be
        // bound before initView runs.
        target.tab = (FrameLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields bind assigned, field for field.
        target.linear_snap_up_back = null;
        target.tv_snap_up_new_title = null;
        target.img_snap_up_new_title = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.tab = null;
    }

}
