/*
 * Walks the errand flow against the stub server: the shop list from the home grid, goods in a
 * shop, the order form and the list of placed orders. It also covers sorting, row reuse, a ticket
 * web page and recovery from failed loads. openFromHome and start build the next screen from the
 * intent the last tap started. tap lays a list out, clicks a row or a view inside it, then idles
 * the main looper. Location and person id are saved through SpUtils before the screen that uses
 * them is built. As in the other classes, Screens.unreachable hands back the server to keep in the
 * static field for the final stop.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.home.ErrandActivity;
import com.telvefen.activity.home.ErrandOrderActivity;
import com.telvefen.activity.home.ErrandShopActivity;
import com.telvefen.activity.home.OrderForErrandActivity;
import com.telvefen.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ErrandTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps position i of the home grid and starts the screen it asks for. */
    private static Activity openFromHome(int i) throws Exception {
        // The class to build comes from the intent, and asSubclass checks that it is an Activity.
        // Grid place 0 opens the errand list and place 6 the ticket page.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.home_classify_rv);
        grid.measure(0, 0);
        // A 2000 high layout gives holders to the grid places the tests tap.
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Lays the list out and taps view id of row i (the row itself for 0). */
    private static void tap(RecyclerView list, int i, int id) {
        list.measure(0, 0);
        // A 5000 high layout gives every row a holder. An id of 0 stands for the row itself, since
        // no generated view id is 0.
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Idling runs the work the click posted, such as starting the next screen, before the
        // caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with both class names when the tap opened some other screen, before anything is
        // built.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void anErrandShopsGoodsAreOrderedFromTheHomeGrid() throws Exception {
        // Location and person id are saved before any screen is built, so they are present when
        // the screens load.
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "1");
        Activity errand = openFromHome(0);
        RecyclerView shops = errand.findViewById(R.id.errand_recy);
        Screens.waitFor(() -> shops.getAdapter() != null);
        assertEquals(10, shops.getAdapter().getItemCount());
        tap(shops, 0, 0);
        ErrandShopActivity shop = start(errand, ErrandShopActivity.class);
        RecyclerView goods = shop.findViewById(R.id.errandshop_rv);
        Screens.waitFor(() -> goods.getAdapter() != null);
        TextView ok = shop.findViewById(R.id.tv_errand_ok);
        tap(goods, 0, R.id.ib_add);
        // After one item, the total is 3.6 short of the minimum. The second add gives 32.8, so one
        // item costs 16.4 and the minimum is 16.4 + 3.6 = 20.
        assertEquals("还差￥3.6起送", ok.getText().toString());
        tap(goods, 0, R.id.ib_add);
        assertEquals("￥32.8", ((TextView) shop.findViewById(R.id.tv_errand_price)).getText().toString());
        ok.performClick();
        ErrandOrderActivity order = start(shop, ErrandOrderActivity.class);
        // The order screen shows 34.8, which is 2.0 above the 32.8 of the goods.
        assertEquals("￥34.8", ((TextView) order.findViewById(R.id.tv_errand_price)).getText().toString());
        // The seeded default address of user 1 is chosen once it arrives.
        Screens.waitFor(() -> ((CheckBox) order.findViewById(R.id.cb_errandorder_address)).isChecked());
        ((EditText) order.findViewById(R.id.tv_errandorder_username)).setText("小林");
        order.findViewById(R.id.tv_errand_ok).performClick();
        // Placing the order finishes the form and starts the order list that is followed next.
        Screens.waitFor(() -> order.isFinishing());
        OrderForErrandActivity orders = start(order, OrderForErrandActivity.class);
        assertEquals("我的跑腿单", ((TextView) orders.findViewById(R.id.tv_me_title)).getText().toString());
        RecyclerView list = orders.findViewById(R.id.order_errand_rv);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        JsonArray stored = server.table("orders");
        // The last row of the orders table is the order just placed. Its status and time are
        // compared as the server stored them, not as fixed text.
        JsonObject placed = stored.get(stored.size() - 1).getAsJsonObject();
        View row = Screens.row(list, 0);
        assertEquals("闪送跑腿", ((TextView) row.findViewById(R.id.tv_order_store_name)).getText().toString());
        assertEquals(placed.get("pay_status_name").getAsString(), ((TextView) row.findViewById(R.id.tv_order_state_cause)).getText().toString());
        assertEquals("￥34.8", ((TextView) row.findViewById(R.id.tv_order_errand_totalprice)).getText().toString());
        assertEquals(placed.get("create_time").getAsString(), ((TextView) row.findViewById(R.id.tv_order_errand_time)).getText().toString());
    }

    private static String name(RecyclerView list, int i) {
        list.measure(0, 0);
        // A 50000 high layout gives even row 11 a holder.
        list.layout(0, 0, 1080, 50000);
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.errand_tv_name)).getText().toString();
    }

    @Test
    public void theSortChosenHoldsForTheNextPageAndANewSortPagesAgain() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        ErrandActivity errand = Robolectric.buildActivity(ErrandActivity.class).setup().get();
        RecyclerView shops = errand.findViewById(R.id.errand_recy);
        Screens.waitFor(() -> shops.getAdapter() != null);
        errand.findViewById(R.id.tv_sort).performClick();
        // The sort button opens a popup, and the option is clicked in the content view of the
        // latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_count).performClick();
        // Either name can be first while the reply is still pending. The wait ends on either one,
        // and then the assert requires the sorted one.
        Screens.waitFor(() -> name(shops, 0).equals("帮你买") || name(shops, 0).equals("随叫随到"));
        assertEquals("随叫随到", name(shops, 0));
        Screens.pullUp(errand.findViewById(R.id.errand_smart));
        // More than ten rows means page 2 arrived with the chosen sort kept.
        Screens.waitFor(() -> shops.getAdapter().getItemCount() > 10);
        assertEquals("马上到跑腿", name(shops, 11));
        // Past the end, then a new sort: its first page can be paged again.
        Screens.pullUp(errand.findViewById(R.id.errand_smart));
        Screens.settle();
        // Keeping a reference to the old adapter lets the wait below tell when the new sort's
        // reply has replaced it.
        RecyclerView.Adapter bySales = shops.getAdapter();
        errand.findViewById(R.id.tv_sort).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_dis).performClick();
        Screens.waitFor(() -> shops.getAdapter() != bySales);
        Screens.pullUp(errand.findViewById(R.id.errand_smart));
        // 12 rows means the pull after the new sort loaded another page, even though the previous
        // sort had already reached its end.
        Screens.waitFor(() -> shops.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aReusedRowShowsNoCouponsOfTheShopBefore() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        // The body runs inside Screens.without, which gets the shops table, a match on shop_id 12
        // and the coupon_info field.
        Screens.without(server.table("shops"), shop -> shop.get("shop_id").getAsInt() == 12, () -> {
            ErrandActivity errand = Robolectric.buildActivity(ErrandActivity.class).setup().get();
            RecyclerView shops = errand.findViewById(R.id.errand_recy);
            Screens.waitFor(() -> shops.getAdapter() != null);
            // Row 1 (同城帮办) has a coupon; item 0 (闪送跑腿) sends no coupon list.
            View reused = Screens.rebind(shops, 1, 0);
            // The reused holder must drop the coupon views of the shop it showed before; any left
            // over would show up as children of the flow layout.
            assertEquals(0, ((ViewGroup) reused.findViewById(R.id.ll_flow_activity)).getChildCount());
        }, "coupon_info");
    }

    @Test
    public void ticketsOpenTheTravelSite() throws Exception {
        Activity ticket = openFromHome(6);
        WebView web = ticket.findViewById(R.id.ticket_wb);
        // The ticket entry only loads a fixed travel site URL in its web view.
        assertEquals("https://www.ctrip.com", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anErrandWithoutGoodsIsPlacedAndListed() throws Exception {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "7");
        // Built without an intent, so no goods are passed in; only the name and a typed address
        // are filled in.
        ErrandOrderActivity order = Robolectric.buildActivity(ErrandOrderActivity.class).setup().get();
        ((EditText) order.findViewById(R.id.tv_errandorder_username)).setText("小林");
        ((EditText) order.findViewById(R.id.et_errandorder_address)).setText("工业路1号");
        order.findViewById(R.id.tv_errand_ok).performClick();
        Screens.waitFor(() -> order.isFinishing());
        Intent next = shadowOf(order).getNextStartedActivity();
        OrderForErrandActivity list = Robolectric.buildActivity(OrderForErrandActivity.class, next).setup().get();
        RecyclerView rv = list.findViewById(R.id.order_errand_rv);
        Screens.waitFor(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Pulling up at the end asks for page 2, which holds nothing more.
        Screens.pullUp(list.findViewById(R.id.order_errand_refresh));
        // A fixed sleep followed by an idle: page 2 brings no row, so there is no change to wait
        // for.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void errandListsThatFailedToLoadLoadOnTheNextPull() throws Exception {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        ActivityController<ErrandActivity> errand = Robolectric.buildActivity(ErrandActivity.class);
        // The failed first load is recognised by the no-data view instead of a toast.
        server = Screens.unreachable(server, errand::setup, () -> Screens.noDataShown(errand.get()));
        Screens.pullUp(errand.get().findViewById(R.id.errand_smart));
        RecyclerView shops = errand.get().findViewById(R.id.errand_recy);
        // The pull after the failure must fetch page 1 again, which brings ten shops.
        Screens.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 10);
        tap(shops, 0, 0);
        // The shop screen is built from the intent the tap started, and its setup also runs with
        // the server cut off.
        ActivityController<ErrandShopActivity> shop = Robolectric.buildActivity(ErrandShopActivity.class, shadowOf(errand.get()).getNextStartedActivity());
        server = Screens.unreachable(server, shop::setup, () -> Screens.noDataShown(shop.get()));
        Screens.pullUp(shop.get().findViewById(R.id.errandshop_refresh));
        RecyclerView goods = shop.get().findViewById(R.id.errandshop_rv);
        // Done once the goods list has an adapter and the no-data view is no longer shown.
        Screens.waitFor(() -> goods.getAdapter() != null && !Screens.noDataShown(shop.get()));
    }
}
