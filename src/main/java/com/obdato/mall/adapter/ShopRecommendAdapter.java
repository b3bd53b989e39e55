/*
 * Adapter for recommended shops, using a row layout the caller picks; each row shows the shop's
 * logo and name with no price.
 */
package com.obdato.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdato.mall.entity.ShopRecommendEntity;

import java.util.List;

public class ShopRecommendAdapter extends BaseQuickAdapter<ShopRecommendEntity.ListBean> {

    public ShopRecommendAdapter(int layoutResId, List<ShopRecommendEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRecommendEntity.ListBean item) {
        // The caller's layout must contain item_good_image and item_good_name, which GoodCell
        // looks up.
        GoodCell.show(helper.itemView, item.getLogo(), item.getName(), null);
    }
}
