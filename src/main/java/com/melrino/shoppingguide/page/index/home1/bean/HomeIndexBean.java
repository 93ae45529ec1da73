/*
 * The home answer: hot search words, tab definitions, the float ad's picture and link, and the
 * strategy link. HomeDataHolder reads it through the getters.
 */
package com.melrino.shoppingguide.page.index.home1.bean;

import com.melrino.shoppingguide.model.db.Goods_Search_Hot_New;
import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;

import java.util.List;

/**
 * The home page: hot search words, the tabs, the float ad and the strategy link.
 */
public class HomeIndexBean {
    /**
     * Words with assign 1 become the search box recommendation in HomeDataHolder.show.
     */
    private List<Goods_Search_Hot_New> hot_search;
    private List<SnapUpTabBean> tabs;
    /**
     * A null or empty value hides the float ad container.
     */
    private String float_pic;
    private String float_url;
    private String strategy_url;

    public List<Goods_Search_Hot_New> getHot_search() {
        return hot_search;
    }

    public List<SnapUpTabBean> getTabs() {
        return tabs;
    }

    public String getFloat_pic() {
        return float_pic;
    }

    public String getFloat_url() {
        return float_url;
    }

    public String getStrategy_url() {
        return strategy_url;
    }
}
