/*
 * Connects each annotated view field of NormGoodsListLinearVH to its view in the item layout.
 * ButterKnife finds this class by its $$ViewBinder name when ButterKnife.bind is called with the
 * holder. bind runs once per holder: it finds every view by resource id under source and casts it
 * to the field's type. unbind clears the same fourteen fields. Both methods write the fields
 * directly, so those fields must stay visible to this package in the holder. Each field added with
 * @Bind needs a matching pair of lines here.
 */
package com.melrino.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app508600.R;

/**
 * T is bounded by the holder type so the generic target can reach the holder's package-private
 * fields without casts.
 */
public class NormGoodsListLinearVH$$ViewBinder<T extends NormGoodsListLinearVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused for every lookup; only its latest value matters between each find and cast pair.
        View view;
        view = finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_pic = finder.castView(view, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_name_tag, "field 'item_normal_recycler_name_tag'");
        target.item_normal_recycler_name_tag = finder.castView(view, R.id.item_normal_recycler_name_tag, "field 'item_normal_recycler_name_tag'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        view = finder.findRequiredView(source, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        target.tv_recycler_coupon = finder.castView(view, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        view = finder.findRequiredView(source, R.id.linear_recycler_subtitle_base, "field 'linear_recycler_subtitle_base'");
        target.linear_recycler_subtitle_base = finder.castView(view, R.id.linear_recycler_subtitle_base, "field 'linear_recycler_subtitle_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_subtitle, "field 'tv_recycler_subtitle'");
        target.tv_recycler_subtitle = finder.castView(view, R.id.tv_recycler_subtitle, "field 'tv_recycler_subtitle'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price_tag, "field 'item_normal_recycler_tv_goods_price_tag'");
        target.item_normal_recycler_tv_goods_price_tag = finder.castView(view, R.id.item_normal_recycler_tv_goods_price_tag, "field 'item_normal_recycler_tv_goods_price_tag'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price, "field 'tv_recycler_goods_price'");
        target.tv_recycler_goods_price = finder.castView(view, R.id.tv_recycler_goods_price, "field 'tv_recycler_goods_price'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
        target.tv_recycler_goods_price_original_remind = finder.castView(view, R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
        target.tv_recycler_goods_price_original = finder.castView(view, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
        // The id here differs from the field name; the description names the field, so an error
        // message points at item_normal_recycler_tv_sale_num rather than at the id.
        view = finder.findRequiredView(source, R.id.tv_recycler_sale_num, "field 'item_normal_recycler_tv_sale_num'");
        target.item_normal_recycler_tv_sale_num = finder.castView(view, R.id.tv_recycler_sale_num, "field 'item_normal_recycler_tv_sale_num'");
    }

    @Override
    public void unbind(T target) {
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_normal_recycler_name_tag = null;
        target.item_recycler_goods_name = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.linear_recycler_subtitle_base = null;
        target.tv_recycler_subtitle = null;
        target.item_normal_recycler_tv_goods_price_tag = null;
        target.tv_recycler_goods_price = null;
        target.tv_recycler_goods_price_original_remind = null;
        target.tv_recycler_goods_price_original = null;
        target.item_normal_recycler_tv_sale_num = null;
    }
}
