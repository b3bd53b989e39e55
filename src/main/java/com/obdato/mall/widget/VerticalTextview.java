/*
 * Holds two single-line TextViews and flips between them. Each run of next writes the following
 * line into the hidden child, calls showNext to animate it in, and schedules itself again after
 * stillTime milliseconds (3000 unless set). startAutoScroll runs the first step at once, and
 * removing pending callbacks first keeps only one loop alive.
 */
package com.obdato.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of lines one at a time, each scrolling up after the last.
 */
public class VerticalTextview extends ViewAnimator {
    private List<String> textList = new ArrayList<>();
    private int index = -1;
    private long stillTime = 3000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The list must not be empty, since the modulo divides by its size. With two lines,
            // index goes -1, 0, 1, 0, and setTextList's reset to -1 makes the next step show the
            // first line.
            index = (index + 1) % textList.size();
            ((TextView) getChildAt(1 - getDisplayedChild())).setText(textList.get(index));
            showNext();
            postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 2; i++) {
            TextView line = new TextView(context);
            line.setSingleLine();
            addView(line);
        }
    }

    public void setTextList(List<String> list) {
        textList = list;
        index = -1;
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long duration) {
        // Lines enter from one view height below and leave one view height above.
        setInAnimation(slide(1f, 0f, duration));
        setOutAnimation(slide(0f, -1f, duration));
    }

    private Animation slide(float fromY, float toY, long duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    public void startAutoScroll() {
        removeCallbacks(next);
        post(next);
    }

    public void stopAutoScroll() {
        removeCallbacks(next);
    }
}
