/*
 * Drives the home tab, IndexItem1Fragment, against MallTestBase's server. The tests read the
 * fragment's views through field and edit server.data before refresh to change the next response.
 * startHome lays the screen out so the header is attached and the seckill countdown runs. tick
 * advances the main looper by one second, so timed work such as the countdown, the notice scroll
 * and the pager's auto-advance runs as it would on a device.
 */
package com.obdato.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.commonlibrary.widget.glideimageview.util.DisplayUtil;
import com.google.gson.JsonElement;
import com.obdato.mall.adapter.IndexAdapter;
import com.obdato.mall.ui.main.IndexItem1Fragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home tab's sections from the server stand-in, the rules they rest on, the
 * seckill countdown and pull to refresh.
 */
public class HomeSectionsTest extends MallTestBase {
    private IndexItem1Fragment home;

    private void startHome() throws Exception {
        start();
        home = (IndexItem1Fragment) currentTab();
        // Lays the screen out, which attaches the header and starts the countdown.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private <T> T get(String name) throws Exception {
        return field(home, name);
    }

    private String text(String name) throws Exception {
        return ((TextView) get(name)).getText().toString();
    }

    private int visibility(String name) throws Exception {
        return ((View) get(name)).getVisibility();
    }

    /**
     * Joins the three countdown views as hh:mm:ss, for example 05:00:00.
     */
    private String countdown() throws Exception {
        return text("countdownHour") + ":" + text("countdownMinute") + ":" + text("countdownSecond");
    }

    /** How many cells page of a paged RecyclerView shows. */
    private int cells(String recycler, int page) throws Exception {
        RecyclerView.Adapter adapter = ((RecyclerView) get(recycler)).getAdapter();
        // Creates a page holder of view type 0 and binds the given page into it, so the count
        // comes from the adapter rather than from what is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) get(recycler), 0);
        adapter.bindViewHolder(holder, page);
        return ((ViewGroup) holder.itemView).getChildCount();
    }

    private int pages(String recycler) throws Exception {
        return ((RecyclerView) get(recycler)).getAdapter().getItemCount();
    }

    /**
     * Calls onRefresh directly, as a pull would, then settles so the reload's response is applied.
     */
    private void refresh() throws Exception {
        home.onRefresh();
        settle();
    }

    @Test
    public void showsEachSectionFromTheServer() throws Exception {
        startHome();
        assertEquals(4, ((Banner) get("banner")).getAdapter().getCount());
        assertEquals(2, pages("sortRecycler"));
        assertEquals(View.VISIBLE, visibility("drawImage"));
        assertEquals(server.url() + "h5/draw", IndexItem1Fragment.drawLinkUrl);
        assertEquals(2, pages("groupBuyingRecycler"));
        assertEquals(7, ((IndexAdapter) get("indexAdapter")).getData().get(0).getFeature_id());
        assertEquals(View.VISIBLE, visibility("seckillBar"));
        // The slot statuses read sold out, running and upcoming. The selected running slot has two
        // goods, so the third item is invisible.
        assertEquals("已经抢完 进行中 即将开场", text("seckillStatus1") + " " + text("seckillStatus2") + " " + text("seckillStatus3"));
        assertEquals("08:00 12:00 20:00", text("seckillConfig1") + " " + text("seckillConfig2") + " " + text("seckillConfig3"));
        assertEquals("¥6.90 ¥7.90", text("seckillPrice1") + " " + text("seckillPrice2"));
        assertEquals(View.INVISIBLE, visibility("seckillItem3"));
        // With eight goods the pager has two pages and reports a count of 10000 rather than 2;
        // with a single page the count is 1, as mixedBatchPagerShowsPagesOfSixAndMovesOn shows.
        assertEquals(10000, ((ViewPager) get("bannerPager")).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) get("shopRecommendRecycler")).getAdapter().getItemCount());
        ViewAnimator notices = get("noticeText");
        assertEquals("新用户注册即送优惠券", ((TextView) notices.getCurrentView()).getText());
        // The notice switches to the second line after its 3000 ms still time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("春节期间发货安排", ((TextView) notices.getCurrentView()).getText());
    }

    @Test
    public void typesAndGroupsArePagedWithIndicatorsPastOnePage() throws Exception {
        startHome();
        // Type pages hold up to 10 cells, so 12 types give 10 + 2. Groups fill 3 per page, so 4
        // groups leave 1 on the second page.
        assertEquals(10, cells("sortRecycler", 0));
        assertEquals(2, cells("sortRecycler", 1));
        assertEquals(1, cells("groupBuyingRecycler", 1));
        assertEquals(View.VISIBLE, visibility("typeIndicator"));
        assertEquals(View.VISIBLE, visibility("grouponIndicator"));

        // asList returns views backed by server.data, so editing them changes what refresh
        // receives.
        List<JsonElement> types = server.data.getAsJsonArray("types").asList();
        List<JsonElement> groups = server.data.getAsJsonArray("groupon").asList();
        types.subList(10, 12).clear();
        groups.remove(3);
        refresh();
        // Exactly one page's worth (10 types or 3 groups) gives one page and hides that section's
        // indicator.
        assertEquals(1, pages("sortRecycler"));
        assertEquals(1, pages("groupBuyingRecycler"));
        assertEquals(View.GONE, visibility("typeIndicator"));
        assertEquals(View.GONE, visibility("grouponIndicator"));

        types.clear();
        groups.clear();
        refresh();
        // With no types there is still one empty page, while no groups hide the whole group
        // section.
        assertEquals(1, pages("sortRecycler"));
        assertEquals(View.GONE, visibility("groupBuyingLayout"));
    }

    @Test
    public void seckillCountsDownTheSelectedSlotAndTapsSelectAnother() throws Exception {
        startHome();
        assertTrue(selected("seckillTab2"));
        reloadAndTick();
        assertEquals("05:00:00", countdown());
        tick();
        assertEquals("04:59:59", countdown());

        ((View) get("seckillTab3")).performClick();
        assertTrue(selected("seckillTab3"));
        assertEquals("敬请期待", text("seckillPrice1"));
        assertEquals(View.INVISIBLE, visibility("seckillItem2"));
        tick();
        assertEquals("06:59:58", countdown());

        ((View) get("seckillTab1")).performClick();
        // The sold-out first slot shows its price, and its countdown is held at 00:00:00.
        assertEquals("¥5.90", text("seckillPrice1"));
        tick();
        assertEquals("00:00:00", countdown());

        // With only two slots from the server, the third tab is hidden.
        server.data.getAsJsonArray("seckill").remove(2);
        refresh();
        assertEquals(View.GONE, visibility("seckillTab3"));
    }

    @Test
    public void seckillPicksTheRunningSlotElseTheFirstAndStopsAtZero() throws Exception {
        // At 11:59:58 the first slot is still running, so it is selected; its countdown reads 2, 1
        // and 0 seconds and then stays at 0.
        setClock("11:59:58");
        startHome();
        assertTrue(selected("seckillTab1"));
        reloadAndTick();
        for (String shown : new String[]{"00:00:02", "00:00:01", "00:00:00", "00:00:00"}) {
            assertEquals(shown, countdown());
            tick();
        }

        // At 07:00 no slot has started, so all are upcoming and the first is selected.
        setClock("07:00:00");
        refresh();
        assertEquals("即将开场 即将开场 即将开场", text("seckillStatus1") + " " + text("seckillStatus2") + " " + text("seckillStatus3"));
        assertTrue(selected("seckillTab1"));
        assertEquals("敬请期待", text("seckillPrice1"));
    }

    @Test
    public void mixedBatchPagerShowsPagesOfSixAndMovesOn() throws Exception {
        startHome();
        ViewPager pager = get("bannerPager");
        assertEquals(6, goodsOnPage(pager, 0));
        assertEquals(2, goodsOnPage(pager, 1));
        // A row is a third of the screen width in dp plus 55dp, converted to pixels. A page of six
        // is two rows, within 2 px for rounding.
        int row = DisplayUtil.dp2px(activity, DisplayUtil.px2dp(activity, DisplayUtil.getScreenWidth(activity)) / 3 + 55);
        assertEquals(row * 2, pager.getLayoutParams().height, 2);
        int page = pager.getCurrentItem();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(page + 1, pager.getCurrentItem());
        refresh();
        refresh();
        // Two refreshes in a row still move the pager by exactly one page in 4 seconds, so
        // reloading does not add a second timer.
        page = pager.getCurrentItem();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(page + 1, pager.getCurrentItem());

        // Removing six of the eight goods leaves two: one page, a count of 1, and one row of
        // height.
        server.data.getAsJsonArray("goods").asList().subList(2, 8).clear();
        refresh();
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(2, goodsOnPage(pager, 0));
        assertEquals(row, pager.getLayoutParams().height, 1);
    }

    @Test
    public void pullToRefreshReloadsAndStopsTheSpinnerAlsoOnError() throws Exception {
        startHome();
        SwipeRefreshLayout swipe = get("mSwipeRefreshLayout");
        swipe.setRefreshing(true);
        // Dropping the second of two features leaves one in the adapter.
        server.data.getAsJsonArray("features").remove(1);
        refresh();
        assertEquals(1, ((IndexAdapter) get("indexAdapter")).getData().size());
        assertFalse(swipe.isRefreshing());

        swipe.setRefreshing(true);
        // With the server stopped the request fails, and the spinner must still stop.
        server.stop();
        refresh();
        assertFalse(swipe.isRefreshing());
    }

    /**
     * Reloads the index data, which restarts the tick count, and lets the next tick show the full
     * remaining time, wherever the one-second ticks stood.
     */
    private void reloadAndTick() throws Exception {
        refresh();
        tick();
    }

    private void tick() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private boolean selected(String tab) throws Exception {
        // A tab counts as selected when its background was created from the blue rounded drawable.
        return shadowOf(((View) get(tab)).getBackground()).getCreatedFromResId() == R.drawable.shape_bg_blue_fillet;
    }

    private int goodsOnPage(ViewPager pager, int page) {
        // Instantiates the page into a throwaway FrameLayout and counts the goods in its inner
        // RecyclerView's adapter.
        View view = (View) pager.getAdapter().instantiateItem(new FrameLayout(activity), page);
        return ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }
}
