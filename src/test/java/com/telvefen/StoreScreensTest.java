/*
 * Exercises the store screens under Robolectric against one StubServer for the class: the home
 * page's recommended and category lists, a category's store list with its sort and paging, and a
 * store's goods, sales and reviews tabs with the cart. It also covers placing an order, taking a
 * coupon, the store information and goods search. Tests change the server's JSON tables in place
 * and put them back in finally blocks, since later tests read the same tables. The helpers wait
 * for lists, lay rows out, click with the main looper run afterwards, and send the EventBus
 * messages the store's tabs answer.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvefen.activity.CircleStoreShowActivity;
import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.home.ChooseCouponActivity;
import com.telvefen.activity.home.CompanyActivity;
import com.telvefen.activity.home.HomeCommonActivity;
import com.telvefen.activity.home.SearchActivity;
import com.telvefen.activity.home.SearchGoodsActivity;
import com.telvefen.activity.home.StoreDetailForfunActivity;
import com.telvefen.activity.home.StoreDetailsActivity;
import com.telvefen.activity.home.StoreOrderActivity;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.Cart;
import com.telvefen.bean.HomeCommon;
import com.telvefen.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {
    /**
     * Static, and reassigned by the tests that restart the server, so stopServer stops the
     * instance that is then running.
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

    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Waits until the adapter exists and holds at least rows items, so list(store, goods, 20)
        // returns only after a second page of 10 has been added.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    static View row(RecyclerView list, int position, int id) {
        View item = Screens.row(list, position);
        return id == 0 ? item : item.findViewById(id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks like a user: the main looper then runs, so a ButterKnife click lets the next one through. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Each call takes the oldest recorded start off the queue, so a test reads one intent per
        // tap, in tap order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the store screen posts: 3 a pull, 4 a load-more, on the tab it is on (0 goods, 1 sales, 2 reviews). */
    static void post(int what, int tab) {
        Message message = new Message();
        message.what = what;
        message.obj = tab;
        EventBus.getDefault().post(message);
    }

    /** Opens shop 4 (甜蜜烘焙) with its goods and sales tabs. */
    static ActivityController<StoreDetailsActivity> openStore() {
        // Index 3 is the fourth row of the shops table; Gson turns it into the HomeCommon passed
        // as the homeCommon extra.
        HomeCommon shop = new Gson().fromJson(server.table("shops").get(3), HomeCommon.class);
        return Robolectric.buildActivity(StoreDetailsActivity.class, new Intent().putExtra("homeCommon", shop)).setup();
    }

    /** Gives shop 4 21 more goods, 25 in all: three pages. */
    static void moreGoods() {
        JsonArray goods = server.table("goods");
        for (int id = 501; id <= 521; id++) {
            // Each copy of goods row 0 gets a new id and shop 4. With the 4 goods shop 4 already
            // has, 10-row pages come back as 10, 10 and 5.
            JsonObject one = goods.get(0).getAsJsonObject().deepCopy();
            one.addProperty("goods_id", id);
            one.addProperty("shop_id", 4);
            goods.add(one);
        }
    }

    @Test
    public void theHomePageOpensStoresAndACategoryListsItsStoresSortedAsChosen() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView recommended = list(home, R.id.home_recommend_rv, 10);
        // Each of the first three recommended rows opens a different screen: the car wash opens
        // its circle screen with the shop under detail, and the next two open the store detail and
        // the for-fun detail.
        click(row(recommended, 0, 0));
        Intent wash = next(home);
        assertEquals(CircleStoreShowActivity.class.getName(), wash.getComponent().getClassName());
        assertEquals("乐点洗车中心", ((HomeCommon) wash.getSerializableExtra("detail")).getStore_name());
        click(row(recommended, 1, 0));
        assertEquals(StoreDetailsActivity.class.getName(), next(home).getComponent().getClassName());
        click(row(recommended, 2, 0));
        assertEquals(StoreDetailForfunActivity.class.getName(), next(home).getComponent().getClassName());
        // Category row 1 opens HomeCommonActivity; building it from the recorded intent shows its
        // title and the stores of that category.
        click(row(list(home, R.id.home_classify_rv, 13), 1, 0));
        HomeCommonActivity common = Robolectric.buildActivity(HomeCommonActivity.class, next(home)).setup().get();
        assertEquals("美食外卖", text(common, R.id.common_text));
        RecyclerView shops = list(common, R.id.home_common_rv, 3);
        assertEquals("老街牛肉面", ((TextView) row(shops, 0, R.id.tv_homecommon_store_name)).getText());

        RecyclerView.Adapter byDefault = shops.getAdapter();
        click(common.findViewById(R.id.tv_sort));
        // The sort button opens a popup window; the shadow application returns the latest one,
        // whose pop_count entry picks the sort.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_count));
        Screens.waitFor(() -> shops.getAdapter() != byDefault);
        assertEquals("福州鱼丸店", ((TextView) row(shops, 0, R.id.tv_homecommon_store_name)).getText());
        click(row(shops, 0, 0));
        Intent store = next(common);
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, ((HomeCommon) store.getSerializableExtra("homeCommon")).getShop_id());
    }

    @Test
    public void theNextPageKeepsTheChosenSortWithoutRepeats() throws Exception {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        // Eleven branches copied from shop row 0 give the category more than one page;
        // withBranches removes them afterwards.
        Screens.withBranches(server.table("shops"), 0, () -> {
            HomeCommonActivity common = Robolectric.buildActivity(HomeCommonActivity.class,
                    new Intent().putExtra("position", 1).putExtra("type", 1)).setup().get();
            RecyclerView list = list(common, R.id.home_common_rv, 10);
            click(common.findViewById(R.id.tv_sort));
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_count));
            Screens.waitFor(() -> "福州鱼丸店".equals(((TextView) row(list, 0, R.id.tv_homecommon_store_name)).getText()));
            View refresh = common.findViewById(R.id.homecommon_smart);
            // Each round pulls up, then runs 2 seconds of looper time so the load-more can close;
            // waitFor gives up after 10 seconds of real time.
            Screens.waitFor(() -> {
                // Pulls the list up, as a user does, until the next page has come.
                Screens.pullUp(refresh);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
            });
            // A page asked for by an earlier pull may still be on its way: let it land.
            Screens.settle();
            // 14 rows is the first page's 10 plus 4 more with none repeated; row 10, the first of
            // the second page, must be the next shop in the chosen order.
            assertEquals(14, list.getAdapter().getItemCount());
            assertEquals("分店104", ((TextView) row(list, 10, R.id.tv_homecommon_store_name)).getText());
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoreShowsGoodsSalesAndReviewsAndBuysFromTheCartAboveTheMinimum() throws Exception {
        // The cart is a singleton, so shop 4's entries are cleared first.
        Cart.getIntance().clear(4);
        StoreDetailsActivity store = openStore().get();
        RecyclerView goods = list(store, R.id.storgooods_rv, 4);
        click(row(goods, 2, R.id.ib_add));
        // Row 2's goods brings the total to 8.2, and the button shows 1.8 still missing, which
        // puts the shop's minimum at 8.2 + 1.8 = 10.
        assertEquals("￥8.2", text(store, R.id.b_text));
        assertEquals("还差￥1.8起送", text(store, R.id.b_buy));
        click(row(goods, 0, R.id.ib_add));
        // Row 0 adds 10, so 18.2 passes the minimum and the button turns into the order button.
        assertEquals("￥18.2", text(store, R.id.b_text));
        assertEquals("提交订单", text(store, R.id.b_buy));

        ViewPager pager = store.findViewById(R.id.store_detail_vp);
        pager.setCurrentItem(1);
        RecyclerView sales = list(store, R.id.storeseller_rv, 4);
        RecyclerView.Adapter first = sales.getAdapter();
        // The same message post(3, 1) sends: a pull on the sales tab, which loads a new adapter.
        Message pull = new Message();
        pull.what = 3;
        pull.obj = 1;
        EventBus.getDefault().post(pull);
        Screens.waitFor(() -> sales.getAdapter() != first);
        pager.setCurrentItem(2);
        RecyclerView reviews = list(store, R.id.storecommend_rv, 2);
        assertEquals(2, reviews.getAdapter().getItemCount());
        // A height above 0 shows the rating bar takes space once the row is laid out.
        assertTrue(row(reviews, 0, R.id.ratingbar).getHeight() > 0);

        click(store.findViewById(R.id.b_buy));
        Intent order = next(store);
        assertEquals(StoreOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the cart total as a float, compared within 0.001.
        assertEquals(18.2f, order.getFloatExtra("totalprice", 0), 0.001);
    }

    @Test
    public void halfUnitBoxPricesKeepTheirCentsInTheTotal() {
        Cart.getIntance().clear(4);
        // Goods row 14 is the item behind store row 2. Its box price drops from 1 to 0.5, so the
        // total falls from 8.2 to 7.7 and the shortfall rises from 1.8 to 2.3.
        JsonObject third = server.table("goods").get(14).getAsJsonObject();
        third.addProperty("box_price", "0.5");
        try {
            StoreDetailsActivity store = openStore().get();
            click(row(list(store, R.id.storgooods_rv, 4), 2, R.id.ib_add));
            assertEquals("￥7.7", text(store, R.id.b_text));
            assertEquals("还差￥2.3起送", text(store, R.id.b_buy));
        } finally {
            // The JSON row is changed in place, so the box price and an empty cart are restored
            // for the later tests.
            third.addProperty("box_price", "1");
            Cart.getIntance().clear(4);
        }
    }

    static int tags(View row) {
        return ((ViewGroup) row.findViewById(R.id.ll_flow_coupon)).getChildCount()
                + ((ViewGroup) row.findViewById(R.id.ll_flow_activity)).getChildCount();
    }

    @Test
    public void aReusedRowShowsNoTagsOrPictureOfTheRowBefore() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        // Shops 14 and 16 lose both tag lists for the check; without restores the rows afterwards.
        Screens.without(server.table("shops"), shop -> shop.get("shop_id").getAsInt() == 14 || shop.get("shop_id").getAsInt() == 16, () -> {
            HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            // Row 2 (欢乐桌游吧) has a coupon and an activity; item 0 (乐点洗车中心) sends neither list.
            assertEquals(0, tags(Screens.rebind(list(home, R.id.home_recommend_rv, 10), 2, 0)));
            HomeCommonActivity common = Robolectric.buildActivity(HomeCommonActivity.class,
                    new Intent().putExtra("type", 6)).setup().get();
            // Row 1 is 欢乐桌游吧 again; item 0 (星光KTV) sends neither list.
            assertEquals(0, tags(Screens.rebind(list(common, R.id.home_common_rv, 2), 1, 0)));
        }, "coupon_info", "activity_info");
        // Reviews of goods 13 lose their picture here, so binding the holder of such a row to a
        // review that has a picture must show the picture again.
        Screens.without(server.table("comments"), review -> review.get("goods_id").getAsInt() == 13, () -> {
            StoreDetailsActivity store = openStore().get();
            ((ViewPager) store.findViewById(R.id.store_detail_vp)).setCurrentItem(2);
            // Review 0 sends no goods picture; review 1 has one.
            View reused = Screens.rebind(list(store, R.id.storecommend_rv, 2), 0, 1);
            assertEquals(View.VISIBLE, reused.findViewById(R.id.iv_shopcommend).getVisibility());
        }, "goods_images");
    }

    @Test
    public void aStoreTheSystemRebuildsStillListsItsOwnGoodsAndSales() {
        ActivityController<StoreDetailsActivity> controller = openStore();
        list(controller.get(), R.id.storgooods_rv, 4);
        // recreate destroys the activity and builds a new one from the same intent, as the system
        // does after a configuration change; both tabs of the new instance must list shop 4's
        // goods again.
        StoreDetailsActivity store = controller.recreate().get();
        assertEquals("甜蜜烘焙招牌1号", ((TextView) row(list(store, R.id.storgooods_rv, 4), 0, R.id.tv_name)).getText());
        assertEquals("甜蜜烘焙招牌1号", ((TextView) row(list(store, R.id.storeseller_rv, 4), 0, R.id.tv_name)).getText());
    }

    @Test
    public void goodsAndSalesPageOnAfterAFailedPageAndAfterAPullOnAnotherTab() throws Exception {
        // Three pages of goods; the finally block drops the added ids of 501 and up from the end
        // of whichever goods table the server then has.
        moreGoods();
        try {
            StoreDetailsActivity store = openStore().get();
            list(store, R.id.storgooods_rv, 10);
            list(store, R.id.storeseller_rv, 10);
            // With the server stopped, the load-more on the goods tab and the one on the sales tab
            // both fail.
            server.stop();
            post(4, 0);
            post(4, 1);
            Screens.settle();
            // The new instance is stored in the field for stopServer, and it needs the extra goods
            // added to its own table.
            server = StubServer.start(18089);
            moreGoods();
            assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
            // After the failure, the next load-more still asks for page 2, taking both tabs to 20
            // rows.
            post(4, 0);
            post(4, 1);
            list(store, R.id.storgooods_rv, 20);
            list(store, R.id.storeseller_rv, 20);
            // A pull on the reviews tab reloads that tab only; the goods and sales go on to page 3.
            post(3, 2);
            post(4, 0);
            post(4, 1);
            assertEquals(25, list(store, R.id.storgooods_rv, 25).getAdapter().getItemCount());
            assertEquals(25, list(store, R.id.storeseller_rv, 25).getAdapter().getItemCount());
        } finally {
            JsonArray goods = server.table("goods");
            while (goods.get(goods.size() - 1).getAsJsonObject().get("goods_id").getAsInt() >= 501) {
                goods.remove(goods.size() - 1);
            }
        }
    }

    @Test
    public void leavingAStoreBeforeItsSalesComeBackIsNoCrash() {
        // What a callback throws ends at RxJava's error handler, which on a phone ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // Errors thrown from callbacks collect in the list instead of reaching the default
        // handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<StoreDetailsActivity> controller = openStore();
            list(controller.get(), R.id.storeseller_rv, 4);
            post(3, 1);
            post(3, 0);
            // Two pulls are in flight when the activity is paused, stopped and destroyed; settle
            // lets their answers arrive afterwards.
            controller.pause().stop().destroy();
            Screens.settle();
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void buyingPlacesTheOrderTheServerStoresAndShowsItAgain() throws Exception {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "1");
        Cart.getIntance().clear(4);
        StoreDetailsActivity store = openStore().get();
        RecyclerView goods = list(store, R.id.storgooods_rv, 4);
        click(row(goods, 0, R.id.ib_add));
        // Two of row 0's goods at 10 each make the total of 20.
        click(row(goods, 0, R.id.ib_add));
        click(store.findViewById(R.id.b_buy));
        StoreOrderActivity order = Robolectric.buildActivity(StoreOrderActivity.class, next(store)).setup().get();
        // The address arrives from the server after the screen opens, so the test waits for it
        // before buying.
        Screens.waitFor(() -> text(order, R.id.tv_storeorder_address).endsWith("五四路88号3栋501"));
        assertEquals("￥20", text(order, R.id.tv_storeorder_totalprice));
        click(order.findViewById(R.id.tv_buy));
        Screens.waitFor(order::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // A placed order empties the cart: goods 13 has no count left.
        assertNull(Cart.getIntance().findGoodCountById(13));

        // The order just placed is the last row of the orders table; read back as an AllOrder, it
        // opens as an unpaid order of shop 4.
        JsonObject placed = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        assertEquals("1", placed.get("uid").getAsString());
        assertEquals("20", placed.get("total").getAsString());
        StoreOrderActivity shown = Robolectric.buildActivity(StoreOrderActivity.class,
                new Intent().putExtra("orderDetail", new Gson().fromJson(placed, AllOrder.class))).setup().get();
        assertEquals("甜蜜烘焙", text(shown, R.id.tv_storeorder_shopname));
        assertEquals("￥20", text(shown, R.id.tv_storeorder_totalprice));
        assertEquals("去付款", text(shown, R.id.tv_buy));
    }

    @Test
    public void aShopsCouponIsTaken() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "1");
        ChooseCouponActivity coupons = Robolectric.buildActivity(ChooseCouponActivity.class,
                new Intent().putExtra("shop_id", 3)).setup().get();
        // Among shop 3's coupons, the second row's button takes that coupon for user 1, which is
        // answered by a toast.
        RecyclerView list = list(coupons, R.id.choose_coupon_rv, 2);
        click(row(list, 1, R.id.btn_coupon_use));
        Screens.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theStoreInformationIsShown() {
        // The shop id goes in as the String 3, unlike the int the coupon screen gets.
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class,
                new Intent().putExtra("shop_id", "3")).setup().get();
        Screens.waitFor(() -> "沙县小吃".equals(text(company, R.id.tv_company_name)));
        assertEquals("联系方式：0591-80831970", text(company, R.id.tv_company_phone));
    }

    @Test
    public void aGoodsFoundInTheCategoryOpensAndGoesIntoTheCart() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("type", 19)).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("3号");
        click(search.findViewById(R.id.tv_search));
        RecyclerView hits = list(search, R.id.search_rv, 1);
        assertEquals(1, hits.getAdapter().getItemCount());
        click(row(hits, 0, 0));
        SearchGoodsActivity goods = Robolectric.buildActivity(SearchGoodsActivity.class, next(search)).setup().get();
        assertEquals("￥7.2  原价￥8", text(goods, R.id.tv_goods_price));
        // The price shows with the list's data, but the description only appears after its own
        // request answers.
        Screens.waitFor(() -> "精选食材，用心制作。".equals(text(goods, R.id.tv_goods_content)));
        click(goods.findViewById(R.id.tv_goods_add));
        assertEquals(1, Cart.getIntance().getGoodAllCountBySellerId(4));
        Cart.getIntance().clear(4);
    }

    @Test
    public void aStoreListThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        // Built but not set up, so unreachable can create the screen while the server is down.
        ActivityController<HomeCommonActivity> common = Robolectric.buildActivity(HomeCommonActivity.class,
                new Intent().putExtra("position", 1).putExtra("type", 1));
        // The first load fails and shows the no-data panel; the restarted server is stored for
        // stopServer.
        server = Screens.unreachable(server, common::setup, () -> Screens.noDataShown(common.get()));
        Screens.pullUp(common.get().findViewById(R.id.homecommon_smart));
        // A pull after the failure loads the list, with at least 3 stores.
        list(common.get(), R.id.home_common_rv, 3);
    }
}
