/*
 * RecyclerView with only the inflation constructor, so it can be created from XML layouts but not
 * from a Context alone.
 */
package com.commonlibrary.widget.recyclerviewwithfooter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecyclerViewWithFooter extends RecyclerView {

    public RecyclerViewWithFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
