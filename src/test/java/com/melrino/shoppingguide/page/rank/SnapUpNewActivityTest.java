/*
 * Tests the snap-up screen, which shows one tab per time slot from the server, each backed by a
 * SnapUpListFragment in a CommonFragmentPagerAdapter. launch starts the activity and waits until
 * the pager has an adapter or the error layout shows. page reads a tab's fragment from the
 * adapter, and loaded waits until that page's list has finished loading and laid out rows. The
 * remaining tests cover the empty page, reloading after failed loads, and the floating count and
 * back-to-top controls driven by scrolling. The last test checks that a destroyed screen's float
 * text is not written by the lists of a later IndexActivity.
 */
package com.melrino.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.page.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SnapUpNewActivityTest extends ScreenTestBase {
    private SnapUpNewActivity activity;

    private void launch() throws Exception {
        activity = Robolectric.setupActivity(SnapUpNewActivity.class);
        waitUntil(() -> activity.getViewPager().getAdapter() != null
                || activity.getErrorLayout().getVisibility() == View.VISIBLE);
    }

    private SnapUpListFragment page(int index) {
        // The fragment comes from the adapter's getItem, and the assertions treat its views as the
        // ones on screen.
        return (SnapUpListFragment) ((CommonFragmentPagerAdapter) activity.getViewPager().getAdapter()).getItem(index);
    }

    private TextView tab(int index) {
        return (TextView) ((ViewGroup) activity.getTabLayout().getChildAt(0)).getChildAt(index);
    }

    /** Waits for the page's load to end and its rows to be laid out. */
    private RecyclerView loaded(int index) throws Exception {
        // A page counts as loaded when its loading layout is gone and it either has no items or
        // has at least one row laid out; the empty case keeps the wait from hanging on an empty
        // slot such as tab 4.
        waitUntil(() -> activity.getViewPager().getAdapter() != null && page(index).getRecycler() != null
                && page(index).getRecycler().getAdapter() != null
                && page(index).getLoadingLayout().getVisibility() == View.GONE
                && (page(index).getRecycler().getAdapter().getItemCount() == 0
                        || page(index).getRecycler().getChildCount() > 0));
        return page(index).getRecycler();
    }

    private static String text(RecyclerView recycler, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // callers read only rows on screen.
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersTabsAndTheFirstPagesGoods() throws Exception {
        launch();
        // Five slots, with the first selected; its page holds eight goods and the float's total
        // reads 8.
        assertEquals(5, ((ViewGroup) activity.getTabLayout().getChildAt(0)).getChildCount());
        assertEquals("10:00 抢购中", tab(0).getText().toString());
        assertTrue(tab(0).isSelected());
        RecyclerView rows = loaded(0);
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals("【两件装】纯棉加厚保暖袜子", text(rows, 0, R.id.item_recycler_goods_name));
        assertEquals("9.9", text(rows, 0, R.id.tv_recycler_goods_price));
        assertEquals("29", text(rows, 0, R.id.tv_recycler_goods_price_original));
        // Prices and the sale count are checked as the text the row shows.
        assertEquals("1.2万", text(rows, 0, R.id.tv_recycler_sale_num));
        assertEquals("8", activity.getTotalNumText().getText().toString());
    }

    @Test
    public void tappingATabLoadsItsPageAndAnEmptyPageSaysSo() throws Exception {
        launch();
        loaded(0);
        tab(1).performClick();
        assertEquals(1, activity.getViewPager().getCurrentItem());
        assertTrue(tab(1).isSelected());
        RecyclerView rows = loaded(1);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("【新品】智能体脂秤 精准称重", text(rows, 0, R.id.item_recycler_goods_name));
        assertEquals(View.GONE, page(1).getEmptyBaseLayout().getVisibility());

        // Tab 4's slot has no goods, so the empty layout shows in place of the list.
        tab(4).performClick();
        assertEquals(0, loaded(4).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page(4).getEmptyBaseLayout().getVisibility());
    }

    @Test
    public void aPageWhoseViewThePagerLetGoLoadsAgainWhenShown() throws Exception {
        launch();
        loaded(0);
        // Jumping between distant tabs moves pages out of the range the pager keeps. Each page
        // shown again must reload, with page 0 back to eight goods and page 3 loading its two.
        tab(4).performClick();
        assertEquals(0, loaded(4).getAdapter().getItemCount());
        tab(0).performClick();
        assertEquals(8, loaded(0).getAdapter().getItemCount());
        tab(3).performClick();
        RecyclerView rows = loaded(3);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("空气炸锅 4.5L 大容量", text(rows, 0, R.id.item_recycler_goods_name));
    }

    @Test
    public void failedLoadsShowTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        System.setProperty("api.base.url", closedServerUrl());
        // The first load fails, so launch returns on the error layout. With the url restored, the
        // reload button hides it and page 0 loads.
        launch();
        assertEquals(View.VISIBLE, activity.getErrorLayout().getVisibility());
        System.setProperty("api.base.url", server.url());
        activity.getReloadButton().performClick();
        assertEquals(View.GONE, activity.getErrorLayout().getVisibility());
        loaded(0);

        // Then only tab 1's request fails. Its page shows its own error layout with loading
        // hidden, and its own reload brings back its three goods.
        System.setProperty("api.base.url", closedServerUrl());
        tab(1).performClick();
        SnapUpListFragment page = page(1);
        waitUntil(() -> page.getErrorLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.getLoadingLayout().getVisibility());
        System.setProperty("api.base.url", server.url());
        page.getReloadButton().performClick();
        assertEquals(3, loaded(1).getAdapter().getItemCount());
        assertEquals(View.GONE, page.getErrorLayout().getVisibility());
    }

    @Test
    public void theFloatCountsWhileScrollingAndTakesTheListBackToTheTop() throws Exception {
        launch();
        RecyclerView rows = loaded(0);
        View numbers = activity.getNumLayout();
        View toTop = activity.getToTopLayout();
        assertEquals(View.GONE, toTop.getVisibility());

        long start = SystemClock.uptimeMillis();
        // A touch down at y 300 followed by ten moves of 150 pixels, 100 ms apart, ends at 300 -
        // 10 * 150 = -1200 and drags the list up by 1500 pixels.
        rows.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 50, 300, 0));
        for (int i = 1; i <= 10; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 100, MotionEvent.ACTION_MOVE, 50, 300 - i * 150, 0));
        }
        // While dragging, the count float shows and back-to-top stays hidden, with the current and
        // total numbers both reading 8.
        assertEquals(View.VISIBLE, numbers.getVisibility());
        assertEquals(View.GONE, toTop.getVisibility());
        assertEquals("8", activity.getCurrentNumText().getText().toString());
        assertEquals("8", activity.getTotalNumText().getText().toString());
        // held still, then let go: no fling, the list stops
        rows.dispatchTouchEvent(MotionEvent.obtain(start, start + 3000, MotionEvent.ACTION_MOVE, 50, -1200, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(start, start + 3000, MotionEvent.ACTION_UP, 50, -1200, 0));
        // Once scrolling stops, the float gives way to the back-to-top button.
        assertEquals(View.GONE, numbers.getVisibility());
        assertEquals(View.VISIBLE, toTop.getVisibility());

        // Back-to-top scrolls to the first item and then hides itself.
        toTop.performClick();
        waitUntil(() -> ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertEquals(View.GONE, toTop.getVisibility());
    }

    @Test
    public void aClosedScreensFloatIsLeftAloneByTheListsShownAfterIt() throws Exception {
        // The screen is built through a controller so it can be paused, stopped and destroyed
        // later.
        ActivityController<SnapUpNewActivity> closed = Robolectric.buildActivity(SnapUpNewActivity.class).setup();
        activity = closed.get();
        // The total view is kept beyond the screen's destruction.
        TextView total = activity.getTotalNumText();
        assertEquals(8, loaded(0).getAdapter().getItemCount());
        closed.pause().stop().destroy();
        // Blanking its text makes any later write from another screen visible.
        total.setText("");

        IndexActivity index = Robolectric.setupActivity(IndexActivity.class);
        waitUntil(() -> {
            // IndexActivity's first fragment holds a SnapUpListFragment as its first child; eight
            // goods in its list mean its load has finished.
            RecyclerView list = ((SnapUpListFragment) index.getSupportFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().getFragments().get(0)).getRecycler();
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 8;
        });
        // The destroyed screen's total is still blank, so the new list did not update it.
        assertEquals("", total.getText().toString());
    }
}
