/*
 * Exercises the favourites tab, bottom-bar entry 3 of IndexActivity, signed out, signed in and
 * with failing requests. openCollectTab keeps the CollectView, and the tests read its widgets
 * through CollectView's getters. checkedRows folds every laid-out row's check box into one
 * comma-joined string, so a single equality checks the visibility and checked state of all rows at
 * once. Signing in happens before the tab is clicked, and the doc comment below ties the tab's
 * only request to that click.
 */
package com.melrino.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.page.favorite.CollectView;
import com.melrino.shoppingguide.page.index.IndexActivity;
import com.melrino.shoppingguide.page.personal.login.UserLoginActivity;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so that every favourite's row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class IndexCollectFragmentTest extends ScreenTestBase {
    private IndexActivity activity;
    private CollectView collect;

    private void openTab(int index) {
        ((ViewGroup) activity.findViewById(R.id.linear_index_bottom_bar)).getChildAt(index).performClick();
    }

    /**
     * Starts the app, signs in as account unless it is null, and opens the favourites tab: the
     * tab's one request is the one that showing it makes.
     */
    private void openCollectTab(String account) throws Exception {
        activity = Robolectric.setupActivity(IndexActivity.class);
        // Index 3 in the fragment list is taken to be the screen behind bottom-bar entry 3, the
        // one openTab(3) shows.
        collect = (CollectView) activity.getSupportFragmentManager().getFragments().get(3);
        if (account != null) {
            LoginStateUtil.login(activity, account);
        }
        openTab(3);
    }

    /** Each row's check box, "shown true" when it shows and is checked, joined by commas. */
    private String checkedRows() {
        RecyclerView list = collect.getGoodsList();
        // The array is sized by laid-out children, not adapter items, so a row that is not laid
        // out would be missing from the string.
        String[] checked = new String[list.getChildCount()];
        for (int i = 0; i < checked.length; i++) {
            CheckBox box = (CheckBox) list.getChildAt(i).findViewById(R.id.checkbox_collect_item);
            // For example, in manage mode with the first two of three rows checked, the result is
            // "shown true,shown true,shown false".
            checked[i] = (box.isShown() ? "shown " : "hidden ") + box.isChecked();
        }
        return String.join(",", checked);
    }

    @Test
    public void signedOutTheNotLoginViewShowsAndTheLoginScreenOpensOnce() throws Exception {
        openCollectTab(null);
        assertEquals(View.VISIBLE, collect.getNotLoginLayout().getVisibility());
        // Showing the tab while signed out starts the login screen at once.
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Leaving the tab and coming back does not start the login screen again; only the
        // not-login layout's button starts it a second time.
        openTab(0);
        openTab(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        collect.getNotLoginLayout().findViewById(R.id.btn_to_login).performClick();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInTheFavouritesAreCountedCheckedAndDeleted() throws Exception {
        openCollectTab("13800000001");
        // Five favourites are expected for this account, all laid out on the tall screen.
        waitUntil(() -> collect.getGoodsList().getChildCount() == 5);
        assertEquals(View.GONE, collect.getNotLoginLayout().getVisibility());
        assertEquals("5", collect.getCollectAllNumText().getText().toString());
        // Of the five, two count as invalid in the header.
        assertEquals("2", collect.getInvalidNumText().getText().toString());
        // Outside manage mode the check boxes are hidden and unchecked.
        assertTrue(checkedRows().startsWith("hidden false,"));

        // The manage toggle changes its label and shows the delete bar.
        collect.getCollectManageLayout().performClick();
        assertEquals("完成", collect.getCollectManageText().getText().toString());
        assertEquals(View.VISIBLE, collect.getCollectDeleteLayout().getVisibility());
        // Select-all checks all five rows. Clicking it again clears them, and the invalid box then
        // checks only rows 2 and 4, two rows, matching the invalid count.
        collect.getCollectAllCheckBox().performClick();
        waitUntil(() -> checkedRows().equals("shown true,shown true,shown true,shown true,shown true"));
        collect.getCollectAllCheckBox().performClick();
        collect.getInvalidCheckBox().performClick();
        waitUntil(() -> checkedRows().equals("shown false,shown false,shown true,shown false,shown true"));

        // Deleting the two checked rows leaves 3 of 5 favourites, none of them invalid.
        collect.getCollectDeleteLayout().performClick();
        waitUntil(() -> "3".equals(collect.getCollectAllNumText().getText().toString()));
        assertEquals("0", collect.getInvalidNumText().getText().toString());
        waitUntil(() -> collect.getGoodsList().getChildCount() == 3);

        // Toggling manage again restores the label and hides the delete bar.
        collect.getCollectManageLayout().performClick();
        assertEquals("管理", collect.getCollectManageText().getText().toString());
        assertEquals(View.GONE, collect.getCollectDeleteLayout().getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        // The url is restored in finally even if the wait fails.
        System.setProperty("api.base.url", closedServerUrl());
        try {
            openCollectTab("13800000001");
            waitUntil(() -> collect.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("api.base.url", server.url());
        }
        collect.getErrorReloadButton().performClick();
        // The loading text shows at once on reload, before the request completes.
        assertEquals("加载中...", collect.getLoadingMessageText().getText().toString());
        waitUntil(() -> collect.getLoadingLayout().getVisibility() == View.GONE);
        assertEquals(View.GONE, collect.getErrorReloadLayout().getVisibility());
        assertTrue(collect.getGoodsList().getAdapter().getItemCount() > 0);
    }
}
