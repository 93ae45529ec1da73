/*
 * Writes debug, info and error messages through android.util.Log under a single shared tag.
 */
package com.melrino.shoppingguide.util.logging;

import android.util.Log;

public class Logger {
    private static final String TAG = "ShoppingGuide";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
