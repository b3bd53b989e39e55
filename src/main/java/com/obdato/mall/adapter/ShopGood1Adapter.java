/*
 * Goods list adapter on item_good rows; each row shows a good's image, name and price through
 * GoodCell.
 */
package com.obdato.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdato.mall.R;
import com.obdato.mall.entity.GoodEntity;

import java.util.List;

/**
 * Goods of a mixed-batch page.
 */
public class ShopGood1Adapter extends BaseQuickAdapter<GoodEntity.ListBean> {

    public ShopGood1Adapter(List<GoodEntity.ListBean> data) {
        super(R.layout.item_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity.ListBean item) {
        // GoodCell works on the whole item view, which is the root of item_good.
        GoodCell.show(helper.itemView, item.getImage(), item.getName(), item.getPrice());
    }
}
