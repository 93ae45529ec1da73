/*
 * Shows and performs the daily sign-in. When the screen is created it asks the server for today's
 * state, and the sign-in button sends the sign request. Both go through ask, which picks the
 * endpoint from the route. On success, ask rewrites the state label and the total-points label
 * from the returned SignBean. A failure leaves the labels as they were and only shows a toast.
 */
package com.melrino.shoppingguide.page.point;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.net.ApiClient;
import com.melrino.shoppingguide.net.ApiResponse;
import com.melrino.shoppingguide.net.ApiUtils;
import com.melrino.shoppingguide.page.point.bean.SignBean;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The daily sign-in: today's state and the account's points; signing in adds points once a day.
 */
public class SignInActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("签到");
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_sign_in).setOnClickListener(this);
        findViewById(R.id.tv_sign_in_my_order).setOnClickListener(this);
    }

    @Override
    protected void loadDataIfNeeded() {
        // Runs last in BaseActivity's onCreate, after the listeners are set, so the labels are
        // filled from the server as the screen opens.
        ask("user/sign-state");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_in:
                ask("user/sign");
                break;
            case R.id.tv_sign_in_my_order:
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            // Only the back arrow is left to reach this branch.
            default:
                finish();
        }
    }

    /**
     * route chooses the endpoint, and in the callback it also decides whether to announce the
     * points just added.
     */
    private void ask(final String route) {
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiUtils.encode(route));
        Map<String, String> query = ApiUtils.buildParams(params, this);
        // Any route other than user/sign falls to the state query.
        Observable<ApiResponse<SignBean>> request = route.equals("user/sign")
                ? ApiClient.create(ApiClient.BASE_URL).sign(query)
                : ApiClient.create(ApiClient.BASE_URL).getSignState(query);
        // The call runs on an IO thread, and the callbacks come back on the main thread, which
        // they need in order to set views and show toasts.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<SignBean>>() {
                    @Override
                    public void call(ApiResponse<SignBean> response) {
                        // A non-zero status shows the server's message and stops, so the labels
                        // keep their last values.
                        if (response.getStatus() != 0) {
                            showToast(response.getMsg());
                            return;
                        }
                        SignBean sign = response.getData();
                        if (route.equals("user/sign")) {
                            // For example, data with points 5 and total 120 shows +5 in this toast
                            // and 120 in the points label below.
                            showToast("签到成功，积分 +" + sign.getPoints());
                        }
                        ((TextView) findViewById(R.id.tv_sign_in_state)).setText(sign.isSigned() ? "今日已签到" : "今日未签到");
                        ((TextView) findViewById(R.id.tv_sign_in_points)).setText("我的积分：" + sign.getTotal());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("SignInActivity---HTTP_ERROR->" + throwable);
                        showToast("网络请求失败，请检查网络");
                    }
                });
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
