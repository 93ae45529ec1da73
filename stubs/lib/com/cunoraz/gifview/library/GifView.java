/*
 * Plays a GIF resource through Movie, choosing each frame by elapsed uptime modulo duration and
 * stretching it over the view.
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GifView library's view: plays a GIF resource with android.graphics.Movie,
 * looping, scaled to fit the view.
 */
public class GifView extends View {
    private Movie movie;
    private long start;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        start = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        if (movie.duration() > 0) {
            movie.setTime((int) ((SystemClock.uptimeMillis() - start) % movie.duration()));
        }
        canvas.save();
        canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (movie.duration() > 0) {
            invalidate();
        }
    }
}
