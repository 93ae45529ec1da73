/*
 * Hosts the four index tabs in a HackyViewPager and ties them to the bottom bar. A tap on the bar
 * jumps to the tab at the same child index, and a page change marks the matching bar child as
 * selected. New intents go to the current tab, and the back key first goes to two of the tab
 * classes, which may consume it.
 */
package com.melrino.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.melrino.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.melrino.shoppingguide.page.index.home1.IndexHomeNewFragment;
import com.melrino.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.ui.fragment.base.BaseFragment;
import com.melrino.shoppingguide.ui.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the index tabs in a pager, all kept alive, chosen from the bottom bar.
 */
public class IndexActivity extends BaseActivity {
    /**
     * The tab fragments in pager order. The pager adapter swaps in fragments the manager restores,
     * so this list holds the fragments the pager actually shows.
     */
    private final List<Fragment> tabs = new ArrayList<>();
    private HackyViewPager viewPager;
    private ViewGroup bottomBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tabs.add(IndexHomeNewFragment.newInstance("tab_home"));
        tabs.add(IndexCategoryPro1Fg.newInstance("tab_category"));
        tabs.add(IndexNineNewFragment.newInstance("tab_nine"));
        tabs.add(IndexCollectFragment.newInstance("tab_collect"));
        bottomBar = findViewById(R.id.linear_index_bottom_bar);
        List<String> titles = new ArrayList<>();
        // Bar children are read in order as the page titles, so each child must be a TextView and
        // the children must come in the same order as the tabs.
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            titles.add(((TextView) bottomBar.getChildAt(i)).getText().toString());
            bottomBar.getChildAt(i).setOnClickListener(this);
        }
        viewPager = findViewById(R.id.viewpager_index);
        // Keeping 3 pages on each side of the current one covers all four tabs from any position,
        // so no tab is rebuilt on a switch.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), tabs, titles));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectEntry(position);
            }
        });
        // The pager starts on page 0 without firing onPageSelected, so the bar is marked here
        // directly.
        selectEntry(0);
    }

    private void selectEntry(int position) {
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            bottomBar.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped child's index is the tab index. Passing false switches pages without the
        // scroll animation.
        viewPager.setCurrentItem(bottomBar.indexOfChild(v), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent before the intent is passed
        // on to the tab on screen.
        setIntent(intent);
        ((BaseFragment) tabs.get(viewPager.getCurrentItem())).onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The home tab is asked first and the nine tab only if home did not consume the key. The
        // activity handles the key only if neither did.
        if (keyCode == KeyEvent.KEYCODE_BACK && (IndexHomeNewFragment.handleBackKey(keyCode, event)
                || IndexNineNewFragment.handleBackKey(keyCode, event))) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Back from another screen (a login, a sign-in): the current tab is shown to the user again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        tabs.get(viewPager.getCurrentItem()).setUserVisibleHint(true);
    }
}
