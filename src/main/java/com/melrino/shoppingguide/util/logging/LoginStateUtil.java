package com.melrino.shoppingguide.util.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Holds the signed-in account's token. The sign-in service is not part of this app: login() is
 * the stand-in for it and takes the account itself as the token.
 */
public class LoginStateUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }

    public static void login(Context context, String account) {
        prefs(context).edit().putString("token", account).apply();
    }
}
