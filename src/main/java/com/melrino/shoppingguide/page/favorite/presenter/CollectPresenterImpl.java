/*
 * Drives the favourites page through CollectView. start builds the list with a CollectGoodsAdapter
 * and wires up the controls; loadPage then fetches the list and shows it, an error, or the
 * not-signed-in layout. setManaging sets the manage flag here and in the adapter together. The
 * checks live in the adapter, where delete reads them, sends the checked ids and reloads. start
 * must run first, because shown results and delete both use the adapter it creates. Requests run
 * on the io scheduler and their answers arrive on the main thread.
 */
package com.melrino.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.adapter.CollectGoodsAdapter;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiRequest;
import com.melrino.shoppingguide.net.ApiResponse;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.favorite.CollectView;
import com.melrino.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.melrino.shoppingguide.page.personal.login.UserLoginActivity;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The signed-in account's favourites, with a manage mode that checks and deletes them.
 */
public class CollectPresenterImpl implements CollectPresenter {
    private final CollectView view;
    private CollectGoodsAdapter adapter;
    /**
     * Mirrors the adapter's flag so the manage button can toggle it.
     */
    private boolean managing;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void start() {
        adapter = new CollectGoodsAdapter(view.getHostActivity());
        view.getGoodsList().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getGoodsList().addItemDecoration(new SpaceItemDecoration(view.getHostActivity(), 10014, 5));
        view.getGoodsList().setAdapter(adapter);
        // Called only after the adapter exists, because setManaging passes the flag on to it. The
        // page starts in browse mode with the manage controls hidden.
        setManaging(false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves every control, telling them apart by identity. Any other
                // view, which here is only the login button, opens the login screen.
                if (v == view.getCollectManageLayout()) {
                    setManaging(!managing);
                } else if (v == view.getCollectAllCheckBox()) {
                    // The box is read after the click has already toggled it, so the adapter gets
                    // the new state. The invalid box works the same way but for invalid rows only.
                    adapter.checkAll(view.getCollectAllCheckBox().isChecked(), false);
                } else if (v == view.getInvalidCheckBox()) {
                    adapter.checkAll(view.getInvalidCheckBox().isChecked(), true);
                } else if (v == view.getCollectDeleteLayout()) {
                    delete();
                } else {
                    view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
                }
            }
        };
        view.getCollectManageLayout().setOnClickListener(listener);
        view.getCollectAllCheckBox().setOnClickListener(listener);
        view.getInvalidCheckBox().setOnClickListener(listener);
        view.getCollectDeleteLayout().setOnClickListener(listener);
        view.getNotLoginLayout().findViewById(R.id.btn_to_login).setOnClickListener(listener);
    }

    /**
     * Leaving manage mode hides the check controls but keeps the checked ids. Only a new list from
     * setData clears them.
     */
    private void setManaging(boolean managing) {
        this.managing = managing;
        int visibility = managing ? View.VISIBLE : View.GONE;
        view.getCollectManageText().setText(managing ? "完成" : "管理");
        view.getCollectDeleteLayout().setVisibility(visibility);
        view.getAllCheckboxLayout().setVisibility(visibility);
        view.getInvalidCheckboxLayout().setVisibility(visibility);
        adapter.setManaging(managing);
    }

    @Override
    public void loadPage(int loadType) {
        // Checked on every load so the not-signed-in layout follows a sign-in or sign-out made
        // elsewhere. Any earlier error layout is hidden first in both cases.
        boolean loggedIn = LoginStateUtil.isLoggedIn(view.getHostActivity());
        view.getNotLoginLayout().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        if (!loggedIn) {
            // Ends a pull-to-refresh spinner, which would otherwise keep spinning because no
            // request will arrive to stop it.
            view.getSwipeLayout().setRefreshing(false);
            return;
        }
        // Only first loads show the loading layout, since a pull-to-refresh already shows the
        // swipe layout's own spinner.
        if (loadType == 70002 || loadType == 70004) {
            view.getLoadingMessageText().setText("加载中...");
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> params = new HashMap<>();
        // The route goes under the empty key, Base64-encoded like every other value.
        params.put("", ApiUtils.encode("collect/list"));
        ApiRequest.load(ApiClient.create(ApiClient.BASE_URL)
                        .getCollectList(ApiUtils.buildParams(params, view.getHostActivity())), "CollectPresenterImpl",
                new Action1<List<CollectGoodsBean>>() {
                    @Override
                    public void call(List<CollectGoodsBean> data) {
                        show(data);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        showError();
                    }
                });
    }

    /**
     * Runs on the main thread through ApiRequest.load. Because setData clears the adapter's
     * checks, both header boxes are reset to unchecked to match. Example: 5 favourites, 2 of them
     * no longer on sale, show the counts 5 and 2.
     */
    private void show(List<CollectGoodsBean> goodsList) {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
        adapter.setData(goodsList);
        view.getCollectAllNumText().setText(String.valueOf(goodsList.size()));
        view.getInvalidNumText().setText(String.valueOf(adapter.getInvalidCount()));
        view.getCollectAllCheckBox().setChecked(false);
        view.getInvalidCheckBox().setChecked(false);
    }

    private void showError() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        // The listener is set again on every error and replaces the previous one. A retry runs as
        // a first load, so the loading layout shows.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage(70002);
            }
        });
    }

    private void delete() {
        // An empty set of checks stops here with a hint, and no request is sent.
        if (adapter.getCheckedIds().isEmpty()) {
            showToast("请选择要删除的商品");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode("collect/delete"));
        // The ids are joined with commas, so a and b give "a,b", and the result is then encoded.
        // The order comes from the HashSet and is not fixed.
        params.put("ids", ApiUtils.encode(TextUtils.join(",", adapter.getCheckedIds())));
        // Not sent through ApiRequest.load because msg is shown whatever the status. After any
        // answer the list is reloaded, which drops deleted rows and resets the checks.
        ApiClient.create(ApiClient.BASE_URL)
                .deleteCollect(ApiUtils.buildParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        showToast(response.getMsg());
                        loadPage(70002);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure only shows a hint and leaves the list and the checks
                        // as they are.
                        Logger.error("CollectPresenterImpl---delete---HTTP_ERROR->" + throwable);
                        showToast("网络请求失败，请检查网络");
                    }
                });
    }

    private void showToast(String text) {
        Toast.makeText(view.getHostActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
