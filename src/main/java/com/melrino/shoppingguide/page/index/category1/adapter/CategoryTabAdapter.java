/*
 * Supplies VerticalTabLayout with one tab per CategoryLevel1, titled by its getTitle. The layout
 * calls getCount, then getTitle for each index from 0 upward, when the adapter is set.
 */
package com.melrino.shoppingguide.page.index.category1.adapter;

import android.app.Activity;

import com.melrino.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.melrino.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/**
 * The level-1 categories' titles, as tabs.
 */
public class CategoryTabAdapter implements VerticalTabLayout.TabAdapter {
    private final List<CategoryLevel1> tabList;

    public CategoryTabAdapter(Activity activity, List<CategoryLevel1> tabList) {
        this.tabList = tabList;
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public String getTitle(int position) {
        return tabList.get(position).getTitle();
    }
}
