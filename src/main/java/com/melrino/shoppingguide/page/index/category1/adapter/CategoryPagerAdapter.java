/*
 * Feeds a pager one CategoryPageFragment per CategoryLevel2Base in a list. The page count is the
 * list size, and setData swaps the list and asks the pager to redraw.
 */
package com.melrino.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melrino.shoppingguide.page.index.category1.CategoryPageFragment;
import com.melrino.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * One page per level-1 category, listing its level-2 items.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private List<CategoryLevel2Base> pageList;

    public CategoryPagerAdapter(FragmentManager fm, List<CategoryLevel2Base> pageList) {
        super(fm);
        this.pageList = pageList;
    }

    public void setData(List<CategoryLevel2Base> pageList) {
        this.pageList = pageList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the entry at this position, which runs from 0 to
        // getCount() - 1.
        return CategoryPageFragment.newInstance(pageList.get(position));
    }

    @Override
    public int getCount() {
        return pageList.size();
    }
}
