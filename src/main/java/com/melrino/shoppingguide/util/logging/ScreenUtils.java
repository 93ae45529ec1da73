/*
 * Converts dp to pixels, rounding to the nearest: 13 dp at density 2 gives 26.
 */
package com.melrino.shoppingguide.util.logging;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
