/*
 * Fills fragment_me each time the tab resumes. With no token, the name shows the login prompt and
 * the avatar and six text fields are cleared; otherwise a GET to USER_INFO fills them from the
 * returned UserEntity. Every tap on a bound item goes through onViewClick, which first sends a
 * logged-out user to LoginActivity. Two items open the address list or the dialer, and every other
 * item opens as a page of the site in BrowserActivity through openPage, with the session token in
 * its query.
 */
package com.obdato.mall.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlibrary.http.bean.ResponseBean;
import com.commonlibrary.http.callback.HttpCallback;
import com.commonlibrary.widget.glideimageview.GlideImageView;
import com.lzy.okgo.model.HttpParams;
import com.obdato.mall.R;
import com.obdato.mall.base.Api;
import com.obdato.mall.base.BaseFragment;
import com.obdato.mall.entity.UserEntity;
import com.obdato.mall.http.HttpHelper;
import com.obdato.mall.ui.sys.BrowserActivity;
import com.obdato.mall.ui.user.address.AddressListActivity;
import com.obdato.mall.util.LoginHelper;

/**
 * The "me" tab: the logged-in user's profile and counts, or a prompt to log in, and the items
 * that open the user's pages.
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    GlideImageView mIvAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvNickName;
    @BindView(R.id.tv_wait_pay)
    LinearLayout tvWaitPay;
    @BindView(R.id.tv_wait_send)
    LinearLayout tvWaitSend;
    @BindView(R.id.tv_wait_check)
    LinearLayout tvWaitCheck;
    @BindView(R.id.tv_evaluate)
    LinearLayout tvEvaluate;
    @BindView(R.id.tv_myOrder)
    LinearLayout tvMyOrder;
    @BindView(R.id.tv_setting)
    ImageView tvSetting;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.tv_address)
    LinearLayout tvAddress;
    @BindView(R.id.me_coupon_num)
    TextView meCouponNum;
    @BindView(R.id.tv_coupon)
    LinearLayout tvCoupon;
    @BindView(R.id.tv_collection)
    LinearLayout tvCollection;
    @BindView(R.id.tv_feedback)
    LinearLayout tvFeedback;
    @BindView(R.id.me_toolbar)
    View meToolbar;
    @BindView(R.id.tv_wait_send_t)
    TextView tvWaitSendT;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    /**
     * These four order counts and the coupon count are refilled from UserEntity on each logged-in
     * resume.
     */
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_send_order_count)
    TextView tvSendOrderCount;
    @BindView(R.id.tv_uncomment_order_count)
    TextView tvUncommentOrderCount;
    @BindView(R.id.tv_refund_order_count)
    TextView tvRefundOrderCount;
    @BindView(R.id.me_daili)
    TextView meDaili;
    @BindView(R.id.tv_service)
    LinearLayout tvService;
    @BindView(R.id.tv_integral)
    LinearLayout tvIntegral;
    @BindView(R.id.tv_card)
    LinearLayout tvCard;
    @BindView(R.id.tv_wallet)
    LinearLayout tvWallet;
    @BindView(R.id.me_team)
    LinearLayout meTeam;
    @BindView(R.id.me_share)
    LinearLayout meShare;
    @BindView(R.id.tv_my_evaluate)
    LinearLayout tvMyEvaluate;
    @BindView(R.id.tv_about)
    LinearLayout tvAbout;
    @BindView(R.id.tv_phone)
    ImageView tvPhone;
    @BindView(R.id.tv_kf)
    LinearLayout tvKf;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Shows the current state each time the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The views keep their text between resumes, so clearing them here removes what an earlier
        // session showed.
        if (!LoginHelper.isLogin()) {
            mTvNickName.setText("点击登录");
            mIvAvatar.setImageDrawable(null);
            for (TextView text : new TextView[]{tvUserPhone, meCouponNum, tvPendingPayment, tvSendOrderCount,
                    tvUncommentOrderCount, tvRefundOrderCount}) {
                text.setText("");
            }
            return;
        }
        // The request is tagged with the host context's hashCode, and it is only made when a token
        // exists.
        HttpHelper.get(mContext, Api.USER_INFO, mContext.hashCode(), new HttpParams(),
                new HttpCallback<ResponseBean<UserEntity>>() {
                    @Override
                    public void onResult(ResponseBean<UserEntity> response) {
                        UserEntity user = response.data;
                        mTvNickName.setText(user.getName());
                        tvUserPhone.setText(user.getPhone());
                        mIvAvatar.loadImage(user.getAvatar());
                        // Concatenating with an empty string turns each count into a String, so
                        // setText shows the number instead of treating it as a string resource id.
                        meCouponNum.setText("" + user.getCoupon_num());
                        tvPendingPayment.setText("" + user.getPending_payment());
                        tvSendOrderCount.setText("" + user.getSend_order_count());
                        tvUncommentOrderCount.setText("" + user.getUncomment_order_count());
                        tvRefundOrderCount.setText("" + user.getRefund_order_count());
                    }
                });
    }

    /**
     * Every one of the 22 ids here has a case in the switch below; an id added without a case
     * would pass the login check and then do nothing.
     */
    @OnClick({R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_wait_check, R.id.tv_evaluate, R.id.tv_myOrder,
            R.id.tv_setting, R.id.layout_user, R.id.tv_address, R.id.tv_coupon, R.id.tv_collection,
            R.id.tv_feedback, R.id.me_daili, R.id.tv_service, R.id.tv_integral, R.id.tv_card, R.id.tv_wallet,
            R.id.me_team, R.id.me_share, R.id.tv_my_evaluate, R.id.tv_about, R.id.tv_phone, R.id.tv_kf})
    public void onViewClick(View view) {
        // Every item is for a logged-in user: otherwise the login screen opens instead.
        if (!LoginHelper.checkLogin(mContext)) {
            // The login screen has already been opened in place of the tapped item.
            return;
        }
        switch (view.getId()) {
            case R.id.tv_address:
                AddressListActivity.start(mContext, 0);
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only fills the dialer with the service number and the user still
                // places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Api.SERVICE_PHONE)));
                break;
            case R.id.tv_wait_pay:
                // Each page gets its title as the browser's screen name and its path from
                // Api.Page.
                openPage("待付款", Api.Page.WAIT_PAY);
                break;
            case R.id.tv_wait_send:
                openPage("待发货", Api.Page.WAIT_SEND);
                break;
            case R.id.tv_wait_check:
                openPage("待收货", Api.Page.WAIT_CHECK);
                break;
            case R.id.tv_evaluate:
                openPage("待评价", Api.Page.EVALUATE);
                break;
            case R.id.tv_myOrder:
                openPage("我的订单", Api.Page.ORDER);
                break;
            case R.id.tv_setting:
                openPage("设置", Api.Page.SETTING);
                break;
            case R.id.layout_user:
                openPage("个人资料", Api.Page.PROFILE);
                break;
            case R.id.tv_coupon:
                openPage("优惠券", Api.Page.COUPON);
                break;
            case R.id.tv_collection:
                openPage("我的收藏", Api.Page.COLLECTION);
                break;
            case R.id.tv_feedback:
                openPage("意见反馈", Api.Page.FEEDBACK);
                break;
            case R.id.me_daili:
                openPage("申请代理", Api.Page.AGENT);
                break;
            case R.id.tv_service:
                openPage("退款/售后", Api.Page.SERVICE);
                break;
            case R.id.tv_integral:
                openPage("积分", Api.Page.INTEGRAL);
                break;
            case R.id.tv_card:
                openPage("银行卡", Api.Page.CARD);
                break;
            case R.id.tv_wallet:
                openPage("钱包", Api.Page.WALLET);
                break;
            case R.id.me_team:
                openPage("我的团队", Api.Page.TEAM);
                break;
            case R.id.me_share:
                openPage("分享", Api.Page.SHARE);
                break;
            case R.id.tv_my_evaluate:
                openPage("我的评价", Api.Page.MY_EVALUATE);
                break;
            case R.id.tv_about:
                openPage("关于我们", Api.Page.ABOUT);
                break;
            case R.id.tv_kf:
                openPage("客服", Api.Page.KF);
                break;
        }
    }

    /**
     * Opens a page of the mall's site with the token, as the home tab opens the draw page.
     */
    private void openPage(String name, String page) {
        // The URL is HOST + page + "?token=" + token, for example HOST + WAIT_PAY + "?token=" +
        // the stored token, and the type passed is "1". checkLogin has already made sure the token
        // is non-empty.
        BrowserActivity.startWithType(mContext, name, Api.HOST + page + "?token=" + LoginHelper.getToken(), "1");
    }
}
