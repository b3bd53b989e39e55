/*
 * Checks through the home tab that the coupon bar appears only for a logged-in user and that
 * tapping the coupon image claims the coupon once. It also checks that the home tab receives each
 * event posted on EventBusHelper exactly once while it lives, and none after the activity is
 * destroyed.
 */
package com.obdato.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.commonlibrary.util.event.EventBusHelper;
import com.commonlibrary.util.event.EventMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The new-comer coupon of a logged-in user, and events on the bus.
 */
public class CouponAndEventsTest extends MallTestBase {

    @Test
    public void loggedInNewComerReceivesTheCouponOnce() throws Exception {
        start();
        View bar = field(currentTab(), "drawBar");
        assertEquals(View.GONE, bar.getVisibility());

        logIn("123456");
        // Pausing and resuming makes the tab show the new login, so the bar appears.
        controller.pause().resume();
        settle();
        assertEquals(View.VISIBLE, bar.getVisibility());

        View coupon = field(currentTab(), "headerSingleImage");
        coupon.performClick();
        settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, bar.getVisibility());

        // A second tap gets the already-claimed message, and again no dialog is left showing.
        coupon.performClick();
        settle();
        assertEquals("您已经领取过新人优惠券", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeTabHandlesEventsWhileItLives() throws Exception {
        start();
        final int[] handled = {0};
        EventMessage message = new EventMessage() {
            @Override
            public void handle() {
                handled[0]++;
            }
        };
        EventBusHelper.post(message);
        assertEquals(1, handled[0]);

        // Switching away and back must not register the tab twice; a second registration would
        // make the next post count 3.
        nav().selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        nav().selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        EventBusHelper.post(message);
        assertEquals(2, handled[0]);

        controller.pause().stop().destroy();
        controller = null;
        // Once the activity is destroyed, the tab no longer receives posts.
        EventBusHelper.post(message);
        assertEquals(2, handled[0]);
    }
}
