package com.melrino.shoppingguide.net;

import android.content.Context;
import android.util.Base64;

import com.melrino.shoppingguide.util.logging.LoginStateUtil;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class ApiUtils {
    /**
     * Every request value travels Base64-encoded (UTF-8, no line wrap).
     */
    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * The request's query: each value as text, and the signed-in account's token when there is one.
     */
    public static Map<String, String> buildParams(Map<String, Object> params, Context context) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (LoginStateUtil.isLoggedIn(context)) {
            query.put("token", encode(LoginStateUtil.getToken(context)));
        }
        return query;
    }
}
