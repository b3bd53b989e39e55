/*
 * Activity opened through start(), which carries the good's id in the extra goods_id.
 */
package com.obdato.mall.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A good's page; its content is not in this project.
 */
public class GoodDetailActivity extends Activity {

    /**
     * GrouponAdapter calls this with the groupon item's goods_id.
     */
    public static void start(Context context, int goodsId) {
        context.startActivity(new Intent(context, GoodDetailActivity.class).putExtra("goods_id", goodsId));
    }
}
