/*
 * A scrolling vertical column of TabViews built from a TabAdapter. setTabAdapter rebuilds the
 * column, and setTabSelected marks one tab and scrolls to it. A tap on a tab selects it, then
 * calls every registered listener in the order added: onTabReselected if the tab was already
 * selected, onTabSelected otherwise.
 */
package com.melrino.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs stacked top to bottom, one per title of its adapter; a tap selects a tab and tells the
 * listeners.
 */
public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabsContainer;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Read when tabs are added, so setTabHeight only affects tabs built by a later setTabAdapter
     * call.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * Index of the marked tab; each tap compares against it to tell a reselect from a new
     * selection.
     */
    private int selected;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabsContainer);
    }

    public void setTabHeight(int px) {
        tabHeight = px;
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabView tab = new TabView(getContext(), adapter.getTitle(i));
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken before setTabSelected overwrites selected. Tapping tab 2 while 2 is
                    // marked gives true; tapping it while 0 is marked gives false.
                    boolean reselected = position == selected;
                    setTabSelected(position);
                    for (OnTabSelectedListener listener : listeners) {
                        if (reselected) {
                            listener.onTabReselected(tab, position);
                        } else {
                            listener.onTabSelected(tab, position);
                        }
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        // Marks the first tab without telling listeners. With an empty adapter nothing is marked
        // and selected is still 0.
        setTabSelected(0);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Marks the tab at position and scrolls it into view, without telling the listeners. */
    public void setTabSelected(int position) {
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        // An out-of-range position still sets selected and unmarks every tab, but skips the
        // scroll.
        if (position < tabsContainer.getChildCount()) {
            smoothScrollTo(0, tabsContainer.getChildAt(position).getTop());
        }
    }

    public interface TabAdapter {
        int getCount();

        String getTitle(int position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
