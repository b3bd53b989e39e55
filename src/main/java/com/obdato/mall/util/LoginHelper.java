/*
 * Decides login state from the token that SessionHelper keeps: any non-empty token counts as
 * logged in, and checkLogin sends logged-out users to LoginActivity.
 */
package com.obdato.mall.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obdato.mall.ui.user.LoginActivity;

public class LoginHelper {

    public static boolean isLogin() {
        // TextUtils.isEmpty is true for both a null and an empty token.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return SessionHelper.getToken();
    }

    /**
     * True when logged in; otherwise opens the login screen and is false.
     */
    public static boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
