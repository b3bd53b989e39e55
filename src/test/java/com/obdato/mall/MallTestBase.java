/*
 * Gives each test a fresh server under a fixed clock, a started MainActivity and helpers to wait,
 * inspect and log in. startServer points Api.HOST at the server before any activity exists,
 * start() builds the activity and waits, and stop() tears both down. settle() ties HttpHelper's
 * OkHttp client to the main looper, so a test goes on only when requests and posted callbacks are
 * done.
 */
package com.obdato.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obdato.mall.base.Api;
import com.obdato.mall.http.HttpHelper;
import com.obdato.mall.ui.main.MainActivity;
import com.obdato.mall.ui.main.NavFragment;
import com.obdato.mall.ui.user.LoginActivity;

import mallserver.MallServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.concurrent.Callable;

/**
 * Starts the mall server stand-in for each test, with its clock at 13:00 (the second seckill slot
 * is running), and the app's MainActivity against it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestBase {
    protected MallServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // The clock is set before the server is built; StartApp later sets it to the real time.
        setClock("13:00:00");
        server = new MallServer(0);
        Api.HOST = server.url();
    }

    @After
    public void stop() {
        // Destroyed, so that the home tab leaves the bus before the next test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Fixes the server's clock at today's date and the given local time in the system zone, so
     * "13:00:00" gives today at 13:00.
     */
    protected static void setClock(String time) {
        ZoneId zone = ZoneId.systemDefault();
        MallServer.clock = Clock.fixed(LocalDate.now().atTime(LocalTime.parse(time)).atZone(zone).toInstant(), zone);
    }

    protected MainActivity start() throws Exception {
        // setup() runs create, start, resume and visible; settle() then waits for the loads this
        // starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    protected NavFragment nav() {
        return (NavFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fag_nav);
    }

    /** The tab fragment attached to the container. */
    protected Fragment currentTab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The screen that was opened last, which must be of type. */
    protected Intent opened(Class<?> type) {
        // If nothing was started this is null, and the test fails with a NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until no request is in flight and nothing more is due. */
    protected static void settle() throws Exception {
        // HttpHelper keeps its client in a static field, read with a null target.
        final OkHttpClient client = field(HttpHelper.class, null, "client");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Idling runs callbacks already due, which may start requests or post more work,
                // so the check repeats until both are quiet.
                shadowOf(Looper.getMainLooper()).idle();
                return client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            }
        });
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 10 ms and fails with an AssertionError after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Logs in through the login screen as the data file's user. */
    protected static LoginActivity logIn(String password) throws Exception {
        // Built on its own, not from MainActivity, so its start is not recorded there; LoginHelper
        // keeps the outcome.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_account)).setText("demo");
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        return login;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) throws Exception {
        return field(target.getClass(), target, name);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Class<?> type, Object target, String name) throws Exception {
        // getDeclaredField ignores superclasses, so the two-argument form finds only fields
        // declared in the target's own class; T is unchecked.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }
}
