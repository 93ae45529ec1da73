/*
 * Holds the views of one goods row in a linear RecyclerView list and fills them from a
 * NormGoodsBean. The constructor binds the view fields through ButterKnife, after which bindItem
 * can be called each time the row shows a new bean. RecyclerView reuses holders, so bindItem sets
 * every view it touches on each call. For the video tag, title padding and original-price label it
 * chooses between two states, so no earlier bean's state is left in place.
 */
package com.melrino.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.model.NormGoodsBean;
import com.melrino.shoppingguide.util.logging.ScreenUtils;
import com.melrino.shoppingguide.util.logging.Logger;
import com.melrino.shoppingguide.util.format.PriceUtils;
import com.melrino.shoppingguide.util.picload.ImageLoader;
import com.melrino.shoppingguide.util.picload.glide.GlideRoundedCorners;

/**
 * 线性布局 item
 */
public class NormGoodsListLinearVH extends RecyclerView.ViewHolder {

    /**
     * Width input that bindItem passes, together with 14, to PriceUtils.calcOffset; it is
     * package-private so classes in this package can assign it.
     */
    int titleWidth;
    private Context context;

    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.item_normal_recycler_name_tag)
    LinearLayout item_normal_recycler_name_tag;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.linear_recycler_goods_coupon_base)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.tv_recycler_goods_coupon_value)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.tv_recycler_coupon)
    TextView tv_recycler_coupon;
    @Bind(R.id.linear_recycler_subtitle_base)
    LinearLayout linear_recycler_subtitle_base;
    @Bind(R.id.tv_recycler_subtitle)
    TextView tv_recycler_subtitle;
    @Bind(R.id.item_normal_recycler_tv_goods_price_tag)
    TextView item_normal_recycler_tv_goods_price_tag;
    @Bind(R.id.tv_recycler_goods_price)
    TextView tv_recycler_goods_price;
    @Bind(R.id.tv_recycler_goods_price_original_remind)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.tv_recycler_goods_price_original)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.tv_recycler_sale_num)
    TextView item_normal_recycler_tv_sale_num;

    /**
     * The context is kept for ImageLoader. ButterKnife.bind must run after super so the fields are
     * filled before bindItem reads them.
     */
    public NormGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * getTitle must not return null, since title.startsWith would throw. getIs_video and
     * getIs_tmall match only the value 1, and any other value takes the else branch.
     */
    public void bindItem(NormGoodsBean bean) {
        ImageLoader.load(context, bean.getImage(), 0, ScreenUtils.dpToPx(4), GlideRoundedCorners.Corners.ALL, item_recycler_goods_pic);
        if (bean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        String title = bean.getTitle();
        item_recycler_goods_name.setText(title);

        //商品名 【品牌】
        int paddingLeft = ScreenUtils.dpToPx(20);
        int paddingRight = ScreenUtils.dpToPx(6);
        int paddingTop = ScreenUtils.dpToPx(0);
        int paddingBottom = ScreenUtils.dpToPx(0);

        double offsetVal = PriceUtils.calcOffset(titleWidth, 14);
        Logger.debug("NormGoodsListLinearVH-bindItem---offsetVal->" + offsetVal);

        // Titles opening with 【 get their left padding shrunk by offsetVal dp; for example, an
        // offset of 5 gives 20 - 5 = 15dp, while other titles keep 20dp. Both branches set padding
        // because a reused holder would otherwise keep the last value.
        if (title.startsWith("【")) {
            paddingLeft = ScreenUtils.dpToPx(20 - offsetVal);
            item_normal_recycler_name_tag.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else {
            item_normal_recycler_name_tag.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        //商品价（天猫、非天猫）淘宝价
        if (bean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(PriceUtils.formatPrice(bean.getOriginal_price()));

        //销量
        String saleNum = PriceUtils.formatSellNum(bean.getSell_num());
        saleNum = PriceUtils.formatPrice(saleNum);
        item_normal_recycler_tv_sale_num.setText(saleNum);

        //售卖价（券后价） 真正的购买价格
        //前面默认会出个价格标签，比如：百补价，狂欢价。。。。。
        item_normal_recycler_tv_goods_price_tag.setText(bean.getPrice_tag());
        tv_recycler_goods_price.setText(PriceUtils.formatPrice(bean.getPrice()));
        tv_recycler_goods_coupon_value.setText(PriceUtils.formatPrice(bean.getCoupon_value()));
    }
}
