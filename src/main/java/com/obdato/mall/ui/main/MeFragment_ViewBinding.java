/*
 * Connects MeFragment to its inflated layout. The constructor looks up each view by resource id
 * under the given root and stores it in a fragment field. For 22 of those views it also installs a
 * click listener that forwards to target.onViewClick, and 10 more views are bound for display
 * only. The clickable views are also kept in this object's own fields so that unbind can later
 * remove their listeners. Binding runs on the UI thread once the layout exists; unbind may run at
 * most once and nulls all 32 fragment fields along with the kept references.
 */
package com.obdato.mall.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlibrary.widget.glideimageview.GlideImageView;
import com.obdato.mall.R;

/**
 * Unbinder for one MeFragment. Each instance serves a single bind/unbind cycle, because unbind
 * clears target and refuses to run a second time.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is what makes any later unbind call
   * throw.
   */
  private MeFragment target;

  /**
   * Kept references to the clickable views, one per click binding. unbind nulls the fragment's own
   * fields first, so it needs these to remove the listeners afterwards.
   */
  private View waitPayView;

  private View waitSendView;

  private View waitCheckView;

  private View evaluateView;

  private View myOrderView;

  private View settingView;

  private View userLayoutView;

  private View addressView;

  private View couponView;

  private View collectionView;

  private View feedbackView;

  private View dailiView;

  private View serviceView;

  private View integralView;

  private View cardView;

  private View walletView;

  private View teamView;

  private View shareView;

  private View myEvaluateView;

  private View aboutView;

  private View phoneView;

  private View kfView;

  /**
   * Must be called on the main thread with the fragment and a root view that contains every id
   * below. If an id is missing or its view has the wrong class, binding stops with an
   * IllegalStateException that carries the quoted description. Fields assigned before the failure
   * keep their values.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view as it passes through lookup, cast, field store and
    // listener setup.
    View view;
    // Display-only views are found and cast in one call. The avatar must be a GlideImageView, or
    // the cast check throws.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", GlideImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvNickName'", TextView.class);
    // Clickable views are first found untyped. The same reference can then be cast for the
    // fragment field and also kept raw for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onViewClick'");
    target.tvWaitPay = Utils.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'", LinearLayout.class);
    waitPayView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the debounce re-enables
    // itself on the next main-thread post. A fast double tap therefore reaches onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 22 listeners call the same method with the clicked view. onViewClick has to branch
        // on that view's id; for example, tapping the pay row passes the tv_wait_pay view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_send, "field 'tvWaitSend' and method 'onViewClick'");
    target.tvWaitSend = Utils.castView(view, R.id.tv_wait_send, "field 'tvWaitSend'", LinearLayout.class);
    waitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_check, "field 'tvWaitCheck' and method 'onViewClick'");
    target.tvWaitCheck = Utils.castView(view, R.id.tv_wait_check, "field 'tvWaitCheck'", LinearLayout.class);
    waitCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", LinearLayout.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myOrder, "field 'tvMyOrder' and method 'onViewClick'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_myOrder, "field 'tvMyOrder'", LinearLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClick'");
    // The settings entry is cast to ImageView, unlike the LinearLayout rows. Giving it another
    // widget class in the layout would make castView throw.
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser' and method 'onViewClick'");
    target.layoutUser = Utils.castView(view, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
    userLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The coupon count text is bound for display only. It gets no listener and has no entry among
    // the views whose listeners unbind removes.
    target.meCouponNum = Utils.findRequiredViewAsType(source, R.id.me_coupon_num, "field 'meCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", LinearLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClick'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The toolbar is looked up with no type check, so meToolbar accepts a view of any class.
    target.meToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'meToolbar'");
    // These count and phone text views are bound for display only and receive no click handling
    // here.
    target.tvWaitSendT = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_t, "field 'tvWaitSendT'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvPendingPayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
    target.tvSendOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_send_order_count, "field 'tvSendOrderCount'", TextView.class);
    target.tvUncommentOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_uncomment_order_count, "field 'tvUncommentOrderCount'", TextView.class);
    target.tvRefundOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_count, "field 'tvRefundOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_daili, "field 'meDaili' and method 'onViewClick'");
    // This clickable entry is a TextView, unlike most clickable rows, so its layout element must
    // stay a TextView subclass.
    target.meDaili = Utils.castView(view, R.id.me_daili, "field 'meDaili'", TextView.class);
    dailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", LinearLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClick'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", LinearLayout.class);
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClick'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", LinearLayout.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClick'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_team, "field 'meTeam' and method 'onViewClick'");
    target.meTeam = Utils.castView(view, R.id.me_team, "field 'meTeam'", LinearLayout.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_share, "field 'meShare' and method 'onViewClick'");
    target.meShare = Utils.castView(view, R.id.me_share, "field 'meShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_evaluate, "field 'tvMyEvaluate' and method 'onViewClick'");
    target.tvMyEvaluate = Utils.castView(view, R.id.tv_my_evaluate, "field 'tvMyEvaluate'", LinearLayout.class);
    myEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClick'");
    // The phone entry is an ImageView. Its cast fails if the layout uses a different widget class.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last click binding. Like every other one, it stores the view in both the fragment field
    // and kfView.
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClick'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", LinearLayout.class);
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Tears the binding down in three steps: claim and clear target, null every fragment view field,
   * then detach and drop the kept clickable views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared at once while the fragment's fields are
    // still being nulled.
    MeFragment target = this.target;
    // A second call finds target already null and throws. Callers must unbind no more than once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 32 view fields on the fragment, so it stops referencing the view tree. The
    // fragment must not use these fields after unbind.
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.tvWaitPay = null;
    target.tvWaitSend = null;
    target.tvWaitCheck = null;
    target.tvEvaluate = null;
    target.tvMyOrder = null;
    target.tvSetting = null;
    target.layoutUser = null;
    target.tvAddress = null;
    target.meCouponNum = null;
    target.tvCoupon = null;
    target.tvCollection = null;
    target.tvFeedback = null;
    target.meToolbar = null;
    target.tvWaitSendT = null;
    target.tvUserPhone = null;
    target.tvPendingPayment = null;
    target.tvSendOrderCount = null;
    target.tvUncommentOrderCount = null;
    target.tvRefundOrderCount = null;
    target.meDaili = null;
    target.tvService = null;
    target.tvIntegral = null;
    target.tvCard = null;
    target.tvWallet = null;
    target.meTeam = null;
    target.meShare = null;
    target.tvMyEvaluate = null;
    target.tvAbout = null;
    target.tvPhone = null;
    target.tvKf = null;

    // Listener removal goes through the kept references because the fragment fields were nulled
    // above. Each setOnClickListener(null) drops a listener that captured target.
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitSendView.setOnClickListener(null);
    waitSendView = null;
    waitCheckView.setOnClickListener(null);
    waitCheckView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    dailiView.setOnClickListener(null);
    dailiView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    myEvaluateView.setOnClickListener(null);
    myEvaluateView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    kfView.setOnClickListener(null);
    kfView = null;
  }
}
