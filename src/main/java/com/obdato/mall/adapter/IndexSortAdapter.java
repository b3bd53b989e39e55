/*
 * Goods-type pager. Each index handed over by PageAdapter selects an entry of the static
 * IndexItem1Fragment.typeList, which is drawn without a price. Tapping it opens the goods list for
 * that type.
 */
package com.obdato.mall.adapter;

import android.content.Context;
import android.view.View;

import com.obdato.mall.entity.ClassifyEntity;
import com.obdato.mall.entity.TypeEntity;
import com.obdato.mall.ui.classify.GoodSortActivity;
import com.obdato.mall.ui.main.IndexItem1Fragment;

import java.util.List;

/**
 * Pages of ten goods types from IndexItem1Fragment.typeList; a tap opens the type's goods.
 */
public class IndexSortAdapter extends PageAdapter {

    public IndexSortAdapter(Context context, List<ClassifyEntity.ListBean> pages) {
        // Ten cells in five columns gives two rows per page; 23 types fill three pages, and the
        // last one holds three.
        super(context, pages, 10, 5);
    }

    @Override
    protected int cellCount() {
        // The list must be filled before binding.
        return IndexItem1Fragment.typeList.size();
    }

    @Override
    protected void bindCell(View cell, int index) {
        final TypeEntity.ListBean type = IndexItem1Fragment.typeList.get(index);
        GoodCell.show(cell, type.getImage(), type.getName(), null);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes with the link type "type"; GoodSortActivity stores all three values
                // as intent extras.
                GoodSortActivity.start(context, type.getId(), type.getName(), "type");
            }
        });
    }
}
