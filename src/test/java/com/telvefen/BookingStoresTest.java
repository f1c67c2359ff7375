/*
 * Robolectric tests of store booking against a stub server on port 18089, started once for the
 * whole class. From a hotel's room list a tap leads to the show and book screens. A room shows its
 * reviews and details again after recreation. Booking posts an order that the server stores, and
 * that order reopens as a payable order. A failed first load recovers on pull-up. Expected values
 * come from the server's seeded tables, read through seeded.
 */
package com.telvefen;

import static com.telvefen.StoreScreensTest.click;
import static com.telvefen.StoreScreensTest.list;
import static com.telvefen.StoreScreensTest.next;
import static com.telvefen.StoreScreensTest.row;
import static com.telvefen.StoreScreensTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvefen.activity.home.StoreBookActivity;
import com.telvefen.activity.home.StoreDetailForfunActivity;
import com.telvefen.activity.home.StoreDetailShowActivity;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BookingStoresTest {
    /**
     * Shared by all tests and reassigned by the unreachable-server test, so stopServer stops
     * whichever instance is current.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Reads a row from the stub server's table; a negative index counts from the end, so -1 on a
     * 10-row table gives row 9, the last one.
     */
    static JsonObject seeded(String table, int index) throws Exception {
        JsonArray rows = server.table(table);
        return rows.get(index < 0 ? rows.size() + index : index).getAsJsonObject();
    }

    @Test
    public void aHotelFromItsCategoryListsRoomsToShowAndToBook() throws Exception {
        HomeCommon hotel = new Gson().fromJson(seeded("shops", 7), HomeCommon.class);
        StoreDetailForfunActivity store = Robolectric.buildActivity(StoreDetailForfunActivity.class,
                new Intent().putExtra("homeCommon", hotel).putExtra("position", 7)).setup().get();
        assertEquals("江滨大酒店", text(store, R.id.tv_storedetail_name));
        RecyclerView rooms = list(store, R.id.storedetailfun_rv, 4);
        // Tapping the row itself opens the show page with the room's goods id and image; tapping
        // its book button instead opens booking with type 7 and the room bean.
        click(row(rooms, 0, 0));
        Intent show = next(store);
        assertEquals(StoreDetailShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(29, show.getIntExtra("goods_id", 0));
        assertEquals("/shop/8.png", show.getStringExtra("image"));
        click(row(rooms, 0, R.id.tv_hotel_book));
        Intent book = next(store);
        assertEquals(StoreBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(7, book.getIntExtra("type", 0));
        assertEquals(29, ((ShopInfoBean.InfoBean) book.getSerializableExtra("detail")).getGoods_id());
    }

    @Test
    public void aRoomShowsItsReviewsAndItsDetails() {
        ActivityController<StoreDetailShowActivity> controller = Robolectric.buildActivity(StoreDetailShowActivity.class,
                new Intent().putExtra("goods_id", 29).putExtra("image", "/shop/8.png")).setup();
        StoreDetailShowActivity show = controller.get();
        assertEquals(1, list(show, R.id.storecommend_rv, 1).getAdapter().getItemCount());
        // The detail text arrives asynchronously, so the test polls for it instead of asserting at
        // once.
        Screens.waitFor(() -> "精选食材，用心制作。".equals(text(show, R.id.tv_goods_content)));
        // Rebuilt by the system (say, the phone turned), the page shows the same room.
        StoreDetailShowActivity again = controller.recreate().get();
        assertEquals(1, list(again, R.id.storecommend_rv, 1).getAdapter().getItemCount());
        Screens.waitFor(() -> "精选食材，用心制作。".equals(text(again, R.id.tv_goods_content)));
    }

    @Test
    public void bookingStoresTheOrderAndShowsItAgain() throws Exception {
        // Stored before the screen is built, so the value is already present when the screen
        // starts.
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "1");
        ShopInfoBean.InfoBean room = new Gson().fromJson(seeded("goods", 28), ShopInfoBean.InfoBean.class);
        StoreBookActivity book = Robolectric.buildActivity(StoreBookActivity.class,
                new Intent().putExtra("detail", room).putExtra("type", 7)).setup().get();
        assertEquals("酒店预订", text(book, R.id.tv_me_title));
        // The total follows the count as it is typed: with count 2 it doubles from 35.1 to 70.2.
        assertEquals("￥35.1", text(book, R.id.tv_book_totalprice));
        ((TextView) book.findViewById(R.id.et_book_number)).setText("2");
        ((TextView) book.findViewById(R.id.et_book_person)).setText("林先生");
        ((TextView) book.findViewById(R.id.et_book_phone)).setText("13800000000");
        assertEquals("￥70.2", text(book, R.id.tv_book_totalprice));
        click(book.findViewById(R.id.tv_book_sumbit));
        // Submitting finishes the screen only after the request completes, and the latest toast
        // confirms the booking.
        Screens.waitFor(book::isFinishing);
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());

        // The last orders row is the one just placed, so it shows what the form sent.
        JsonObject placed = seeded("orders", -1);
        assertEquals("林先生", placed.get("person").getAsString());
        // Opened with orderDetail instead of detail, the same screen shows the stored order with
        // the room's name, the same total and a pay button.
        StoreBookActivity shown = Robolectric.buildActivity(StoreBookActivity.class,
                new Intent().putExtra("orderDetail", new Gson().fromJson(placed, AllOrder.class))).setup().get();
        assertEquals("江滨大酒招牌1号", text(shown, R.id.tv_shopbook_goodsname));
        assertEquals("￥70.2", text(shown, R.id.tv_book_totalprice));
        assertEquals("去付款", text(shown, R.id.tv_book_sumbit));
    }

    @Test
    public void aHotelWhoseRoomsFailedToLoadListsThemOnTheNextPull() throws Exception {
        HomeCommon hotel = new Gson().fromJson(seeded("shops", 7), HomeCommon.class);
        ActivityController<StoreDetailForfunActivity> store = Robolectric.buildActivity(StoreDetailForfunActivity.class,
                new Intent().putExtra("homeCommon", hotel).putExtra("position", 7));
        // The setup and the no-data check are passed as actions; the server handed back replaces
        // the shared field, so stopServer and later tests use it.
        server = Screens.unreachable(server, store::setup, () -> Screens.noDataShown(store.get()));
        // Pulling up on the refresh layout reloads, and the four rooms appear without rebuilding
        // the activity.
        Screens.pullUp(store.get().findViewById(R.id.storedetail_funrefresh));
        list(store.get(), R.id.storedetailfun_rv, 4);
    }
}
