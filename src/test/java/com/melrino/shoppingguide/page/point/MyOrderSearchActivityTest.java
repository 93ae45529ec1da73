/*
 * Tests the order search screen, which launch() starts fresh before each test. search() types a
 * number into the CleanableEditText and taps the search button. loadingGone() reports that the
 * loading layout is hidden, and the tests wait on it to know a request has ended. Results are read
 * from the latest toast: the order found, the server's message for an unknown number, a prompt for
 * blank input, or a network-failure message.
 */
package com.melrino.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.ui.widget.CleanableEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOrderSearchActivityTest extends ScreenTestBase {
    private MyOrderSearchActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MyOrderSearchActivity.class);
    }

    private void search(String orderNo) {
        activity.getEdtOrderSearchOrderNo().setText(orderNo);
        activity.getLinearOrderSearchDoSearch().performClick();
    }

    private boolean loadingGone() {
        return activity.getLinearLoading().getVisibility() == View.GONE;
    }

    @Test
    public void searchShowsTheOrderFoundOrTheServersMessage() throws Exception {
        assertEquals("订单查询", activity.tv_top_title.getText().toString());
        search("320185526741290372");
        // The loading layout and its progress text show as soon as the search is tapped, before
        // the reply arrives.
        assertEquals(View.VISIBLE, activity.getLinearLoading().getVisibility());
        assertEquals("查询中...", activity.getCustomDialogProgressMessage().getText().toString());
        waitUntil(this::loadingGone);
        assertEquals("订单320185526741290372：已结算", ShadowToast.getTextOfLatestToast());

        // An unknown number still gets a reply, and its message is shown as the toast.
        search("999");
        assertEquals(View.VISIBLE, activity.getLinearLoading().getVisibility());
        waitUntil(this::loadingGone);
        assertEquals("未查询到该订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyBoxAsksForANumberAndSendsNothing() {
        // Whitespace-only input counts as empty: a prompt toast appears and the loading view never
        // shows.
        search("   ");
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast());
        assertTrue(loadingGone());
    }

    @Test
    public void aFailedRequestHidesTheLoadingAndSaysSo() throws Exception {
        // The url is restored in finally so later tests reach the working server.
        System.setProperty("api.base.url", closedServerUrl());
        try {
            search("320185526741290372");
            waitUntil(this::loadingGone);
            assertEquals("网络请求失败，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("api.base.url", server.url());
        }
    }

    @Test
    public void theClearIconShowsWithTextAndEmptiesTheBox() {
        CleanableEditText box = activity.getEdtOrderSearchOrderNo();
        // Index 2 of the compound drawables is the right-hand one, where the clear icon appears
        // only while the box has text.
        assertNull(box.getCompoundDrawables()[2]);
        box.setText("123");
        assertNotNull(box.getCompoundDrawables()[2]);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP two pixels from the right edge lands on the icon; it clears the text, which
        // also removes the icon.
        box.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, box.getWidth() - 2, 5, 0));
        assertEquals("", box.getText().toString());
        assertNull(box.getCompoundDrawables()[2]);
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.linear_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
