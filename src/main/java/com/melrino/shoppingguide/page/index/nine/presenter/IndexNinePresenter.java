/*
 * Requests the 9.9 index and lays it out. Navigation entries fill a horizontal RecyclerView row
 * whose items open NineGatherGoodsListActivity with their title and tag. Tabs become
 * SnapUpListFragment pages in the view pager. loadData shows the loading panel for first loads,
 * and show or showError runs on the outcome; both stop the refresh spinner. The row adapter and
 * the pager adapter are each created once, and later answers only replace the navigation list.
 */
package com.melrino.shoppingguide.page.index.nine.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.CommonFragmentPagerAdapter;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.melrino.shoppingguide.page.index.nine.NineIndexView;
import com.melrino.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.melrino.shoppingguide.page.rank.SnapUpListFragment;
import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.picload.ImageLoader;
import com.melrino.shoppingguide.util.picload.glide.GlideRoundedCorners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The 9.9 page: a row of navigation entries, each opening its gather list, over the tabs' goods
 * pages.
 */
public class IndexNinePresenter {
    private final NineIndexView view;
    /**
     * Starts empty rather than null, so jumpToPage works before the first answer; show replaces it
     * with each answer's list.
     */
    private List<NineIndexBean.Navigation> navigation = new ArrayList<>();

    public IndexNinePresenter(NineIndexView view) {
        this.view = view;
    }

    /** loadType: 70002 or 70004 for a first load, 70001 for a pull-to-refresh. */
    public void loadData(int loadType) {
        // Other types, such as the refresh value 70001, leave the loading panel as it is.
        if (loadType == 70002 || loadType == 70004) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        // Hides any earlier error panel before the new request.
        view.getLinearErrorReload().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("nine/index"));
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getNineIndex(ApiUtils.buildParams(params, view.getActivity())), "IndexNinePresenter",
                new Action1<NineIndexBean>() {
                    @Override
                    public void call(NineIndexBean data) {
                        show(data);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    public void refresh() {
        loadData(70001);
    }

    /** A url that is a navigation entry's tag opens that entry's gather list; any other opens as a url. */
    public void jumpToPage(String url) {
        // With entries tagged a and b, jumpToPage("b") opens b's gather list, and any other string
        // goes to IntentNavigator.openUrl.
        for (NineIndexBean.Navigation entry : navigation) {
            if (entry.getTag().equals(url)) {
                openGather(entry);
                return;
            }
        }
        IntentNavigator.openUrl(view.getActivity(), url);
    }

    private void openGather(NineIndexBean.Navigation entry) {
        // The gather screen reads these title and tag extras; NineGatherPresenter takes its
        // request tag from intent_tag.
        view.getActivity().startActivity(new Intent(view.getActivity(), NineGatherGoodsListActivity.class)
                .putExtra("intent_title", entry.getTitle())
                .putExtra("intent_tag", entry.getTag()));
    }

    private void show(NineIndexBean data) {
        view.getLinearLoading().setVisibility(View.GONE);
        // Stops the pull-to-refresh spinner whether this was a refresh or a first load.
        view.getSwipeToLoadLayout().setRefreshing(false);
        // Must be assigned before the notify below, because the row adapter reads this field on
        // every bind and count instead of holding its own copy.
        navigation = data.getNavigation();
        RecyclerView recycler = view.getRecyclerNineNewNavigation();
        // On later answers the existing adapter is reused and told the whole list changed.
        if (recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
        } else {
            // Horizontal and not reversed, so entries run in list order.
            recycler.setLayoutManager(new LinearLayoutManager(view.getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(view.getActivity())
                            .inflate(R.layout.item_nine_navigation, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // Final, so the click listener opens the entry bound at this time, even after
                    // the list is replaced.
                    final NineIndexBean.Navigation entry = navigation.get(position);
                    ((TextView) holder.itemView.findViewById(R.id.tv_nine_navigation)).setText(entry.getTitle());
                    ImageLoader.load(view.getActivity(), entry.getPic(), 0, 0, GlideRoundedCorners.Corners.ALL,
                            (ImageView) holder.itemView.findViewById(R.id.img_nine_navigation));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openGather(entry);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return navigation.size();
                }
            });
        }
        // Tab pages are built only when the pager has no adapter yet, so tabs from later answers
        // are ignored.
        if (view.getViewPager().getAdapter() == null) {
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < data.getTabs().size(); i++) {
                SnapUpTabBean tab = data.getTabs().get(i);
                // Each page gets the tab's id, its name, its index and the string nine.
                fragments.add(SnapUpListFragment.newInstance(tab.getId(), tab.getName(), i, "nine"));
                titles.add(tab.getName());
            }
            view.getViewPager().setAdapter(new CommonFragmentPagerAdapter(view.getPageFragmentManager(), fragments, titles));
            view.getTabLayout().setViewPager(view.getViewPager());
        }
    }

    private void showError() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        // Shown after the loading panel and spinner are cleared, so only the error panel remains.
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries as a first load, so the loading panel shows again.
                loadData(70002);
            }
        });
    }
}
