/*
 * Activity opened through start(), which puts the id, name and link type into the intent.
 */
package com.obdato.mall.ui.classify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Goods of a category or type; its content is not in this project.
 */
public class GoodSortActivity extends Activity {

    /**
     * The extras keys are id, name and link_type; IndexSortAdapter passes "type" as the link type.
     */
    public static void start(Context context, int id, String name, String linkType) {
        context.startActivity(new Intent(context, GoodSortActivity.class)
                .putExtra("id", id).putExtra("name", name).putExtra("link_type", linkType));
    }
}
