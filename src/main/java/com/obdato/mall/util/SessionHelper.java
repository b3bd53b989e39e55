/*
 * Keeps the token under the key token in the private session preferences; getToken returns null
 * until setToken runs.
 */
package com.obdato.mall.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdato.mall.App;

/**
 * Keeps the session's login token.
 */
public class SessionHelper {

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return preferences().getString("token", null);
    }

    public static void setToken(String token) {
        // apply saves to disk in the background, but getToken sees the new value at once.
        preferences().edit().putString("token", token).apply();
    }
}
