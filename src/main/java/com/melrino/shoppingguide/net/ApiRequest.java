package com.melrino.shoppingguide.net;

import com.melrino.shoppingguide.util.logging.Logger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Runs a page-data request off the main thread and answers on the main thread: the data of a
 * success (status 0) goes to onData; a failed request, or any other status, calls onError.
 */
public class ApiRequest {
    public static <T> void load(Observable<ApiResponse<T>> request, final String tag,
                                final Action1<T> onData, final Action0 onError) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<T>>() {
                    @Override
                    public void call(ApiResponse<T> response) {
                        if (response.getStatus() == 0) {
                            onData.call(response.getData());
                        } else {
                            onError.call();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error(tag + "---HTTP_ERROR->" + throwable);
                        onError.call();
                    }
                });
    }
}
