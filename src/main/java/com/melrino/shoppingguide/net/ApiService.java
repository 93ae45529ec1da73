package com.melrino.shoppingguide.net;

import com.melrino.shoppingguide.page.point.bean.OrderBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The page-data routes. The route itself travels in the params under the empty key.
 */
public interface ApiService {
    @GET(".")
    Observable<ApiResponse<OrderBean>> searchOrder(@QueryMap Map<String, String> params);
}
