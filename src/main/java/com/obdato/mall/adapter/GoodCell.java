/*
 * Fills one goods cell. It makes the cell visible, loads the image with 5 dp corners, and writes
 * the name and an optional price into a single text view.
 */
package com.obdato.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlibrary.util.ImageUtil;
import com.obdato.mall.R;

/**
 * Fills an item_good cell: image above the name and, when given, the price.
 */
class GoodCell {

    static void show(View cell, String image, String name, String price) {
        // Undoes the INVISIBLE that IndexAdapter sets on spare slots, because cells are reused.
        cell.setVisibility(View.VISIBLE);
        // The text comes next: name Tea with price 9.90 reads Tea, then a line break, then ¥9.90.
        // A null price leaves only the name.
        ImageUtil.loadImage(cell.getContext(), image, (ImageView) cell.findViewById(R.id.item_good_image), 5);
        ((TextView) cell.findViewById(R.id.item_good_name)).setText(price == null ? name : name + "\n¥" + price);
    }
}
