/*
 * Groupon pager. PageAdapter decides which indices each page shows. This class maps each index to
 * an entry of the static IndexItem1Fragment.grouponList and draws it as a priced cell that opens
 * the good's page when tapped.
 */
package com.obdato.mall.adapter;

import android.content.Context;
import android.view.View;

import com.obdato.mall.entity.ClassifyEntity;
import com.obdato.mall.entity.IndexDataEntity;
import com.obdato.mall.ui.detail.GoodDetailActivity;
import com.obdato.mall.ui.main.IndexItem1Fragment;

import java.util.List;

/**
 * Pages of three groups from IndexItem1Fragment.grouponList; a tap opens the group's good.
 */
public class GrouponAdapter extends PageAdapter {

    public GrouponAdapter(Context context, List<ClassifyEntity.ListBean> pages) {
        // Three cells per page in three columns, so each page is one row.
        super(context, pages, 3, 3);
    }

    @Override
    protected int cellCount() {
        // The static list must be filled before binding; pages past its size show no cells.
        return IndexItem1Fragment.grouponList.size();
    }

    @Override
    protected void bindCell(View cell, int index) {
        // Captured as final so the click listener opens the group bound at this index.
        final IndexDataEntity.GrouponInfoBean.ListBeanX group = IndexItem1Fragment.grouponList.get(index);
        GoodCell.show(cell, group.getImage(), group.getName(), group.getPrice());
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context is the one given to the constructor and kept by PageAdapter.
                GoodDetailActivity.start(context, group.getGoods_id());
            }
        });
    }
}
