package com.melrino.shoppingguide.util.statistics;

import android.content.Context;

import com.melrino.shoppingguide.util.logging.Logger;

/**
 * Stand-in for the analytics service: every event goes to the log. The context may be null.
 */
public class StatisticsUtil {
    public static void recordPage(Context context, String page) {
        Logger.info("statistics page: " + page);
    }

    public static void recordTabEvent(Context context, String index, String type, String name, String id) {
        Logger.info("statistics tab: " + index + "|" + type + "|" + name + "|" + id);
    }
}
