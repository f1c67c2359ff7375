/*
 * Drives the home page's orders tab for user 1 under Robolectric against a StubServer on port
 * 18089. The server is started before each test and stopped after it, so the payment, deletion and
 * new order that one test makes do not reach the other. ordersTab stores the user id, builds the
 * home page and taps the tab. shownAfterTab switches between the all, unfinished and finished
 * lists and returns the row count of the list it loads. open follows a row's button into the order
 * screen that the tap starts.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.home.LocalCityBookActivity;
import com.telvefen.activity.home.StoreOrderActivity;
import com.telvefen.bean.AllOrder;
import com.telvefen.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest {
    private StubServer server;

    /** Each test starts from the seeded orders. */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void ordersTabListsTheUsersOrdersByStateAndDeletesOne() {
        HomePageActivity home = ordersTab();
        RecyclerView list = home.findViewById(R.id.home_order_rv);
        // The first page holds 10 orders. Laying the list out at 720 by 1280 gives it rows, and
        // scrolling far past its end asks for the next page, which brings the count to 12.
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.scrollBy(0, 100000);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The two state lists split those 12 orders as 5 plus 7, and each call also checks that no
        // laid-out row shows the state the tab excludes.
        assertEquals(5, shownAfterTab(home, list, R.id.tv_order_unfinished, "已完成"));
        assertEquals(7, shownAfterTab(home, list, R.id.tv_order_finished, "进行中"));

        // Row 0 of the finished list is order 13; its button starts LocalCityBookActivity with the
        // whole order and no tag extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_repeat).performClick();
        Intent book = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalCityBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("13", ((AllOrder) book.getSerializableExtra("orderDetail")).getOid());
        assertFalse(book.hasExtra("tag"));

        // Deleting that row takes the finished list from 7 to 6, and tapping the tab again loads a
        // new adapter that still counts 6, so the order is gone from the server's data too.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_order_delete).performClick();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(6, shownAfterTab(home, list, R.id.tv_order_finished, "进行中"));
    }

    @Test
    public void anUnpaidOrderIsPaidAndAPaidOneOrderedAgainThroughItsScreen() {
        HomePageActivity home = ordersTab();
        RecyclerView list = home.findViewById(R.id.home_order_rv);

        // 去付款 on the unpaid 老街牛肉面 delivery, the oldest of the unfinished ones.
        shownAfterTab(home, list, R.id.tv_order_unfinished, "已完成");
        // Row 4 is the last of the 5 unfinished orders; the total and the button text come from
        // the order the tap passed.
        StoreOrderActivity pay = open(home, list, 4);
        assertEquals("￥168", text(pay, R.id.tv_storeorder_totalprice));
        assertEquals("去付款", text(pay, R.id.tv_buy));
        pay.findViewById(R.id.tv_buy).performClick();
        Screens.waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The paid order now counts among the finished ones: 7 seeded plus 1 gives 8.
        assertEquals(8, shownAfterTab(home, list, R.id.tv_order_finished, "进行中"));

        // 再来一单 on the paid 沙县小吃 delivery places its lines again as a new order; the old one stays.
        StoreOrderActivity again = open(home, list, 1);
        assertEquals("沙县小吃招牌4号", text(again, R.id.tv_storeorder_goodsname));
        assertEquals("再来一单", text(again, R.id.tv_buy));
        again.findViewById(R.id.tv_buy).performClick();
        Screens.waitFor(again::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // An empty absent text checks only that every laid-out row has a state; row 0 of the all
        // list is then the order just placed, still 待付款.
        shownAfterTab(home, list, R.id.tv_order_all, "");
        View first = Screens.row(list, 0);
        assertEquals("沙县小吃", ((TextView) first.findViewById(R.id.tv_order_store_name)).getText().toString());
        assertEquals("待付款", ((TextView) first.findViewById(R.id.tv_order_state_cause)).getText().toString());
        // Still 8: the new order is unpaid, and the reordered one stays where it was.
        assertEquals(8, shownAfterTab(home, list, R.id.tv_order_finished, "进行中"));
    }

    /** The home page of user 1 with its orders tab open and its first list shown. */
    private static HomePageActivity ordersTab() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "1");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_order_rv);
        home.findViewById(R.id.tab_order).performClick();
        // The list's adapter appears only once the first answer arrives, so its presence marks the
        // tab as loaded.
        Screens.waitFor(() -> list.getAdapter() != null);
        return home;
    }

    /** Taps the button of row i and opens the order screen it starts. */
    private static StoreOrderActivity open(HomePageActivity home, RecyclerView list, int i) {
        Screens.row(list, i).findViewById(R.id.tv_order_repeat).performClick();
        return Robolectric.buildActivity(StoreOrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String text(StoreOrderActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }

    /** Opens a list by its tab and returns its row count, checking no row shows the state `absent`. */
    private static int shownAfterTab(HomePageActivity home, RecyclerView list, int tab, String absent) {
        RecyclerView.Adapter before = list.getAdapter();
        home.findViewById(tab).performClick();
        // Every load sets a new adapter, so waiting for the instance to change waits for this
        // tab's own answer rather than the list already shown.
        Screens.waitFor(() -> list.getAdapter() != before);
        assertNotSame(before, list.getAdapter());
        // A 5000-pixel height lays out more rows than a phone screen would; only laid-out children
        // are checked, while the count returned is the adapter's.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(absent.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_order_state_cause)).getText().toString()));
        }
        return list.getAdapter().getItemCount();
    }
}
