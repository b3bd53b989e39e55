/*
 * A bottom tab bar that swaps four content fragments in one shared container. initWidget gives
 * each NavigationButton its icon, label and fragment class. setup stores the FragmentManager,
 * container id and listener, removes any other fragments in the manager, then selects the first
 * tab. Every selection, whether from a click or from selectTab, detaches the previous button's
 * fragment and either attaches or first creates the new button's fragment. Reselecting the current
 * tab only notifies the listener.
 */
package com.obdato.mall.ui.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdato.mall.R;
import com.obdato.mall.base.BaseFragment;
import com.obdato.mall.widget.NavigationButton;

import java.util.List;

public class NavFragment extends BaseFragment {
    @BindView(R.id.nav_item_index)
    NavigationButton mNavIndex;
    @BindView(R.id.nav_item_circle)
    NavigationButton mNavCircle;
    @BindView(R.id.nav_item_dig)
    NavigationButton mNavDig;
    @BindView(R.id.nav_item_me)
    NavigationButton mNavMe;
    /**
     * Set by setup. Any tab selection before setup reaches beginTransaction while this field is
     * still null.
     */
    private FragmentManager fragmentManager;
    private int containerId;
    private Context context;
    private OnTabSelectedListener listener;
    /**
     * Null until setup selects the first tab, so that first switch has no old fragment to detach.
     */
    private NavigationButton selectedButton;

    @Override
    protected void initWidget(View parent) {
        // Each button stores a fragment class, which is only instantiated when the button is first
        // selected.
        mNavIndex.init(R.drawable.tab_icon_new, R.string.main_tab_name_index, IndexItem1Fragment.class);
        mNavCircle.init(R.drawable.tab_icon_tweet, R.string.main_tab_name_classify, ClassifyFragment.class);
        mNavDig.init(R.drawable.tab_icon_explore, R.string.main_tab_name_carts, ShopCartsFragment.class);
        mNavMe.init(R.drawable.tab_icon_me, R.string.main_tab_name_me, MeFragment.class);

    }
    @OnClick({R.id.nav_item_index, R.id.nav_item_circle, R.id.nav_item_dig, R.id.nav_item_me})
    public void onClickView(View v) {
        if (v instanceof NavigationButton) {
            NavigationButton nav = (NavigationButton) v;
            selectButton(nav);
        }


    }

    public void setup(Context context, FragmentManager fragmentManager, int containerId,
                      OnTabSelectedListener listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.listener = listener;

        detachOtherFragments();
        selectButton(mNavIndex);
    }

    /**
     * Positions 0 to 3 map to mNavIndex, mNavCircle, mNavDig and mNavMe. Any other value does
     * nothing, and a null button is skipped.
     */
    public void selectTab(int tabPosition) {
        switch(tabPosition){
            case 0:
                if (mNavIndex != null) {
                    selectButton(mNavIndex);
                }
                break;
            case 1:
                if (mNavCircle != null) {
                    selectButton(mNavCircle);
                }
                break;
            case 2:
                if (mNavDig != null) {
                    selectButton(mNavDig);
                }
                break;
            case 3:
                if (mNavMe != null) {
                    selectButton(mNavMe);
                }
                break;
        }
    }

    // Removes every fragment in the manager other than this one
    private void detachOtherFragments() {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();

        // With nothing to remove, the begun transaction is abandoned uncommitted.
        if (trans == null || fragments == null || fragments.size() == 0) {
            return;
        }

        boolean doCommit = false;
        for (Fragment fragment : fragments) {
            // Null entries and this fragment itself are skipped.
            if (fragment != this && fragment != null) {
                trans.remove(fragment);
                doCommit = true;
            }
        }

        if (doCommit) {
            // commitNow applies the removals immediately, before selectButton's own transaction
            // adds the first tab.
            trans.commitNow();
        }
    }

    private void selectButton(NavigationButton nav) {
        NavigationButton oldNav = null;
        if (selectedButton != null) {
            oldNav = selectedButton;
            // Choosing the selected tab again sends only a listener call, with no fragment change.
            if (oldNav == nav) {
                // 重复点击当前按钮时通知监听器
                notifyListener(selectedButton);
                return;
            }
            oldNav.setSelected(false);
        }

        // 设置新按钮为选中
        nav.setSelected(true);
        // switchFragment receives the old button before selectedButton is overwritten.
        switchFragment(oldNav, nav);
        selectedButton = nav;
    }

    private void switchFragment(NavigationButton oldNav, NavigationButton newNav) {
        FragmentTransaction trans = fragmentManager.beginTransaction();

        if (oldNav != null && oldNav.getFragment() != null) {
            // Detaching keeps the fragment in the manager, so reselecting reattaches the same
            // instance instead of creating a new one.
            trans.detach(oldNav.getFragment());
        }

        if (newNav != null) {
            if (newNav.getFragment() == null) {
                // Created with null arguments and added under the button's tag. The button keeps
                // it, so this happens only on first selection.
                Fragment fragment = Fragment.instantiate(context, newNav.getClx().getName(), null);
                // 添加fragment
                trans.add(containerId, fragment, newNav.getTag());
                newNav.setFragment(fragment);
            } else {
                trans.attach(newNav.getFragment());
            }
        }
        // A plain commit runs asynchronously, after this method returns.
        trans.commit();
    }

    private void notifyListener(NavigationButton nav) {
        if (listener != null) {
            listener.onTabSelected(nav);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nav;
    }

    public void setDigBadge(int badge) {
        mNavDig.setBadgeCount(badge);
    }

    /**
     * Called only when the already selected tab is chosen again, never on a change of tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(NavigationButton tab);
    }

}
