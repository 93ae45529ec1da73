/*
 * A centered 14sp text tab for VerticalTabLayout, whose background switches between white and the
 * page background color as it is selected or not.
 */
package com.melrino.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;

/**
 * A tab of the VerticalTabLayout: its title, marked when selected.
 */
public class TabView extends TextView {
    public TabView(Context context, CharSequence title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        // A color state list, so the text color can change with the view's selected state.
        setTextColor(ContextCompat.getColorStateList(context, R.color.text_index_tab));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundResource(selected ? R.color.color_white : R.color.color_page_bac);
    }
}
