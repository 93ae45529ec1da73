/*
 * Glide transformation that paints the source bitmap through a clamped shader into a rounded
 * rectangle the size of the source. It reuses a bitmap from Glide's pool when there is one, and
 * getId gives Glide's cache a separate key for each radius and corners value.
 */
package com.melrino.shoppingguide.util.picload.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the corners of a picture by radius px.
 */
public class GlideRoundedCorners extends BitmapTransformation {
    /**
     * ALL is the only value. It enters the cache key, but transform rounds all four corners
     * whatever value is passed.
     */
    public enum Corners {
        ALL
    }

    private final int radius;
    private final Corners corners;

    public GlideRoundedCorners(Context context, int radius, Corners corners) {
        super(context);
        this.radius = radius;
        this.corners = corners;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The output takes the source's size and ignores outWidth and outHeight. ImageLoader
        // applies CenterCrop first, so the source already fits the view.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Equal keys let Glide reuse cached results, so the radius must be in the key: radius 8
        // gives "GlideRoundedCorners8ALL".
        return "GlideRoundedCorners" + radius + corners;
    }
}
