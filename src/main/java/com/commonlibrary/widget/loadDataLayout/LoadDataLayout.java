/*
 * FrameLayout that holds a single reload listener. The listener's callback receives the view and
 * an int status.
 */
package com.commonlibrary.widget.loadDataLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a screen's content and tells a listener when the user asks to reload it.
 */
public class LoadDataLayout extends FrameLayout {
    /**
     * Only one listener is held at a time.
     */
    private OnReloadListener onReloadListener;

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public interface OnReloadListener {
        void onReload(View view, int status);
    }
}
