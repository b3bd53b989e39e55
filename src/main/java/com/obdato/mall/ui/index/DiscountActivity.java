package com.obdato.mall.ui.index;

import android.app.Activity;

/**
 * Opened from the home tab; its content is not in this project.
 */
public class DiscountActivity extends Activity {
}
