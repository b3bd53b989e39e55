/*
 * Opened through start, which passes type as an int extra; the me tab passes 0.
 */
package com.obdato.mall.ui.user.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The user's addresses; its content is not in this project.
 */
public class AddressListActivity extends Activity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, AddressListActivity.class).putExtra("type", type));
    }
}
