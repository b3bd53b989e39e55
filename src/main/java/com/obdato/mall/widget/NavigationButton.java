/*
 * Inflates layout_nav_item into itself and keeps its icon, title and badge views. init must run
 * before the tab is used, because it sets the icon, the title, the fragment class and the tag. The
 * fragment stays null until setFragment is called, and MainActivity relies on that to skip tabs
 * whose fragment has not been created.
 */
package com.obdato.mall.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdato.mall.R;

/**
 * A bottom tab: icon, title and a badge count; it keeps the tab's fragment class and, once
 * created, its fragment.
 */
public class NavigationButton extends FrameLayout {
    private Fragment mFragment;
    private Class<?> mClx;
    private String mTag;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private final TextView mBadgeView;

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_nav_item, this, true);
        mIconView = findViewById(R.id.nav_iv_icon);
        mTitleView = findViewById(R.id.nav_tv_title);
        mBadgeView = findViewById(R.id.nav_tv_dot);
    }

    public void init(int resId, int strId, Class<?> clx) {
        mIconView.setImageResource(resId);
        mTitleView.setText(strId);
        mClx = clx;
        // The tag is the fragment class's full name, and getTag returns it instead of any tag set
        // on the view.
        mTag = clx.getName();
    }

    /**
     * Shows count on the badge; 0 hides it.
     */
    public void setBadgeCount(int count) {
        mBadgeView.setText(String.valueOf(count));
        // A count of zero or below hides the badge, though its text is still updated.
        mBadgeView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public Class<?> getClx() {
        return mClx;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public String getTag() {
        return mTag;
    }
}
