/*
 * Home screen with a tab strip, a paging view, a pop-up category grid, search and sign-in entries,
 * a floating ad and a network-error panel. Views are found in two ways: inflateView stores many of
 * them in static fields, which the static getters and static helpers such as handleBackKey and
 * toggleCategoryPop read, and ButterKnife fills the annotated instance fields in onCreateView.
 * initView wires the listeners and drives a HomeDataHolder presenter, which must already exist
 * from initPresenter. The presenter reaches views back through the IndexHomeView getters.
 * onDestroyView unbinds the instance fields and nulls every static view, so the static getters
 * return null afterwards.
 */
package com.melrino.shoppingguide.page.index.home1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.aapush.bean.IntentDataBean;
import com.melrino.shoppingguide.communicate.action.CommunicateAction;
import com.melrino.shoppingguide.page.index.home1.presenter.HomeDataHolder;
import com.melrino.shoppingguide.page.personal.login.UserLoginActivity;
import com.melrino.shoppingguide.page.point.SignInActivity;
import com.melrino.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.melrino.shoppingguide.ui.widget.HackyViewPager;
import com.melrino.shoppingguide.ui.widget.MyGridView;
import com.melrino.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.logging.ScreenUtils;
import com.melrino.shoppingguide.util.statistics.StatisticsUtil;

/**
 * Listens for clicks only on the search and sign containers, which initView registers. Implements
 * IndexHomeView so the presenter can reach its views and the host activity.
 */
public class IndexHomeNewFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeView {


    /**
     * Cleared in onDestroyView; nothing in this class sets it to true.
     */
    public static boolean viewCreated = false;
    /**
     * Mirrors the argument of the last toggleCategoryPop call, even when a close did nothing
     * because the pop-up was already hidden.
     */
    public static boolean categoryOpened = false;
    public static HackyViewPager viewPager;
    /**
     * 0 means closed and 1 means open. Unlike categoryOpened, it returns to 0 only when a close
     * actually runs the dismiss animation. The pick-open button reads it to decide whether to open
     * or close.
     */
    private static int categoryPopState;
    private static LinearLayout categoryPopBase;
    private static MyGridView categoryGrid;
    private static View categoryPopClose;
    /**
     * Created in initPresenter; initView calls it immediately, so initPresenter must run before
     * initView.
     */
    private HomeDataHolder presenter;
    private static View bgBanner;
    private static View bgNormal;
    private static View bgNormal1;
    private static View bgNormal2;
    private static LinearLayout pickFixationBase1;
    private static LinearLayout pickFixationBase2;
    private static LinearLayout pickFixationBase3;
    private static LinearLayout pickFixationBase4;
    /**
     * Holds whichever show or dismiss animation was loaded most recently.
     */
    private static Animation categoryAnimation;
    private static TextView numCurrent, numTotal;
    private static LinearLayout floatBtnNum, floatBtnToTop;
    private static RelativeLayout floatBtn;
    private static View snapTopLine;
    private static View snapBottomLine;
    private static LinearLayout strategyBase, pickRemind;
    private static ImageView categoryPickPic;

    static LinearLayout dragFloatView;

    private CustomTabLayout tabLayout;
    private VisibilityListener visibilityListener;

    /**
     * Package-private so the binder can write these fields; they are null before onCreateView
     * binds them and after onDestroyView unbinds them.
     */
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    @Bind(R.id.v_p_holder)
    View v_p_holder;

    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;

    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;
    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;

    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    public IndexHomeNewFragment() {
    }

    @Override
    public View getHolderView() {
        return v_p_holder;
    }

    @Override
    public LinearLayout getStrategyContainer() {
        return strategyBase;
    }

    @Override
    public LinearLayout getStrategyButton() {
        return linear_index_home_strategy_btn;
    }

    /**
     * 获取当前的Fragment
     */
    @Override
    public Fragment asFragment() {
        return this;
    }

    /**
     * The static getters return null before inflateView has run and after onDestroyView.
     */
    public static View getBgBanner() {
        return bgBanner;
    }

    public static View getBgNormal() {
        return bgNormal;
    }

    public static View getPickFixationBase1() {
        return pickFixationBase1;
    }

    public static View getPickFixationBase2() {
        return pickFixationBase2;
    }

    public static View getSnapTopLine() {
        return snapTopLine;
    }

    public static View getSnapBottomLine() {
        return snapBottomLine;
    }

    public static View getStrategyBase() {
        return strategyBase;
    }

    public static LinearLayout getDragFloatView() {
        return dragFloatView;
    }

    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static LinearLayout getFloatBtnNum() {
        return floatBtnNum;
    }

    public static TextView getNumCurrent() {
        return numCurrent;
    }

    public static TextView getNumTotal() {
        return numTotal;
    }

    public static LinearLayout getFloatBtnToTop() {
        return floatBtnToTop;
    }

    /**
     * Delegates to the presenter, so it needs initPresenter to have run first.
     */
    public void reloadData() {
        presenter.reload();
    }

    /**
     * Fades bgNormal1 and pickFixationBase3 together. Visibility changes only at exactly 1.0
     * (shown) or 0.0 (gone). Any other value changes only alpha, so at 0.5 a view that is GONE
     * stays invisible. If the views are null, the exception is swallowed and the call does
     * nothing.
     */
    private static void setFixationGroup1Alpha(float percent) {
        try {
            if (percent == 1.0f) {
                bgNormal1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (percent == 0.0f) {
                bgNormal1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            bgNormal1.setAlpha(percent);
            pickFixationBase3.setAlpha(percent);
        } catch (Exception e) {
        }
    }

    /**
     * Same as group 1, but for bgNormal2 and pickFixationBase4. The category pop-up drives this
     * group, while page selection drives group 1.
     */
    private static void setFixationGroup2Alpha(float percent) {
        try {
            if (percent == 1.0f) {
                bgNormal2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (percent == 0.0f) {
                bgNormal2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            bgNormal2.setAlpha(percent);
            pickFixationBase4.setAlpha(percent);
        } catch (Exception e) {
        }
    }

    /**
     * Opening shows fixation group 2, swaps the icon to its close state, shows the base and plays
     * the show animation on the grid. It also sets the state to 1 and hides the float button and
     * the drag view. Closing always resets the icon, but does the rest only if the base is
     * currently shown.
     */
    private static void toggleCategoryPop(boolean open) {
        categoryOpened = open;
        if (open) {
            setFixationGroup2Alpha(1.0f);
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            categoryAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(categoryAnimation);
            pickRemind.setVisibility(View.VISIBLE);
            categoryPopState = 1;
            floatBtn.setVisibility(View.GONE);
            dragFloatView.setVisibility(View.GONE);

        } else {
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            // isShown is false when the base or any ancestor is hidden. In that case the close
            // skips the animation and leaves categoryPopState unchanged.
            if (categoryPopBase.isShown()) {
                setFixationGroup2Alpha(0.0f);
                dragFloatView.setVisibility(View.VISIBLE);
                categoryAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(categoryAnimation);
                // The animation runs on later frames, so a listener set right after startAnimation
                // still gets its callbacks. Because the base is hidden only in onAnimationEnd, the
                // grid stays visible while it animates out.
                categoryAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        pickRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        categoryPopClose.setClickable(true);
                        categoryPopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                categoryPopState = 0;
            }
        }
    }

    /**
     * Stores arg under the key "tag" in the arguments bundle.
     */
    public static IndexHomeNewFragment newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString("tag", arg);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * handle starts as true, so any key other than back returns true. For back, it returns true
     * after closing a shown pop-up, and false when the pop-up is hidden, letting the caller handle
     * the back press. It reads categoryPopBase directly, so inflateView must have run.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handle = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryPopBase.isShown()) {
                toggleCategoryPop(false);
            } else {
                handle = false;
            }
        }

        return handle;
    }

    /**
     * Closes the pop-up first, then smooth-scrolls to the page. A category grid position is used
     * directly as the page index.
     */
    private void selectTab(int position) {
        toggleCategoryPop(false);
        viewPager.setCurrentItem(position, true);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Caches views into static fields for the static helpers and getters. rootView is the field
     * that the base class holds.
     */
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);
        bgBanner = rootView.findViewById(R.id.v_home_all_bac_banner);
        bgNormal = rootView.findViewById(R.id.v_home_all_bac_nor);
        bgNormal1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        bgNormal2 = rootView.findViewById(R.id.v_home_all_bac_nor2);
        pickFixationBase1 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);
        pickFixationBase3 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);
        pickFixationBase4 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);
        // These two calls must come after the four fixation views are found. Otherwise the views
        // are null, the catch swallows the error, and both groups stay visible instead of starting
        // GONE.
        setFixationGroup1Alpha(0.0f);
        setFixationGroup2Alpha(0.0f);
        snapTopLine = rootView.findViewById(R.id.index_home_line_snap_top);
        snapBottomLine = rootView.findViewById(R.id.index_home_line_snap_bottom);
        strategyBase = rootView.findViewById(R.id.index_home_strategy_base);
        categoryPopBase = rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);
        viewPager = rootView.findViewById(R.id.viewpager);
        pickRemind = rootView.findViewById(R.id.linear_index_home_category_pick_remind);
        categoryPickPic = rootView.findViewById(R.id.img_index_home_category_pick_pic);
        numCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        numTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = rootView.findViewById(R.id.relative_float_btn);
        dragFloatView = rootView.findViewById(R.id.drag_float_view_index_ad);
    }

    @Override
    protected void initView() {
        // The tab strip is inflated into the bound frame at runtime, so tabLayout exists only
        // after this line.
        frame_index_home_tab_base.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_index_home_indicator_tab, frame_index_home_tab_base, false));
        tabLayout = frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTabTextSize(14.0f, 14.0f);
        int tabLayoutScrollOffset = -ScreenUtils.dpToPx(28.0);
        tabLayout.setScrollOffset(tabLayoutScrollOffset);


        // These four presenter calls run in this order, before any listener below is attached.
        presenter.reload();
        presenter.initPages();
        presenter.initData();
        presenter.initListeners();

        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);

        categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);

        // Resetting the state to 0 makes the first tap on the pick-open button open the pop-up.
        categoryPopState = 0;
        // Both the close view and the base background close the pop-up.
        categoryPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategoryPop(false);
            }
        });
        categoryPopBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategoryPop(false);
            }
        });
        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 reloads the categories and reattaches the item listener before each
                // open. State 1 closes the pop-up and makes the pager non-focusable.
                if (categoryPopState == 0) {
                    initCategoryGrid();
                    toggleCategoryPop(true);
                } else if (categoryPopState == 1) {
                    toggleCategoryPop(false);
                    viewPager.setFocusable(false);
                }
            }
        });
        //ViewPager 页码修改 事件监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 uses white for the fixed label and hides group 1. Any other page uses 70%
                // white and shows group 1 at full alpha. For example, moving from page 0 to page 2
                // makes bgNormal1 and pickFixationBase3 visible.
                if (position == 0) {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white));
                    setFixationGroup1Alpha(0.0F);
                } else {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white_70));
                    setFixationGroup1Alpha(1.0F);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Scrolls the tab strip back to its start, then selects page 0, which also closes the
        // pop-up.
        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.scrollTo(0, 0);
                selectTab(0);
            }
        });
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);

        bindNetErrorAction();
    }

    @Override
    public void initPresenter() {
        presenter = new HomeDataHolder(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("IndexTodayNewsFragment_onResume---->");
    }

    /**
     * Records the page, then resumes the presenter, swallowing any exception it throws. After
     * that, it notifies the listener, if one is set, that the fragment is visible.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        StatisticsUtil.recordPage(getContext(), "");
        try {
            presenter.resume();
        } catch (Exception ex) {

        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Tells the listener, if one is set, that the fragment is hidden; the log line depends on the
     * base class's debug flag.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        if (debug) {
            Logger.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The annotated fields are bound to the view returned by the base class, so they stay null
        // until this line runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        Logger.debug("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    /**
     * 跳转到网络设置
     */
    public void bindNetErrorAction() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNavigator.openNetSetting(getActivity());
            }
        });
    }

    /**
     * Unbinds the annotated fields, posts "-1" through CommunicateAction, clears viewCreated and
     * then nulls every static view. After this, code that calls the static getters must handle
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        CommunicateAction.postSecondPassageIdEvent("-1");
        viewCreated = false;
        // the static views go with this view, so they keep neither it nor its activity
        viewPager = null;
        categoryGrid = null;
        categoryAnimation = null;
        floatBtn = null;
        categoryPickPic = null;
        numCurrent = numTotal = null;
        // A chained assignment that sets every variable on the line to null.
        bgBanner = bgNormal = bgNormal1 = bgNormal2 = categoryPopClose = snapTopLine = snapBottomLine = null;
        categoryPopBase = pickFixationBase1 = pickFixationBase2 = pickFixationBase3 = pickFixationBase4 = null;
        floatBtnNum = floatBtnToTop = strategyBase = pickRemind = dragFloatView = null;
        Logger.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    /**
     * Receives true from onVisible and false from onInvisible.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public TextView getSearchRecommend() {
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getSignContainer() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getNotSignBase() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getSignLayout() {
        return linear_index_home_sign_base;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public MyGridView getCategoryGrid() {
        return categoryGrid;
    }

    @Override
    public LinearLayout getFloatAdContainer() {
        return dragFloatView;
    }

    /**
     * Dispatches by view id for the two containers registered in initView; any other id is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_index_home_search_base:
                openSearch();
                break;
            case R.id.relative_index_home_sign_base:
                onSignClick();
                break;
        }
    }

    @Override
    public LinearLayout getFloatCloseButton() {
        return linearFloatClose;
    }

    @Override
    public ImageView getFloatImage() {
        return imageFloatContent;
    }

    private void openSearch() {
        toggleCategoryPop(false);
        presenter.search();
    }

    /**
     * Asks the presenter for the categories, then makes a tap on grid item n open page n and hide
     * the float button.
     */
    private void initCategoryGrid() {
        presenter.loadCategories();
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTab(position);
                floatBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Closes the pop-up, then starts the sign-in screen for a logged-in user, or the login screen
     * otherwise, from the host activity.
     */
    private void onSignClick() {
        toggleCategoryPop(false);
        if (LoginStateUtil.isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), SignInActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.debug("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        // Only whether this extra is present matters; its value is used only for logging.
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.debug("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        // Acts only when both the extra and the bean are present; types other than 6 and 13 are
        // ignored.
        if (intentFromType != null && bean != null) {
            int type = bean.getType();
            switch (type) {
                // 打开指定链接
                case 6:
                    String h5Url = bean.getUrl();
                    toggleCategoryPop(false);
                    presenter.openUrl(h5Url);
                    break;
                // 切换到第一页，并交给该页处理
                case 13:
                    // Jumps straight to page 0 without animation, then hands the same intent to
                    // that page.
                    viewPager.setCurrentItem(0, false);
                    presenter.getPage(0).onNewIntent(intent);
                    break;
            }
        }
    }
}
