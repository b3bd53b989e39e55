/*
 * Shows a short toast using the application context, so callers need no context of their own.
 */
package com.obdato.mall.util;

import android.widget.Toast;

import com.obdato.mall.App;

public class AccountHelper {

    public static void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
