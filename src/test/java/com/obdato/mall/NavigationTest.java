/*
 * Checks tab switching in MainActivity's bottom navigation: tapping a button shows its tab, marks
 * the button selected and leaves exactly one tab attached in the container. It also checks that
 * the home fragment is reused, that a tap on the current tab reloads it, that selectTab ignores
 * out-of-range values, and that the cart badge follows its count.
 */
package com.obdato.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obdato.mall.ui.main.ClassifyFragment;
import com.obdato.mall.ui.main.IndexItem1Fragment;
import com.obdato.mall.ui.main.MeFragment;
import com.obdato.mall.ui.main.ShopCartsFragment;

import org.junit.Test;

/**
 * The app opens on the home tab and the bottom navigation switches tabs.
 */
public class NavigationTest extends MallTestBase {

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // The binding's debounce lets the next click through once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts fragments in the tab container that are not detached; each check needs exactly one.
     */
    private int attachedTabs() {
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_container && !fragment.isDetached()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void opensOnHomeAndEachButtonShowsItsTab() throws Exception {
        start();
        Fragment home = currentTab();
        assertTrue(home instanceof IndexItem1Fragment);
        assertNotNull(home.getView().getParent());

        // Buttons and expected tabs are parallel arrays; the last tap goes back home, where
        // assertSame shows the first instance again rather than a new one.
        int[] buttons = {R.id.nav_item_circle, R.id.nav_item_dig, R.id.nav_item_me, R.id.nav_item_index};
        Class<?>[] tabs = {ClassifyFragment.class, ShopCartsFragment.class, MeFragment.class, IndexItem1Fragment.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            assertEquals(tabs[i], currentTab().getClass());
            assertTrue(activity.findViewById(buttons[i]).isSelected());
            assertEquals(1, attachedTabs());
        }
        assertSame(home, currentTab());
        assertEquals("分类", ((TextView) activity.findViewById(R.id.nav_item_circle).findViewById(R.id.nav_tv_title)).getText());
    }

    @Test
    public void secondTapOnCurrentTabRefreshesIt() throws Exception {
        start();
        // The static list is cleared so only a reload can fill it; tapping home while it is
        // current fetches the 12 categories again.
        IndexItem1Fragment.typeList = null;
        tap(R.id.nav_item_index);
        settle();
        assertEquals(12, IndexItem1Fragment.typeList.size());
    }

    @Test
    public void selectTabFromCodeIgnoresOtherValues() throws Exception {
        start();
        nav().selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentTab() instanceof ShopCartsFragment);
        // 4 and -1 lie outside the four tabs, so the cart tab stays.
        nav().selectTab(4);
        nav().selectTab(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentTab() instanceof ShopCartsFragment);
        assertEquals(1, attachedTabs());
    }

    @Test
    public void digBadgeShowsTheCount() throws Exception {
        start();
        TextView badge = activity.findViewById(R.id.nav_item_dig).findViewById(R.id.nav_tv_dot);
        assertEquals(View.GONE, badge.getVisibility());
        // A count above zero shows the badge with its number, and 0 hides it again.
        nav().setDigBadge(3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        nav().setDigBadge(0);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
