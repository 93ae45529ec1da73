/*
 * Wires MyOrderSearchActivity's ten view fields to views looked up by id in source, and nulls them
 * in unbind. Each lookup goes through findRequiredView, which fails with the quoted field
 * description when the id is missing from the layout, so every one of these ids must be present.
 * castView then converts the found View to each field's declared type, such as the
 * CleanableEditText that holds the order number. unbind clears the same ten fields in the order
 * bind set them.
 */
package com.melrino.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app508600.R;

public class MyOrderSearchActivity$$ViewBinder<T extends MyOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'view_title_cut_line'");
    // view_title_cut_line is declared as a plain View, so the found view is assigned directly with
    // no castView step.
    target.view_title_cut_line = view;
    view = finder.findRequiredView(source, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
    target.edt_order_search_order_no = finder.castView(view, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
    view = finder.findRequiredView(source, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
    target.linear_order_search_do_search = finder.castView(view, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    // The progress message text is bound from the activity's own layout alongside the loading
    // view, so that layout must contain this id as well.
    view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
    target.custom_dialog_progress_message = finder.castView(view, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
  }

  /**
   * Clears exactly the fields set in bind; any field added to bind needs a matching null
   * assignment here.
   */
  @Override public void unbind(T target) {
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.view_title_cut_line = null;
    target.edt_order_search_order_no = null;
    target.linear_order_search_do_search = null;
    target.linearLoading = null;
    target.custom_dialog_progress_message = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
  }
}
