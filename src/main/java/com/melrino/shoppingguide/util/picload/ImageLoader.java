package com.melrino.shoppingguide.util.picload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.melrino.shoppingguide.util.picload.glide.GlideRoundedCorners;

public class ImageLoader {
    /** Loads the picture at url into the view, cropped to fill it, with rounded corners. */
    public static void load(Context context, String url, int placeholder, int radiusPx,
                            GlideRoundedCorners.Corners corners, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .bitmapTransform(new CenterCrop(context), new GlideRoundedCorners(context, radiusPx, corners))
                .into(imageView);
    }
}
