/*
 * Shows the carts tab's title in the shared fragment_tab layout, whose root view is cast to a
 * TextView; nothing else is loaded.
 */
package com.obdato.mall.ui.main;

import android.view.View;
import android.widget.TextView;

import com.obdato.mall.R;
import com.obdato.mall.base.BaseFragment;

/**
 * A tab whose content is not in this project: it shows its title.
 */
public class ShopCartsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view).setText(R.string.main_tab_name_carts);
    }
}
