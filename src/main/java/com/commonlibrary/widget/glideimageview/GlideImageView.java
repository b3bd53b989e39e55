/*
 * ImageView that can be inflated from layouts and loads a URL into itself through Glide, tied to
 * its context's lifecycle.
 */
package com.commonlibrary.widget.glideimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageView extends ImageView {

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url) {
        // A new call replaces any earlier Glide request on this view.
        Glide.with(getContext()).load(url).into(this);
    }
}
