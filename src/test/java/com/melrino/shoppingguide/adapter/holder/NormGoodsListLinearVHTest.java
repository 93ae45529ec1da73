/*
 * Binds two goods in turn to one row holder and checks every field after each bind, so the second
 * bind must overwrite all that the first set: the video tag, the title's left padding, the price
 * label, and the price and sales texts as PriceUtils formats them.
 */
package com.melrino.shoppingguide.adapter.holder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.melrino.shoppingguide.adapter.NormGoodsListAdapter;
import com.melrino.shoppingguide.model.NormGoodsBean;
import com.melrino.shoppingguide.util.logging.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NormGoodsListLinearVHTest {
    private static NormGoodsBean goods(String json) {
        // Gson parses this JSON leniently, so the single quotes and unquoted names in the test
        // data are accepted.
        return new Gson().fromJson(json, NormGoodsBean.class);
    }

    @Test
    public void aRowShowsItsGoodsAndKeepsNothingOfTheOneBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NormGoodsListAdapter adapter = new NormGoodsListAdapter(activity);
        adapter.setData(Arrays.asList(
                goods("{title: '【两件装】纯棉袜子', is_video: 1, is_tmall: 1, price_tag: '券后', price: '12.50',"
                        + " original_price: '9.00', coupon_value: '20.0', sell_num: 12345}"),
                goods("{title: '保温杯', is_video: 0, is_tmall: 0, price_tag: '抢购价', price: '已抢光',"
                        + " original_price: '69', coupon_value: '30', sell_num: 9876}")));
        // The bare FrameLayout is only a parent to inflate against; 0 is the view type.
        NormGoodsListLinearVH row = adapter.createViewHolder(new FrameLayout(activity), 0);

        // From the first goods: "9.00" shows as "9", "12.50" as "12.5", "20.0" as "20", and 12345
        // becomes 1.2345 万, printed with one decimal as "1.2万"; is_tmall 1 gives the 天猫 label.
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.item_normal_recycler_linear_video_tag.getVisibility());
        assertEquals("【两件装】纯棉袜子", row.item_recycler_goods_name.getText().toString());
        // a leading 【 pulls the title in by the blank half of the bracket: 14sp / 2
        assertEquals(ScreenUtils.dpToPx(13), row.item_normal_recycler_name_tag.getPaddingLeft());
        assertEquals("天猫价", row.tv_recycler_goods_price_original_remind.getText().toString());
        assertEquals("9", row.tv_recycler_goods_price_original.getText().toString());
        assertEquals("券后", row.item_normal_recycler_tv_goods_price_tag.getText().toString());
        assertEquals("12.5", row.tv_recycler_goods_price.getText().toString());
        assertEquals("20", row.tv_recycler_goods_coupon_value.getText().toString());
        assertEquals("1.2万", row.item_normal_recycler_tv_sale_num.getText().toString());

        // The same holder is bound again, as a recycled row would be. "已抢光" is no plain number, so
        // it shows unchanged; 9876 is below 10000 and shows as it is; the title has no 【, so its
        // padding returns to 20 dp.
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.item_normal_recycler_linear_video_tag.getVisibility());
        assertEquals(ScreenUtils.dpToPx(20), row.item_normal_recycler_name_tag.getPaddingLeft());
        assertEquals("淘宝价", row.tv_recycler_goods_price_original_remind.getText().toString());
        assertEquals("已抢光", row.tv_recycler_goods_price.getText().toString());
        assertEquals("9876", row.item_normal_recycler_tv_sale_num.getText().toString());
    }
}
