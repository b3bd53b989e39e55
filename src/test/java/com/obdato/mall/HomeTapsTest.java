/*
 * Drives the home tab against the test server's data: each test taps an entry point and checks the
 * Intent it starts through opened(), which pops one started Intent per call, so taps and checks
 * alternate. Changes to server.data reach the fragment only through start() or a refresh followed
 * by settle(). Rows inside lists and pagers are scrolled into place or laid out by hand first,
 * since only bound holders can be tapped.
 */
package com.obdato.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obdato.mall.ui.classify.GoodSortActivity;
import com.obdato.mall.ui.detail.GoodDetailActivity;
import com.obdato.mall.ui.detail.ShopActivity;
import com.obdato.mall.ui.index.Assemble1Activity;
import com.obdato.mall.ui.index.AssembleActivity;
import com.obdato.mall.ui.index.DiscountActivity;
import com.obdato.mall.ui.index.GongGActivity;
import com.obdato.mall.ui.main.IndexItem1Fragment;
import com.obdato.mall.ui.sys.BrowserActivity;
import com.obdato.mall.ui.theme.SpecialEventActivity;
import com.obdato.mall.ui.user.LoginActivity;
import com.obdato.mall.ui.user.address.AddressListActivity;
import com.obdato.mall.util.LoginHelper;
import com.youth.banner.listener.OnBannerListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Each tap on the home tab opens its screen with its extras, and logging in.
 */
public class HomeTapsTest extends MallTestBase {
    private IndexItem1Fragment home;

    /**
     * Reads a private field of the home fragment by reflection; the caller's variable type fixes
     * T, so a wrong type fails there.
     */
    private <T> T get(String name) throws Exception {
        return field(home, name);
    }

    /**
     * getNextStartedActivity removes what it returns, so any start that opened() has not consumed
     * fails this.
     */
    private void assertNothingOpened() {
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Searches from the root of the banner's hierarchy to reach the other header views.
     */
    private View header(int id) throws Exception {
        return ((View) get("banner")).getRootView().findViewById(id);
    }

    /**
     * Binds one page straight through the adapter with view type 0 and no layout, then returns one
     * cell; for example page 1, cell 1 of sortRecycler is the category with id 12.
     */
    private static View pageCell(RecyclerView recycler, int page, int cell) {
        RecyclerView.ViewHolder holder = recycler.getAdapter().createViewHolder(recycler, 0);
        recycler.getAdapter().bindViewHolder(holder, page);
        return ((ViewGroup) holder.itemView).getChildAt(cell);
    }

    @Test
    public void eachTapOpensItsScreenWithItsExtras() throws Exception {
        // Banners 0 to 3 come from the data file; two are appended, a goods link whose url is not
        // a number and a video link, and tapping 4 and 5 must open nothing.
        JsonArray banners = server.data.getAsJsonObject("banners").getAsJsonArray("ad-index");
        banners.add(JsonParser.parseString("{\"name\": \"坏链接\", \"link_type\": \"goods\", \"link_url\": \"x1\"}"));
        banners.add(JsonParser.parseString("{\"name\": \"视频\", \"link_type\": \"video\", \"link_url\": \"1\"}"));
        // The slots are kept aside and replaced by an empty array, so the first load sees none;
        // they come back before the refresh.
        JsonArray slots = server.data.getAsJsonArray("seckill");
        server.data.add("seckill", new JsonArray());
        start();
        home = (IndexItem1Fragment) currentTab();

        OnBannerListener banner = field(get("banner"), "listener");
        banner.OnBannerClick(0);
        Intent intent = opened(GoodSortActivity.class);
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals("春季女装", intent.getStringExtra("name"));
        assertEquals("category", intent.getStringExtra("link_type"));
        banner.OnBannerClick(1);
        assertEquals(101, opened(GoodDetailActivity.class).getIntExtra("goods_id", 0));
        banner.OnBannerClick(2);
        assertEquals("7", opened(SpecialEventActivity.class).getStringExtra("id"));
        banner.OnBannerClick(3);
        assertEquals(server.url() + "h5/notice", opened(BrowserActivity.class).getStringExtra("url"));
        banner.OnBannerClick(4);
        banner.OnBannerClick(5);
        assertNothingOpened();

        // No slot is selected while the server has none.
        header(R.id.header_index_qg).performClick();
        assertNothingOpened();
        // time_id is the id of the slot running at the fixed clock.
        server.data.add("seckill", slots);
        home.onRefresh();
        settle();
        header(R.id.header_index_qg).performClick();
        assertEquals("2", opened(DiscountActivity.class).getStringExtra("time_id"));
        ((View) get("seckillItem1")).performClick();
        assertEquals(411, opened(GoodDetailActivity.class).getIntExtra("goods_id", 0));

        header(R.id.header_index_pt).performClick();
        opened(AssembleActivity.class);
        header(R.id.header_index_baop).performClick();
        opened(Assemble1Activity.class);
        header(R.id.index_msg).performClick();
        opened(GongGActivity.class);

        // Scrolling to 2 and advancing the looper lays out rows 1 and 2 so their holders exist;
        // row 2's fourth item must open nothing.
        RecyclerView list = get("mRv");
        list.scrollToPosition(2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View feature = list.findViewHolderForAdapterPosition(1).itemView;
        feature.findViewById(R.id.image_item_index).performClick();
        assertEquals("7", opened(SpecialEventActivity.class).getStringExtra("id"));
        feature.findViewById(R.id.item_index_item4).performClick();
        assertEquals(304, opened(GoodDetailActivity.class).getIntExtra("goods_id", 0));
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_index_item4).performClick();
        assertNothingOpened();

        // The shop recommendation list sits in row 3, so that row is scrolled in first.
        RecyclerView shops = get("shopRecommendRecycler");
        list.scrollToPosition(3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shops.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, opened(ShopActivity.class).getIntExtra("shop_id", 0));

        ViewPager pager = get("bannerPager");
        // Page 1 is built into a FrameLayout that is not attached to a window, so its list is
        // measured and laid out by hand before holders exist.
        View page = (View) pager.getAdapter().instantiateItem(new FrameLayout(activity), 1);
        RecyclerView goods = page.findViewById(R.id.recyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 320, 1000);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, opened(ShopActivity.class).getIntExtra("shop_id", 0));

        pageCell((RecyclerView) get("sortRecycler"), 1, 1).performClick();
        intent = opened(GoodSortActivity.class);
        assertEquals(12, intent.getIntExtra("id", 0));
        assertEquals("图书", intent.getStringExtra("name"));
        pageCell((RecyclerView) get("groupBuyingRecycler"), 1, 0).performClick();
        assertEquals(204, opened(GoodDetailActivity.class).getIntExtra("goods_id", 0));

        // The address bar opens the address list with type 1, where the me tab passes 0.
        activity.findViewById(R.id.fl_index_please_seladdress).performClick();
        assertEquals(1, opened(AddressListActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void drawImageAsksForLoginThenOpensWithTheToken() throws Exception {
        start();
        home = (IndexItem1Fragment) currentTab();
        // logIn() stores the token in LoginHelper, which outlives the login screen, so the same
        // view that first opened LoginActivity now opens the draw page.
        View draw = get("drawImage");
        draw.performClick();
        opened(LoginActivity.class);

        logIn("123456");
        draw.performClick();
        Intent intent = opened(BrowserActivity.class);
        assertEquals("幸运抽奖", intent.getStringExtra("name"));
        assertEquals(server.url() + "h5/draw?token=" + LoginHelper.getToken(), intent.getStringExtra("url"));
        assertEquals("1", intent.getStringExtra("type"));
    }

    @Test
    public void loginKeepsTheTokenAndShowsARefusal() throws Exception {
        // No start() here: logIn() builds its own LoginActivity, so stop() finds no controller. A
        // wrong password leaves the screen open with a toast.
        assertFalse(logIn("wrong").isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginHelper.isLogin());

        assertTrue(logIn("123456").isFinishing());
        assertTrue(LoginHelper.isLogin());
    }
}
