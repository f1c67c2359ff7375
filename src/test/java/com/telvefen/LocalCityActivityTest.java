/*
 * Drives the local-services store list against a stub HTTP server on port 18089, which is started
 * once before the class's tests and stopped after them. Each test first saves a latitude and
 * longitude in shared preferences, then builds the screen under Robolectric and waits on the
 * list's adapter through the shared Screens helpers. The tests cover switching categories from the
 * grid, keeping the chosen sort when the next page is pulled in, and clearing a reused row's tag
 * views. The third test adds a row to the server's shops table in place and removes it in finally,
 * so later tests see only the seed rows.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.home.LocalCityActivity;
import com.telvefen.activity.home.LocalCityDetialsActivity;
import com.telvefen.bean.HomeCommon;
import com.telvefen.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocalCityActivityTest {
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
     * Gives row 0's name only when the list holds exactly one item, and "" otherwise, including
     * before any adapter is set. A wait on name(list).equals(store) therefore holds only once the
     * list shows that store alone. A two-item list whose first row matches still gives "".
     */
    static String name(RecyclerView list) {
        return list.getAdapter() == null || list.getAdapter().getItemCount() != 1 ? ""
                : ((TextView) Screens.row(list, 0).findViewById(R.id.localcity_name)).getText().toString();
    }

    @Test
    public void homeGridOpensTheStoresOfEachLocalServiceCategory() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Row 5 of the home category grid starts the store list; the intent it started is passed
        // to buildActivity so the new screen gets the same extras.
        Screens.row(home.findViewById(R.id.home_classify_rv), 5).performClick();
        LocalCityActivity city = Robolectric.buildActivity(LocalCityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView grid = city.findViewById(R.id.city_recy2);
        RecyclerView list = city.findViewById(R.id.city_recy);
        String[] stores = {"康复大药房", "洁净家政", "蚂蚁搬家", "贴心保姆", "万能维修", "安心开锁", "干净洗衣坊"};
        for (int i = 0; i < stores.length; i++) {
            // Index 0 is the category already selected when the screen opens, so it is not tapped;
            // each later index taps grid row i and expects stores[i] as the only store.
            if (i > 0) {
                Screens.row(grid, i).performClick();
            }
            String store = stores[i];
            Screens.waitFor(() -> name(list).equals(store));
            // A tap asks twice (autoRefresh and its own request): let the second answer land too.
            Screens.settle();
            // Checking again after the later answer catches that answer replacing the list with
            // something other than the chosen store.
            Screens.waitFor(() -> name(list).equals(store));
        }
        Screens.row(list, 0).performClick();
        Intent next = shadowOf(city).getNextStartedActivity();
        assertEquals(LocalCityDetialsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's HomeCommon travels as the serializable "detail" extra, and its shop id
        // is read back from that copy.
        assertEquals(28, ((HomeCommon) next.getSerializableExtra("detail")).getShop_id());
    }

    @Test
    public void theNextPageKeepsTheChosenSort() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        // Branches of 康复大药房 (shop 27), the one store of the first category.
        Screens.withBranches(server.table("shops"), 26, () -> {
            LocalCityActivity city = Robolectric.buildActivity(LocalCityActivity.class).setup().get();
            RecyclerView list = city.findViewById(R.id.city_recy);
            // The first page holds 10 rows; keeping that adapter lets the next wait detect that
            // choosing a sort installed a new adapter.
            Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            RecyclerView.Adapter byId = list.getAdapter();
            city.findViewById(R.id.city_sort).performClick();
            // The sort control shows a popup window, which Robolectric exposes as the latest
            // popup; the pop_count entry in its content is the sort that gets picked.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_count).performClick();
            Screens.waitFor(() -> list.getAdapter() != byId);
            Screens.pullUp(city.findViewById(R.id.city_refresh));
            // 12 is the first page's 10 rows plus 2 from the next page, so row 10 is the first row
            // of the page that came after the sort.
            Screens.waitFor(() -> list.getAdapter().getItemCount() == 12);
            assertEquals("分店102", ((TextView) Screens.row(list, 10).findViewById(R.id.localcity_name)).getText().toString());
        });
    }

    @Test
    public void aReusedRowShowsNoTagsOfTheShopBefore() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.0673834");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.3119936");
        JsonArray shops = server.table("shops");
        // deepCopy leaves the seed row at index 26 untouched. The copy gets its own shop_id and
        // loses coupon_info and activity_info, so it has no tags to show.
        JsonObject bare = shops.get(26).getAsJsonObject().deepCopy();
        bare.addProperty("shop_id", 112);
        bare.remove("coupon_info");
        bare.remove("activity_info");
        shops.add(bare);
        try {
            LocalCityActivity city = Robolectric.buildActivity(LocalCityActivity.class).setup().get();
            RecyclerView list = city.findViewById(R.id.city_recy);
            // Two items: the seed store and the added copy.
            Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // Row 0 (康复大药房) has a coupon and an activity; item 1, a second branch, sends neither list.
            View reused = Screens.rebind(list, 0, 1);
            // After row 0's view is rebound to item 1, both flow containers must be empty. Views
            // left over from the first shop's coupon and activity would make these counts
            // non-zero.
            assertEquals(0, ((ViewGroup) reused.findViewById(R.id.ll_flow_coupon)).getChildCount());
            assertEquals(0, ((ViewGroup) reused.findViewById(R.id.ll_flow_activity)).getChildCount());
        } finally {
            // The table belongs to the server shared by the class, so the added row is removed
            // even when an assertion fails.
            shops.remove(bare);
        }
    }
}
