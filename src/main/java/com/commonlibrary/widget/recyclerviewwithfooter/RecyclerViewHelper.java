/*
 * Static setups that give a RecyclerView a new layout manager, built from the view's own context.
 * Each call replaces any layout manager set before.
 */
package com.commonlibrary.widget.recyclerviewwithfooter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewHelper {

    /** A vertical list. */
    public static void setup(RecyclerView recyclerView) {
        // LinearLayoutManager is vertical by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static void setupGrid(RecyclerView recyclerView, int spanCount) {
        // Vertical grid with spanCount columns; GridLayoutManager rejects a count below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }
}
