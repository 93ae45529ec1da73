/*
 * Gives the favourites presenter the host activity and the widgets of the favourites page, so it
 * can set texts, visibility, listeners and the list without holding the views itself. Each getter
 * should return the same widget on every call, because the presenter tells a clicked view apart by
 * comparing it by identity against these getters.
 */
package com.melrino.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface CollectView {

    /**
     * Used as the Context for the adapter, the login check, toasts and starting the login screen.
     */
    Activity getHostActivity();

    CheckBox getInvalidCheckBox();

    TextView getInvalidRemindText();

    TextView getInvalidBracketLeft();

    TextView getInvalidNumText();

    TextView getInvalidBracketRight();

    LinearLayout getInvalidCheckboxLayout();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getAllBaseLayout();

    LinearLayout getAllCheckboxLayout();

    CheckBox getCollectAllCheckBox();

    TextView getCollectAllRemindText();

    TextView getCollectAllBracketLeft();

    TextView getCollectAllNumText();

    TextView getCollectAllBracketRight();

    LinearLayout getCollectDeleteLayout();

    LinearLayout getCollectManageLayout();

    TextView getCollectManageText();

    RecyclerView getGoodsList();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

    TextView getLoadingMessageText();

    /**
     * Must contain a view with id btn_to_login, because the presenter sets its click listener
     * there.
     */
    LinearLayout getNotLoginLayout();
}
