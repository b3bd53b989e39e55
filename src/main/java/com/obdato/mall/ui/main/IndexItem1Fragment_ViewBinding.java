/*
 * Wires IndexItem1Fragment to its layout. The constructor looks up the loading layout, the
 * RecyclerView, the SwipeRefreshLayout and the address FrameLayout in source and stores them in
 * the fragment's fields, and unbind clears them again. The address bar's view is also kept in
 * pleaseSelView because unbind must remove its click listener. A null target marks a binding that
 * has already been cleared.
 */
package com.obdato.mall.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlibrary.widget.loadDataLayout.LoadDataLayout;
import com.commonlibrary.widget.recyclerviewwithfooter.RecyclerViewWithFooter;
import com.obdato.mall.R;

/**
 * Binds IndexItem1Fragment's four views and routes the address bar's click to onViewClicked.
 */
public class IndexItem1Fragment_ViewBinding implements Unbinder {
  private IndexItem1Fragment target;

  private View pleaseSelView;

  @UiThread
  public IndexItem1Fragment_ViewBinding(final IndexItem1Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'mLoadDataLayout'", LoadDataLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'mRv'", RecyclerViewWithFooter.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_index_please_seladdress, "field 'mFlPleaseSel' and method 'onViewClicked'");
    target.mFlPleaseSel = Utils.castView(view, R.id.fl_index_please_seladdress, "field 'mFlPleaseSel'", FrameLayout.class);
    pleaseSelView = view;
    // DebouncingOnClickListener ignores repeated taps within one pass of the main thread, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses must call through. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexItem1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadDataLayout = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.mFlPleaseSel = null;

    pleaseSelView.setOnClickListener(null);
    pleaseSelView = null;
  }
}
