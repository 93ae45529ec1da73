/*
 * Declares the page-data calls that Retrofit implements through ApiClient.create. Every call is a
 * GET on the base URL itself; calls differ only in the query map, which holds the Base64-encoded
 * route beside the other params and the token that ApiUtils.buildParams adds. Each call returns an
 * RxJava Observable that sends its request when it is subscribed.
 */
package com.melrino.shoppingguide.net;

import com.melrino.shoppingguide.model.NormGoodsBean;
import com.melrino.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.melrino.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.melrino.shoppingguide.page.index.home1.bean.HomeIndexBean;
import com.melrino.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.melrino.shoppingguide.page.point.bean.OrderBean;
import com.melrino.shoppingguide.page.point.bean.SignBean;
import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The page-data routes. The route itself travels in the params under the empty key.
 */
public interface ApiService {
    /**
     * "." resolves to the base URL itself, so every route shares one path and only the query tells
     * the routes apart.
     */
    @GET(".")
    Observable<ApiResponse<OrderBean>> searchOrder(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<List<OrderBean>>> getOrderList(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<List<SnapUpTabBean>>> getSnapUpTabs(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<List<NormGoodsBean>>> getGoodsList(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<HomeIndexBean>> getHomeIndex(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<SignBean>> getSignState(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<SignBean>> sign(@QueryMap Map<String, String> params);

    /**
     * This answer is not wrapped in ApiResponse, because ResponseCategoryPro carries its own
     * status. ApiRequest.load takes only ApiResponse observables, so it cannot run this call.
     */
    @GET(".")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<NineIndexBean>> getNineIndex(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<List<CollectGoodsBean>>> getCollectList(@QueryMap Map<String, String> params);

    /**
     * The data is typed Object because it is not read. The caller uses only msg.
     */
    @GET(".")
    Observable<ApiResponse<Object>> deleteCollect(@QueryMap Map<String, String> params);
}
