/*
 * Drives the home screen's category tab through Robolectric. openCategoryTab starts IndexActivity,
 * waits for the home page's first load to settle, and clicks the second bottom-bar entry. It then
 * keeps the second fragment's view and its vertical pager in fields, which tab() and page() read,
 * so every test calls openCategoryTab first. Titles, counts and urls are what the server at the
 * api.base.url property returns. One test points that property at closedServerUrl() to make loads
 * fail, and restores it in a finally block so the reload and later tests reach the working server.
 */
package com.melrino.shoppingguide.page.index.category1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.page.index.IndexActivity;
import com.melrino.shoppingguide.page.index.category1.widget.vertical.XVerticalViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexCategoryPro1FgTest extends ScreenTestBase {
    private IndexActivity activity;
    private XVerticalViewPager pager;
    private View root;

    /** Opens the category tab from the bottom bar once the home's hot words are in. */
    private void openCategoryTab() throws Exception {
        activity = Robolectric.setupActivity(IndexActivity.class);
        // The wait ends either when the search box shows a recommended word or when the
        // network-error view shows, so a failed home load cannot stall this helper forever.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_index_home_search_recommend)).length() > 0
                || activity.findViewById(R.id.linear_net_error_reload).isShown());
        ((ViewGroup) activity.findViewById(R.id.linear_index_bottom_bar)).getChildAt(1).performClick();
        // Index 1 of the fragment manager's list is taken as the category screen, matching
        // bottom-bar entry 1 clicked just above.
        root = activity.getSupportFragmentManager().getFragments().get(1).getView();
        pager = (XVerticalViewPager) root.findViewById(R.id.vertical_viewpager_category_level1);
        // A GONE loading view means the category request has ended, in success or failure, before
        // any assertion reads the tabs or pager.
        waitUntil(() -> root.findViewById(R.id.linear_loading).getVisibility() == View.GONE);
    }

    /**
     * The tab layout's first child holds the tab views, so index picks a tab by position, with 0
     * as the leftmost.
     */
    private TextView tab(int index) {
        ViewGroup tabs = (ViewGroup) root.findViewById(R.id.tab_layout_category_level1);
        return (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }

    private RecyclerView page(int index) throws Exception {
        // Fragments made by a FragmentPagerAdapter are tagged "android:switcher:<pager
        // id>:<position>", so this lookup returns null until the pager has built that page, hence
        // the wait.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.vertical_viewpager_category_level1 + ":" + index) != null);
        RecyclerView page = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.vertical_viewpager_category_level1 + ":" + index).getView();
        // Waiting until every adapter item has a laid-out row lets callers read rows by child
        // index.
        waitUntil(() -> page.getChildCount() == page.getAdapter().getItemCount());
        return page;
    }

    @Test
    public void theTabListsTheServersCategoriesWithTheirPagesAndTheHomesHotWord() throws Exception {
        openCategoryTab();
        // Four tab views and four pager pages: the tab count must match the page count.
        assertEquals(4, ((ViewGroup) tab(0).getParent()).getChildCount());
        assertEquals("女装", tab(0).getText().toString());
        assertEquals("数码", tab(3).getText().toString());
        assertTrue(tab(0).isSelected());
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView page = page(0);
        // Page 0 holds five rows, and row 1 hides its level-2 title while rows 0 and 3 show one,
        // so both kinds of row are checked.
        assertEquals(5, page.getAdapter().getItemCount());
        assertEquals("女装", ((TextView) page.getChildAt(0).findViewById(R.id.tv_category_level2)).getText().toString());
        assertEquals(View.GONE, page.getChildAt(1).findViewById(R.id.tv_category_level2).getVisibility());
        assertEquals("毛衣", ((TextView) page.getChildAt(3).findViewById(R.id.tv_category_level2)).getText().toString());

        // The title bar's keyword is the home page's hot word, and tapping the search bar sends
        // that same word as the web-search query.
        assertEquals("蓝牙耳机", ((TextView) activity.findViewById(R.id.tv_search_keyword)).getText().toString());
        activity.findViewById(R.id.linear_title_search_bac).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("蓝牙耳机", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void choosingATabMovesThePagerAndPagingMovesTheTab() throws Exception {
        openCategoryTab();
        // Clicking a tab must move the pager, and setting the pager must move the selection back,
        // so both directions of the link are checked.
        tab(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tab(2).isSelected());
        assertEquals(3, page(2).getAdapter().getItemCount());
        pager.setCurrentItem(3);
        assertTrue(tab(3).isSelected());
        assertFalse(tab(2).isSelected());
    }

    @Test
    public void anItemOpensItsUrlOrSearchesItsTitle() throws Exception {
        openCategoryTab();
        RecyclerView page = page(0);
        // Row 1 carries a url and opens it with ACTION_VIEW, while row 2 has none and falls back
        // to a web search for its title.
        page.getChildAt(1).performClick();
        Intent url = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("http://activity.catalog.example/women", url.getDataString());
        page.getChildAt(2).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("连衣裙", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        // Requests made while the tab opens fail. The finally block restores the url even if the
        // assertion throws.
        System.setProperty("api.base.url", closedServerUrl());
        try {
            openCategoryTab();
            assertEquals(View.VISIBLE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        } finally {
            System.setProperty("api.base.url", server.url());
        }
        // The reload runs after the url is restored, so it is expected to succeed and bring back
        // the four categories.
        root.findViewById(R.id.btn_net_error_reload).performClick();
        waitUntil(() -> root.findViewById(R.id.linear_category_base).getVisibility() == View.VISIBLE);
        assertEquals(4, pager.getAdapter().getCount());
    }
}
