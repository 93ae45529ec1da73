/*
 * Covers the nine tab, bottom-bar entry 2 of IndexActivity, and the NineGatherGoodsListActivity
 * screens it opens. openNineTab builds the activity through an ActivityController kept in a field,
 * because the push test later delivers new intents through it. It then waits for NineIndexView's
 * loading layout to hide. openGather starts a gather list from a given intent and waits the same
 * way. Navigation entries and push beans with a tag lead to gather lists whose title arrives in
 * the "intent_title" extra. The failure test loads both screens against closedServerUrl() and
 * checks that each recovers through its own reload button once the url is restored.
 */
package com.melrino.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.aapush.bean.IntentDataBean;
import com.melrino.shoppingguide.page.index.IndexActivity;
import com.melrino.shoppingguide.page.rank.SnapUpListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexNineNewFragmentTest extends ScreenTestBase {
    private ActivityController<IndexActivity> controller;
    private NineIndexView nine;

    private void openNineTab() throws Exception {
        // setup() takes the activity through create, start and resume; the controller is kept for
        // newIntent.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.linear_index_bottom_bar)).getChildAt(2).performClick();
        // Index 2 of the fragment list matches bottom-bar entry 2 clicked above.
        nine = (NineIndexView) controller.get().getSupportFragmentManager().getFragments().get(2);
        waitUntil(() -> nine.getLinearLoading().getVisibility() == View.GONE);
    }

    private NineGatherGoodsListActivity openGather(Intent intent) throws Exception {
        NineGatherGoodsListActivity gather = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent).setup().get();
        waitUntil(() -> gather.getLinearLoading().getVisibility() == View.GONE);
        return gather;
    }

    @Test
    public void theTabShowsTheNavigationAndTheTabsWithTheFirstPagesGoods() throws Exception {
        openNineTab();
        RecyclerView navigation = nine.getRecyclerNineNewNavigation();
        // Two navigation entries and three pager pages are expected, with "日用" as the title of
        // page 1.
        assertEquals(2, navigation.getAdapter().getItemCount());
        assertEquals(3, nine.getViewPager().getAdapter().getCount());
        assertEquals("日用", nine.getViewPager().getAdapter().getPageTitle(1));
        waitUntil(() -> {
            // The first page's list sits in the tab's own page fragment manager, and its adapter
            // can still be null while the load runs, so null is checked before counting eight
            // goods.
            RecyclerView list = ((SnapUpListFragment) nine.getPageFragmentManager().getFragments().get(0)).getRecycler();
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 8;
        });
    }

    @Test
    public void aNavigationEntryOpensItsGatherListWithItsTagsGoods() throws Exception {
        openNineTab();
        // Waiting for both entries to be laid out lets getChildAt(0) reach the first one.
        waitUntil(() -> nine.getRecyclerNineNewNavigation().getChildCount() == 2);
        nine.getRecyclerNineNewNavigation().getChildAt(0).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NineGatherGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9.9包邮", intent.getStringExtra("intent_title"));

        // Robolectric records started activities without launching them, so the captured intent is
        // started by hand here.
        NineGatherGoodsListActivity gather = openGather(intent);
        assertEquals("9.9包邮", ((TextView) gather.findViewById(R.id.tv_goods_list_title)).getText().toString());
        // The gather list holds five goods, and the float's total repeats that count.
        assertEquals(5, gather.getRecyclerGoodsList().getAdapter().getItemCount());
        assertEquals("5", gather.getTvFloatBtnNumTotal().getText().toString());
        gather.findViewById(R.id.linear_left_back).performClick();
        assertTrue(gather.isFinishing());
    }

    @Test
    public void pullToRefreshIsOnOnlyWhileTheAppBarIsFullyOpen() throws Exception {
        openNineTab();
        // Swipe refresh follows the app bar: collapsing it without animation disables refresh, and
        // expanding it enables refresh again.
        waitUntil(() -> nine.getSwipeToLoadLayout().isEnabled());
        nine.getAppBarLayout().setExpanded(false, false);
        waitUntil(() -> !nine.getSwipeToLoadLayout().isEnabled());
        nine.getAppBarLayout().setExpanded(true, false);
        waitUntil(() -> nine.getSwipeToLoadLayout().isEnabled());

        // onRefresh is called with the layout already refreshing, as a pull would leave it. The
        // full-screen loading view must stay hidden, and the spinner must stop when the request
        // ends.
        nine.getSwipeToLoadLayout().setRefreshing(true);
        ((IndexNineNewFragment) nine).onRefresh();
        assertEquals(View.GONE, nine.getLinearLoading().getVisibility());
        waitUntil(() -> !nine.getSwipeToLoadLayout().isRefreshing());
    }

    @Test
    public void aPushWithATagOpensItsGatherListAndAnyOtherUrlOpensAsAUrl() throws Exception {
        openNineTab();
        // A push bean naming a tag opens a gather list with that tag's title, while a bean holding
        // a url is opened as that url.
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(0, "new")));
        assertEquals("今日上新", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("intent_title"));
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(0, "http://activity.catalog.example/nine")));
        assertEquals("http://activity.catalog.example/nine", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedLoadsShowTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        Intent gatherIntent = new Intent().putExtra("intent_title", "今日上新").putExtra("intent_tag", "new");
        NineGatherGoodsListActivity gather;
        // Both the tab and the gather list load while requests fail. gather is definitely assigned
        // after the try because the finally block catches nothing.
        System.setProperty("api.base.url", closedServerUrl());
        try {
            openNineTab();
            gather = openGather(gatherIntent);
        } finally {
            System.setProperty("api.base.url", server.url());
        }
        assertEquals(View.VISIBLE, nine.getLinearErrorReload().getVisibility());
        nine.getBtnErrorReload().performClick();
        // The tab's reload has finished once the pager has an adapter.
        waitUntil(() -> nine.getViewPager().getAdapter() != null);
        assertEquals(View.GONE, nine.getLinearErrorReload().getVisibility());

        assertEquals(View.VISIBLE, gather.getLinearErrorReload().getVisibility());
        gather.getBtnErrorReload().performClick();
        // The gather reload shows its loading text and layout at once; after the retry it lists
        // four goods and the error view no longer shows.
        assertEquals("加载中...", gather.getTvLoadingMessage().getText().toString());
        assertEquals(View.VISIBLE, gather.getLinearLoading().getVisibility());
        waitUntil(() -> gather.getRecyclerGoodsList().getAdapter().getItemCount() == 4);
        assertFalse(gather.getLinearErrorReload().isShown());
    }
}
