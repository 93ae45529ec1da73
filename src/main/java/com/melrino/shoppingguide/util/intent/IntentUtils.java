package com.melrino.shoppingguide.util.intent;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import com.melrino.shoppingguide.model.db.Goods_Search_Hot_New;

public class IntentUtils {
    /**
     * The app has no goods search screen: the word goes to the device's search, with where the
     * search was started from.
     */
    public static void startSearch(Activity activity, String from, Goods_Search_Hot_New word) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, word == null ? "" : word.getName());
        intent.putExtra("intent_from", from);
        activity.startActivity(intent);
    }
}
