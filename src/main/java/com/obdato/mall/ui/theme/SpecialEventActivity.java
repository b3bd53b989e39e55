/*
 * Offers a start helper that opens this activity with the given id and flag as intent extras.
 */
package com.obdato.mall.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A feature's page; its content is not in this project.
 */
public class SpecialEventActivity extends Activity {

    public static void start(Context context, String id, boolean flag) {
        context.startActivity(new Intent(context, SpecialEventActivity.class).putExtra("id", id).putExtra("flag", flag));
    }
}
