/*
 * Base for paged grids. Each adapter item is a screen-wide GridLayout, and binding fills it with
 * the slice of a subclass's list that belongs to that page. Subclasses give the list size and bind
 * single cells. The number of pages comes from pages, so callers size it to ceil(cellCount /
 * perPage).
 */
package com.obdato.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.commonlibrary.widget.glideimageview.util.DisplayUtil;
import com.obdato.mall.R;

import java.util.List;

/**
 * Screen-wide pages, one item of pages each; page N shows cells N * perPage onwards of a list,
 * in rows of columns.
 */
abstract class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final List<?> pages;
    /**
     * Cells per page; perPage divided by columns gives the number of rows.
     */
    private final int perPage;
    private final int columns;

    PageAdapter(Context context, List<?> pages, int perPage, int columns) {
        this.context = context;
        this.pages = pages;
        this.perPage = perPage;
        this.columns = columns;
    }

    /** How many cells the list has. */
    protected abstract int cellCount();

    /**
     * Called for each index in the page's slice; the context field is available to click
     * listeners.
     */
    protected abstract void bindCell(View cell, int index);

    @Override
    public int getItemCount() {
        // Only the size of pages is used, never its contents.
        return pages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridLayout page = new GridLayout(context);
        page.setColumnCount(columns);
        // Full screen width, so a single page spans the screen.
        page.setLayoutParams(new RecyclerView.LayoutParams(DisplayUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup page = (ViewGroup) holder.itemView;
        // Holders are reused, so the old cells are removed before the page is refilled.
        page.removeAllViews();
        // For page 2 with perPage 10 and 23 cells, i runs from 20 to 22. A page past the end of
        // the list gets no cells.
        for (int i = position * perPage; i < Math.min(cellCount(), (position + 1) * perPage); i++) {
            View cell = LayoutInflater.from(context).inflate(R.layout.item_good, page, false);
            // Each cell takes an equal share of the width: 1080 px over 5 columns gives 216 px.
            cell.getLayoutParams().width = DisplayUtil.getScreenWidth(context) / columns;
            bindCell(cell, i);
            page.addView(cell);
        }
    }
}
