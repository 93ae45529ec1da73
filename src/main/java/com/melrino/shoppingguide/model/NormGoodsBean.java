/*
 * Holds one goods item as Gson parses it from the page-data service's JSON. Field names must match
 * the JSON keys, so renaming a field breaks the mapping. A key missing from the answer leaves its
 * field null or 0.
 */
package com.melrino.shoppingguide.model;

/**
 * One goods item of a list, as the page-data server sends it.
 */
public class NormGoodsBean {
    private String id;
    private String title;
    private String image;
    /**
     * is_video and is_tmall arrive as numbers, not booleans. The prices and the coupon value stay
     * as the text that was sent, so no rounding happens here.
     */
    private int is_video;
    private int is_tmall;
    private String price_tag;
    private String price;
    private String original_price;
    private String coupon_value;
    private int sell_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public int getSell_num() {
        return sell_num;
    }
}
