/*
 * Exposes the order search screen's number field, search button, loading overlay with its message,
 * and the host activity, so that OrderSearchPresenter can drive them.
 */
package com.melrino.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.ui.widget.CleanableEditText;

public interface OrderSearchView {
    CleanableEditText getEdtOrderSearchOrderNo();

    LinearLayout getLinearOrderSearchDoSearch();

    LinearLayout getLinearLoading();

    TextView getCustomDialogProgressMessage();

    BaseActivity getBaseActivity();
}
