/*
 * Opens a store's detail screen from the home page's recommended list, with a stored position that
 * puts the home-cleaning store first. It checks the store's service list, the stock check before
 * booking, and the links to booking, coupons and the company page. The second test makes the
 * server unreachable while the screen first loads, then pulls up to load the services.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.home.ChooseCouponActivity;
import com.telvefen.activity.home.CompanyActivity;
import com.telvefen.activity.home.LocalCityBookActivity;
import com.telvefen.activity.home.LocalCityDetialsActivity;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocalCityDetialsActivityTest {
    /**
     * Not final: Screens.unreachable returns a server that is stored back here, so stopServer
     * stops the one still running.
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

    /** Taps the first recommended row of the home page and gives what it starts. */
    private static Intent firstRecommended() {
        // At the home-cleaning store (type 12), so it is the first recommended row.
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "26.025437");
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "119.272209");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView recommended = home.findViewById(R.id.home_recommend_rv);
        // Recommendations arrive asynchronously, so row 0 is tapped only after the adapter has
        // items.
        Screens.waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        Screens.row(recommended, 0).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aRecommendedLocalStoreShowsItsServicesAndBooksOneInStock() {
        Intent opened = firstRecommended();
        assertEquals(LocalCityDetialsActivity.class.getName(), opened.getComponent().getClassName());

        LocalCityDetialsActivity store = Robolectric.buildActivity(LocalCityDetialsActivity.class, opened).setup().get();
        assertEquals("洁净家政", ((TextView) store.findViewById(R.id.tv_citydetail_name)).getText().toString());
        RecyclerView services = store.findViewById(R.id.citydetail_recy);
        // The store lists four services.
        Screens.waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 4);
        // Service 4 is out of stock; service 1 (8 at 90%) is not.
        Screens.row(services, 3).findViewById(R.id.tv_hotel_book).performClick();
        // Booking an out-of-stock service shows this toast and starts no screen, which the next
        // line checks.
        assertEquals("商品没有库存了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
        TextView price = Screens.row(services, 0).findViewById(R.id.tv_hotel_price);
        // 8 at 90% gives 8 × 0.9 = 7.2, the same price the booking test expects.
        assertEquals("￥7.2", price.getText().toString());
        Screens.row(services, 0).findViewById(R.id.tv_hotel_book).performClick();
        Intent book = shadowOf(store).getNextStartedActivity();
        assertEquals(LocalCityBookActivity.class.getName(), book.getComponent().getClassName());
        // The booking screen receives the service's InfoBean as "info"; goods id 77 is the service
        // the booking test builds by hand.
        assertEquals(77, ((ShopInfoBean.InfoBean) book.getSerializableExtra("info")).getGoods_id());

        store.findViewById(R.id.tv_get_coupon).performClick();
        Intent coupons = shadowOf(store).getNextStartedActivity();
        assertEquals(ChooseCouponActivity.class.getName(), coupons.getComponent().getClassName());
        // The coupon screen gets shop_id as an int extra, while the company screen below gets it
        // as a String.
        assertEquals(22, coupons.getIntExtra("shop_id", 0));
        // Runs pending main-loop work between the two taps, so the second tap is not ignored as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.store_tv_image).performClick();
        Intent company = shadowOf(store).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("22", company.getStringExtra("shop_id"));
        // Lets the debouncing click listeners (static state) enable clicks again for later tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void servicesThatFailedToLoadAreListedOnTheNextPull() throws Exception {
        ActivityController<LocalCityDetialsActivity> store = Robolectric.buildActivity(LocalCityDetialsActivity.class, firstRecommended());
        // setup runs while the server cannot be reached, and the check waits for the no-data view;
        // the returned server replaces the field.
        server = Screens.unreachable(server, store::setup, () -> Screens.noDataShown(store.get()));
        // Pulling up after the failed load must fetch the four services.
        Screens.pullUp(store.get().findViewById(R.id.citydetail_refresh));
        RecyclerView services = store.get().findViewById(R.id.citydetail_recy);
        Screens.waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 4);
    }
}
