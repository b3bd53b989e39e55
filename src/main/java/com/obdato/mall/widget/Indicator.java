/*
 * setup builds one 6dp square dot per page, and setSelect colours them: the chosen index gets the
 * blue rounded background and every other dot gets the gray one. setup always selects the first
 * dot.
 */
package com.obdato.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlibrary.widget.glideimageview.util.DisplayUtil;
import com.obdato.mall.R;

/**
 * A row of page dots; the selected one is blue.
 */
public class Indicator extends LinearLayout {

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, int count) {
        removeAllViews();
        int size = DisplayUtil.dp2px(context, 6);
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            // Half a dot's width on each side leaves 6dp between neighbours (3dp + 3dp).
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(context), params);
        }
        setSelect(0);
    }

    public void setSelect(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside 0 to count-1 leaves every dot gray, and a count of 0 leaves no dots
            // at all.
            getChildAt(i).setBackgroundResource(i == index ? R.drawable.shape_bg_blue_fillet : R.drawable.shape_bg_gray_fillet);
        }
    }
}
