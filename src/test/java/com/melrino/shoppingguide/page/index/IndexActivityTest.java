/*
 * Robolectric tests of the index screen against the page-data server that ScreenTestBase starts.
 * Each test launches IndexActivity through a controller and waits until the home fragment has
 * filled its pager or shown its error view. The tests then click views and check the next intent
 * the shadow activity recorded, view visibility, or static state in IndexHomeNewFragment and
 * HomeDataHolder. Sign-in state is set with LoginStateUtil.login.
 */
package com.melrino.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ScreenTestBase;
import com.melrino.shoppingguide.aapush.bean.IntentDataBean;
import com.melrino.shoppingguide.page.favorite.CollectView;
import com.melrino.shoppingguide.page.index.home1.IndexHomeNewFragment;
import com.melrino.shoppingguide.page.index.home1.IndexHomeView;
import com.melrino.shoppingguide.page.index.home1.presenter.HomeDataHolder;
import com.melrino.shoppingguide.page.personal.login.UserLoginActivity;
import com.melrino.shoppingguide.page.point.SignInActivity;
import com.melrino.shoppingguide.page.rank.SnapUpListFragment;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends ScreenTestBase {
    /**
     * The controller is kept so that tests can step the lifecycle; activity must be read again
     * after recreate, which builds a new instance.
     */
    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;

    private IndexHomeView home() {
        // Takes the first fragment of the activity's manager to be the home.
        return (IndexHomeView) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void launch() throws Exception {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        // Both outcomes end the wait, so the same helper serves the test whose server refuses
        // connections; waitUntil fails after five seconds.
        waitUntil(() -> home().getViewPager().getAdapter().getCount() > 0
                || home().getErrorReloadLayout().getVisibility() == View.VISIBLE);
    }

    private TextView tab(int index) {
        // The tab layout's first child holds the titles, so index n is the nth title.
        return (TextView) ((ViewGroup) home().getTabLayout().getChildAt(0)).getChildAt(index);
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call takes the intent of
        // the most recent click not yet checked.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theHomeShowsTheRecommendedWordTheTabsAndTheFirstPagesGoods() throws Exception {
        launch();
        assertEquals("蓝牙耳机", home().getSearchRecommend().getText().toString());
        // The hot search words land in a static list of HomeDataHolder, which this checks
        // directly.
        assertEquals(3, HomeDataHolder.hotSearchList.size());
        assertEquals("今日推荐", tab(0).getText().toString());
        assertEquals("厨房", tab(3).getText().toString());
        assertEquals(View.VISIBLE, home().getFloatAdContainer().getVisibility());
        assertEquals(View.VISIBLE, home().getStrategyContainer().getVisibility());
        assertEquals(View.VISIBLE, home().getNotSignBase().getVisibility());
        // The first page's goods load after the tabs, inside a child fragment of the home, so a
        // second wait is needed before its 8 rows are there.
        waitUntil(() -> {
            RecyclerView list = ((SnapUpListFragment) home().asFragment().getChildFragmentManager()
                    .getFragments().get(0)).getRecycler();
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 8;
        });

        activity.findViewById(R.id.linear_index_home_search_base).performClick();
        // The home search bar sends the recommended word to the device's web search, with where
        // the search started from.
        Intent search = nextStarted();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("蓝牙耳机", search.getStringExtra(SearchManager.QUERY));
        assertEquals("intent_search_from_normal_start", search.getStringExtra("intent_from"));

        home().getStrategyButton().performClick();
        assertEquals("http://activity.catalog.example/strategy", nextStarted().getDataString());
        home().getFloatImage().performClick();
        assertEquals("http://activity.catalog.example/double12", nextStarted().getDataString());
        // The close button hides the whole float ad container, not only the image.
        home().getFloatCloseButton().performClick();
        assertEquals(View.GONE, home().getFloatAdContainer().getVisibility());
    }

    @Test
    public void theCategoryPopListsTheTabsSelectsOneAndTheBackKeyClosesIt() throws Exception {
        launch();
        View pop = activity.findViewById(R.id.index_home_category_pop_base);
        activity.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        assertEquals(View.VISIBLE, pop.getVisibility());
        GridView grid = home().getCategoryGrid();
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("个护", grid.getAdapter().getItem(2));
        // Clicks grid position 2 with id 2 and no view; that switches the pager to page 2 and
        // clears the static categoryOpened flag.
        grid.performItemClick(null, 2, 2);
        assertEquals(2, home().getViewPager().getCurrentItem());
        assertFalse(IndexHomeNewFragment.categoryOpened);

        activity.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        assertTrue(IndexHomeNewFragment.categoryOpened);
        // onKeyDown returns true when the back key only closes the open category pop, so the index
        // stays.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(IndexHomeNewFragment.categoryOpened);
    }

    @Test
    public void theSignEntryOpensTheLoginScreenSignedOutAndTheSignInScreenSignedIn() throws Exception {
        launch();
        home().getSignContainer().performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The sign entry reads the sign-in state at click time, so signing in between the clicks
        // changes where it leads.
        LoginStateUtil.login(activity, "13800000002");
        home().getSignContainer().performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLoginScreenWantsAnAccountAndRecordsIt() {
        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ((TextView) login.findViewById(R.id.edt_login_account)).setText(" 13800000003 ");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("13800000003", LoginStateUtil.getToken(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void signingInTurnsTheHomeToSignedAndASecondSignInIsRefused() throws Exception {
        // Signed in before launch, yet the not-signed view is awaited, because the server reports
        // that this account has not signed in today.
        LoginStateUtil.login(RuntimeEnvironment.getApplication(), "13800000001");
        launch();
        waitUntil(() -> home().getNotSignBase().getVisibility() == View.VISIBLE);
        // The index is stopped so that restarting it later makes the home load again.
        controller.pause().stop();

        SignInActivity sign = Robolectric.setupActivity(SignInActivity.class);
        TextView state = (TextView) sign.findViewById(R.id.tv_sign_in_state);
        TextView points = (TextView) sign.findViewById(R.id.tv_sign_in_points);
        waitUntil(() -> "今日未签到".equals(state.getText().toString()));
        assertEquals("我的积分：120", points.getText().toString());
        sign.findViewById(R.id.btn_sign_in).performClick();
        waitUntil(() -> "今日已签到".equals(state.getText().toString()));
        assertEquals("签到成功，积分 +5", ShadowToast.getTextOfLatestToast());
        // The points go from 120 to 125 with the 5 from signing in.
        assertEquals("我的积分：125", points.getText().toString());
        sign.findViewById(R.id.btn_sign_in).performClick();
        // A second sign-in is refused: the toast repeats the state text and the points stay at
        // 125.
        waitUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的积分：125", points.getText().toString());
        sign.findViewById(R.id.tv_sign_in_my_order).performClick();
        assertEquals("com.melrino.shoppingguide.page.point.MyOrderActivity",
                shadowOf(sign).getNextStartedActivity().getComponent().getClassName());

        // Bringing the index back makes the home load again; after the sign-in it shows the signed
        // layout instead of the not-signed one.
        controller.restart().resume();
        waitUntil(() -> home().getSignLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home().getNotSignBase().getVisibility());
    }

    @Test
    public void aPushOpensItsUrlOrGoesToTheFirstPage() throws Exception {
        launch();
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(6, "http://activity.catalog.example/push")));
        assertEquals("http://activity.catalog.example/push", nextStarted().getDataString());

        // Moving to page 2 first makes the return to page 0 by the type 13 push visible.
        home().getViewPager().setCurrentItem(2);
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(13, null)));
        assertEquals(0, home().getViewPager().getCurrentItem());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        // closedServerUrl names a free port where nothing listens, so the first load fails. The
        // finally restores the live server so that the reload below can succeed even if launch
        // throws.
        System.setProperty("api.base.url", closedServerUrl());
        try {
            launch();
            assertEquals(View.VISIBLE, home().getErrorReloadLayout().getVisibility());
        } finally {
            System.setProperty("api.base.url", server.url());
        }
        home().getErrorReloadLayout().findViewById(R.id.btn_net_error_reload).performClick();
        // The server's answer holds 4 tabs, so a count of 4 shows the reload has landed.
        waitUntil(() -> home().getViewPager().getAdapter().getCount() == 4);
        assertEquals(View.GONE, home().getErrorReloadLayout().getVisibility());
    }

    @Test
    public void closingTheIndexLetsGoOfTheHomesViews() throws Exception {
        launch();
        // After destroy, the statics that held the home's float views must be null.
        controller.pause().stop().destroy();
        assertNull(IndexHomeNewFragment.getFloatBtn());
        assertNull(IndexHomeNewFragment.getDragFloatView());
    }

    @Test
    public void aRecreatedIndexWorksOnTheTabsItShows() throws Exception {
        launch();
        controller.recreate();
        // recreate builds a new IndexActivity, so home() must read its fragments from the new
        // instance.
        activity = controller.get();
        waitUntil(() -> home().getViewPager().getAdapter().getCount() > 0);
        activity.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_home_category_pop_base).getVisibility());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(IndexHomeNewFragment.categoryOpened);

        ((ViewGroup) activity.findViewById(R.id.linear_index_bottom_bar)).getChildAt(3).performClick();
        // Favourites is child 3 of the bottom bar; after a full stop and restart, with no one
        // signed in, it must still show its not-signed-in layout.
        controller.pause().stop().restart().start().resume();
        CollectView collect = (CollectView) activity.getSupportFragmentManager().getFragments().stream()
                .filter(CollectView.class::isInstance).findFirst().get();
        assertEquals(View.VISIBLE, collect.getNotLoginLayout().getVisibility());
    }
}
