/*
 * Tests the order screen signed in, signed out, and with failed loads. page() finds a tab's
 * fragment by the pager's switcher tag, list() and text() read that page's rows, and waitForRows
 * blocks until the adapter has the given number of items and all of them are laid out. Signed in,
 * page 0 is a MyOrderListFragment filled from the server. Without a login it is a
 * MyOrderListLocalFragment that lists orders found earlier through MyOrderSearchActivity. Each
 * test that signs in does so through LoginStateUtil before the activity starts.
 */
package com.melrino.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest extends ScreenTestBase {
    private MyOrderActivity activity;

    private OrderListView page(int index) {
        return (OrderListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_my_order + ":" + index);
    }

    private RecyclerView list(int index) {
        return page(index).getRecyclerOrderList();
    }

    private String text(int page, int row, int id) {
        return ((TextView) list(page).getChildAt(row).findViewById(id)).getText().toString();
    }

    private void waitForRows(final int page, final int rows) throws Exception {
        // page(page) is null until the pager builds that fragment, and the adapter can be null
        // until the first load, so both are checked before the counts.
        waitUntil(() -> page(page) != null && list(page).getAdapter() != null
                && list(page).getAdapter().getItemCount() == rows && list(page).getChildCount() == rows);
    }

    @Test
    public void signedInTheAccountsOrdersAreListedNewestFirstAndATabFiltersThem() throws Exception {
        LoginStateUtil.login(RuntimeEnvironment.getApplication(), "13800000001");
        activity = Robolectric.setupActivity(MyOrderActivity.class);
        // With an account signed in, page 0 is the server-backed list.
        assertTrue(page(0) instanceof MyOrderListFragment);
        waitForRows(0, 3);
        // Row 0 is the newest order; its number, title, status, amount, points and time are
        // checked as formatted text.
        assertEquals("订单号：320185526741290371", text(0, 0, R.id.tv_order_no));
        assertEquals("纯棉四件套 1.8米床品", text(0, 0, R.id.tv_order_title));
        assertEquals("已付款", text(0, 0, R.id.tv_order_status));
        assertEquals("¥129.00", text(0, 0, R.id.tv_order_amount));
        assertEquals("积分 +129", text(0, 0, R.id.tv_order_points));
        assertEquals("2026-12-01 10:24:31", text(0, 0, R.id.tv_order_time));
        // The third row's number, read together with the first row's, fixes the list's order.
        assertEquals("订单号：320185526741290373", text(0, 2, R.id.tv_order_no));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_my_order)).getChildAt(0);
        assertEquals("已结算", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Clicking the third tab filters the list down to one order.
        tabs.getChildAt(2).performClick();
        waitForRows(2, 1);
        assertEquals("订单号：320185526741290372", text(2, 0, R.id.tv_order_no));
    }

    @Test
    public void signedOutTheOrdersFoundBySearchAreListedOnceTheLastFoundFirst() throws Exception {
        MyOrderSearchActivity search = Robolectric.setupActivity(MyOrderSearchActivity.class);
        // The first number is searched twice. The local list must hold it only once, on top,
        // because it was the last one found.
        for (String orderNo : new String[]{"320185526741290372", "451190238816507224", "320185526741290372"}) {
            search.getEdtOrderSearchOrderNo().setText(orderNo);
            search.getLinearOrderSearchDoSearch().performClick();
            waitUntil(() -> search.getLinearLoading().getVisibility() == View.GONE);
        }
        activity = Robolectric.setupActivity(MyOrderActivity.class);
        assertTrue(page(0) instanceof MyOrderListLocalFragment);
        waitForRows(0, 2);
        assertEquals("订单号：320185526741290372", text(0, 0, R.id.tv_order_no));
        assertEquals("订单号：451190238816507224", text(0, 1, R.id.tv_order_no));
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_my_order)).getChildAt(0)).getChildAt(1).performClick();
        waitForRows(1, 1);
        assertEquals("已付款", text(1, 0, R.id.tv_order_status));

        // The search link opens MyOrderSearchActivity.
        activity.findViewById(R.id.tv_my_order_search).performClick();
        assertEquals(MyOrderSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgainAndARefreshKeepsTheList() throws Exception {
        // A second account, expected to have two orders once loading works.
        LoginStateUtil.login(RuntimeEnvironment.getApplication(), "13800000002");
        System.setProperty("api.base.url", closedServerUrl());
        try {
            activity = Robolectric.setupActivity(MyOrderActivity.class);
            waitUntil(() -> page(0).getLinearErrorReload().getVisibility() == View.VISIBLE);
            // On failure the loading view hides and the error view shows.
            assertEquals(View.GONE, page(0).getLinearLoading().getVisibility());
        } finally {
            System.setProperty("api.base.url", server.url());
        }
        page(0).getBtnErrorReload().performClick();
        // The reload shows the full loading view at once.
        assertEquals(View.VISIBLE, page(0).getLinearLoading().getVisibility());
        waitForRows(0, 2);
        assertEquals(View.GONE, page(0).getLinearErrorReload().getVisibility());

        // A pull refresh, in contrast, keeps the full loading view hidden and ends when the
        // spinner stops.
        page(0).getSwipeToLoadLayout().setRefreshing(true);
        ((MyOrderListFragment) page(0)).onRefresh();
        assertEquals(View.GONE, page(0).getLinearLoading().getVisibility());
        waitUntil(() -> !page(0).getSwipeToLoadLayout().isRefreshing());
    }
}
