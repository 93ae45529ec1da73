package com.melrino.shoppingguide.page.index.category1.widget.vertical;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Lays the pages of an XVerticalViewPager out one below the other instead of side by side.
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(position * page.getHeight());
    }
}
