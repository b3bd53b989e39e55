/*
 * Hosts the bottom navigation. onCreate finds the NavFragment declared in activity_main and hands
 * it the fragment manager, the main_container id for tab content and this activity as its tab
 * listener. Tab selections then come back through onTabSelected.
 */
package com.obdato.mall.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;

import com.obdato.mall.R;
import com.obdato.mall.widget.NavigationButton;

/**
 * The launcher: the bottom navigation and the container of its tabs. Tapping the current tab
 * again refreshes it.
 */
public class MainActivity extends FragmentActivity implements NavFragment.OnTabSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavFragment navFragment = (NavFragment) getSupportFragmentManager().findFragmentById(R.id.fag_nav);
        navFragment.setup(this, getSupportFragmentManager(), R.id.main_container, this);
    }

    @Override
    public void onTabSelected(NavigationButton tab) {
        Fragment fragment = tab.getFragment();
        // A tab whose fragment has not been created yet returns null, which fails instanceof, so
        // nothing is refreshed for it.
        if (fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
            ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        }
    }
}
