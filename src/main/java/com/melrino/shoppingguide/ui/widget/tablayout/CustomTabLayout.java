/*
 * Fills a horizontal LinearLayout inside the scroll view with one centred TextView per page of a
 * ViewPager's adapter, and keeps the selection in step both ways. A tap on a title sets the
 * pager's current item, and the pager's page-selected callback restyles every title and scrolls
 * the chosen one into view. setTabTextSize and setScrollOffset only store values that the next
 * selectTab reads, so they take full effect when called before setViewPager.
 */
package com.melrino.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.util.logging.ScreenUtils;

/**
 * A sideways scrolling row of the titles of a ViewPager's pages. A tap on a title selects its
 * page; the selected title is marked and scrolled into view.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * Sole child of the scroll view; selectTab casts each of its children to TextView, so it must
     * hold only the titles.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private float selectedSp = 15;
    private float normalSp = 14;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // A WRAP_CONTENT width lets the row grow wider than the screen so it can scroll;
        // setFillViewport(true) stretches a shorter row to fill the view.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Clearing first lets a second call rebuild the titles, but the pager needs its adapter
        // before this call, and the page count is read only once, so pages added later need
        // another call.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = ScreenUtils.dpToPx(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // A copy of the loop index, because the anonymous listener can only capture a final
            // variable.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the page already showing, so the starting page is
        // styled here.
        selectTab(pager.getCurrentItem());
    }

    public void setTabTextSize(float selectedSp, float normalSp) {
        this.selectedSp = selectedSp;
        this.normalSp = normalSp;
    }

    /** The room, in px, kept before the selected title when it is scrolled into view. */
    public void setScrollOffset(int px) {
        scrollOffset = px;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            // The sizes are in sp, 15 for the selected title and 14 for the others unless
            // setTabTextSize changed them.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSp : normalSp);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_primary : R.color.color_text_main));
        }
        // getChildAt returns null for a position outside the titles, for example when the adapter
        // is empty, so there is nothing to scroll to.
        View current = tabsContainer.getChildAt(position);
        if (current != null) {
            // For a title whose left edge is at 400 px and an offset of 100, the view scrolls to x
            // 300, so the title sits 100 px from the left edge.
            smoothScrollTo(current.getLeft() - scrollOffset, 0);
        }
    }
}
