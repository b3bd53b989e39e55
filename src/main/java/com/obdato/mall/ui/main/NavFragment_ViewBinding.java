/*
 * Binds NavFragment's four NavigationButton fields from its layout and routes clicks on each of
 * them through a debounced listener to onClickView. unbind may run once; it nulls those fields and
 * then uses the references kept here to remove the listeners.
 */
package com.obdato.mall.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdato.mall.R;
import com.obdato.mall.widget.NavigationButton;

public class NavFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null makes any later unbind call throw.
   */
  private NavFragment target;

  /**
   * Raw references to the tab views. They let unbind remove listeners after the fragment's fields
   * have been nulled.
   */
  private View navIndexView;

  private View navCircleView;

  private View navDigView;

  private View navMeView;

  /**
   * Call on the main thread with a root view that holds all four ids. A missing id, or a view that
   * is not a NavigationButton, throws an IllegalStateException.
   */
  @UiThread
  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_item_index, "field 'mNavIndex' and method 'onClickView'");
    target.mNavIndex = Utils.castView(view, R.id.nav_item_index, "field 'mNavIndex'", NavigationButton.class);
    navIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share one handler. onClickView tells them apart by the view passed in.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_circle, "field 'mNavCircle' and method 'onClickView'");
    target.mNavCircle = Utils.castView(view, R.id.nav_item_circle, "field 'mNavCircle'", NavigationButton.class);
    navCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_dig, "field 'mNavDig' and method 'onClickView'");
    target.mNavDig = Utils.castView(view, R.id.nav_item_dig, "field 'mNavDig'", NavigationButton.class);
    navDigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_me, "field 'mNavMe' and method 'onClickView'");
    target.mNavMe = Utils.castView(view, R.id.nav_item_me, "field 'mNavMe'", NavigationButton.class);
    navMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavIndex = null;
    target.mNavCircle = null;
    target.mNavDig = null;
    target.mNavMe = null;

    // Removing the listeners drops the inner listeners that captured target.
    navIndexView.setOnClickListener(null);
    navIndexView = null;
    navCircleView.setOnClickListener(null);
    navCircleView = null;
    navDigView.setOnClickListener(null);
    navDigView = null;
    navMeView.setOnClickListener(null);
    navMeView = null;
  }
}
