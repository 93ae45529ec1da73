/*
 * Exposes the home fragment's widgets so HomeDataHolder can fill and toggle them without knowing
 * the fragment class. Most getters return one view of the page.
 */
package com.melrino.shoppingguide.page.index.home1;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrino.shoppingguide.ui.widget.HackyViewPager;
import com.melrino.shoppingguide.ui.widget.MyGridView;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexHomeView {

    View getHolderView();

    LinearLayout getStrategyContainer();

    LinearLayout getStrategyButton();

    /**
     * HomeDataHolder.initPages takes the child fragment manager of this fragment for the tab
     * pager.
     */
    Fragment asFragment();

    Activity getHostActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    TextView getSearchRecommend();

    RelativeLayout getSignContainer();

    LinearLayout getNotSignBase();

    LinearLayout getSignLayout();

    /**
     * HomeDataHolder.showError looks up btn_net_error_reload inside this layout.
     */
    LinearLayout getErrorReloadLayout();

    MyGridView getCategoryGrid();

    LinearLayout getFloatAdContainer();

    LinearLayout getFloatCloseButton();

    ImageView getFloatImage();
}
