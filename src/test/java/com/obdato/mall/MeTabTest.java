/*
 * Checks the me tab in both login states. Logged out, every row leads to the login screen. Logged
 * in, the profile and order counts of the server's user show and every row opens something. It
 * also binds a second ViewBinding to the tab to see unbind clear fields and refuse a second call.
 */
package com.obdato.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obdato.mall.base.Api;
import com.obdato.mall.ui.main.MeFragment;
import com.obdato.mall.ui.main.MeFragment_ViewBinding;
import com.obdato.mall.ui.sys.BrowserActivity;
import com.obdato.mall.ui.user.LoginActivity;
import com.obdato.mall.ui.user.address.AddressListActivity;
import com.obdato.mall.util.LoginHelper;

import butterknife.Unbinder;

import org.junit.Test;

/**
 * The "me" tab.
 */
public class MeTabTest extends MallTestBase {
    /**
     * Every tappable row; both login states tap all of them in this order.
     */
    private static final int[] ITEMS = {R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_wait_check, R.id.tv_evaluate,
            R.id.tv_myOrder, R.id.tv_setting, R.id.layout_user, R.id.tv_address, R.id.tv_coupon, R.id.tv_collection,
            R.id.tv_feedback, R.id.me_daili, R.id.tv_service, R.id.tv_integral, R.id.tv_card, R.id.tv_wallet,
            R.id.me_team, R.id.me_share, R.id.tv_my_evaluate, R.id.tv_about, R.id.tv_phone, R.id.tv_kf};

    private MeFragment openMe() throws Exception {
        start();
        // Index 3 of the navigation is the me tab; settle() waits for its loads.
        nav().selectTab(3);
        settle();
        return (MeFragment) currentTab();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling after each tap lets the next tap through the click debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOutPromptsAndEachItemAsksForLogin() throws Exception {
        openMe();
        assertEquals("点击登录", text(R.id.tv_user_name));
        assertEquals("", text(R.id.tv_pending_payment));
        for (int id : ITEMS) {
            tap(id);
            opened(LoginActivity.class);
        }
    }

    @Test
    public void loggedInShowsTheProfileAndEachItemOpensItsScreen() throws Exception {
        // Logging in before the tab opens makes its first load fetch the profile.
        logIn("123456");
        openMe();
        assertEquals("小明 13800000000 2", text(R.id.tv_user_name) + " " + text(R.id.tv_user_phone) + " " + text(R.id.me_coupon_num));
        assertEquals("1 2 3 0", text(R.id.tv_pending_payment) + " " + text(R.id.tv_send_order_count) + " "
                + text(R.id.tv_uncomment_order_count) + " " + text(R.id.tv_refund_order_count));

        tap(R.id.tv_address);
        assertEquals(0, opened(AddressListActivity.class).getIntExtra("type", -1));
        tap(R.id.tv_phone);
        // The dial Intent names no component, so it is read directly rather than through opened().
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Api.SERVICE_PHONE, dial.getDataString());
        tap(R.id.tv_wallet);
        Intent page = opened(BrowserActivity.class);
        assertEquals(Api.HOST + Api.Page.WALLET + "?token=" + LoginHelper.getToken(), page.getStringExtra("url"));
        assertEquals("1", page.getStringExtra("type"));

        // Targets differ per row, so only a started Intent is required; popping each one leaves
        // the next check clean.
        for (int id : ITEMS) {
            tap(id);
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void unbindClearsTheBindingsOnce() throws Exception {
        MeFragment me = openMe();
        // A second binding is made on the fragment and its view, and unbinding it nulls the bound
        // fields.
        Unbinder unbinder = new MeFragment_ViewBinding(me, me.getView());
        unbinder.unbind();
        assertNull(field(me, "tvKf"));
        assertNull(field(me, "mTvNickName"));
        try {
            unbinder.unbind();
            fail();
        } catch (IllegalStateException expected) {
            // a second unbind throws
        }
    }
}
