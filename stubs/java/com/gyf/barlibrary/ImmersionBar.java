/*
 * Stand-in for ImmersionBar (not served by a registry): init() gives the fragment's window a
 * light status bar with dark icons.
 */
package com.gyf.barlibrary;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

public class ImmersionBar {
    private final Fragment fragment;

    private ImmersionBar(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment);
    }

    /**
     * Fixed white bar and dark icons here; the library applies its builder's settings.
     */
    public void init() {
        Window window = fragment.getActivity().getWindow();
        window.setStatusBarColor(0xFFFFFFFF);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
