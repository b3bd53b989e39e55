package com.obdato.mall.ui.detail;

import android.app.Activity;

/**
 * A shop's page, opened with its shop_id; its content is not in this project.
 */
public class ShopActivity extends Activity {
}
