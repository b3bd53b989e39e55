/*
 * Feature blocks for the home tab. Each row loads the feature banner edge to edge and fills up to
 * four fixed slots from the feature's goods. It registers child clicks so the list's item-child
 * listener can tell a banner tap from a tap on a good.
 */
package com.obdato.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlibrary.util.ImageUtil;
import com.obdato.mall.R;
import com.obdato.mall.entity.IndexDataEntity;

import java.util.List;

/**
 * Feature blocks of the home tab: the feature's image and up to four of its goods.
 */
public class IndexAdapter extends BaseQuickAdapter<IndexDataEntity.FeatureListBean> {
    /**
     * Slot ids in display order; goods after the fourth are not shown.
     */
    private static final int[] ITEMS = {R.id.item_index_item1, R.id.item_index_item2, R.id.item_index_item3, R.id.item_index_item4};

    public IndexAdapter(List<IndexDataEntity.FeatureListBean> data) {
        super(R.layout.item_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataEntity.FeatureListBean item) {
        // Radius 0 keeps the banner's corners square.
        ImageUtil.loadImage(helper.itemView.getContext(), item.getBanner(), (ImageView) helper.getView(R.id.image_item_index), 0);
        helper.addOnClickListener(R.id.image_item_index);
        List<IndexDataEntity.FeatureListBean.GoodsBean> goods = item.getGoods();
        for (int i = 0; i < ITEMS.length; i++) {
            View cell = helper.getView(ITEMS[i]);
            // With two goods, slots 3 and 4 turn INVISIBLE and keep their space; GoodCell.show
            // makes a reused slot visible again.
            if (i < goods.size()) {
                IndexDataEntity.FeatureListBean.GoodsBean good = goods.get(i);
                GoodCell.show(cell, good.getImage(), good.getName(), good.getPrice());
                // Only filled slots register clicks.
                helper.addOnClickListener(ITEMS[i]);
            } else {
                cell.setVisibility(View.INVISIBLE);
            }
        }
    }
}
