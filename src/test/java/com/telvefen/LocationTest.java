/*
 * Checks how the device position reaches shared preferences and then the home page's recommended
 * list. startFromSplash opens the splash screen, takes the service intent it started and creates
 * GpsService from it by hand. With a GPS fix the fix is stored; with none, the position of the
 * towers set by towers is stored; unknown towers store nothing. The last test sends the
 * notification-opened broadcast and checks that the home page is started in a new task.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.SplashActivity;
import com.telvefen.service.GpsService;
import com.telvefen.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;

import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric records started services without running them, so the service is created
        // from the recorded intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(GpsService.class, service).create();
    }

    /** Gives the phone these towers (cell ids, area 4101, China Mobile). */
    private static void towers(int... cellIds) {
        // Each cell id becomes a GSM CellInfo with the same area and network codes, and the
        // shadowed TelephonyManager then reports them all.
        CellInfo[] cells = new CellInfo[cellIds.length];
        for (int i = 0; i < cellIds.length; i++) {
            cells[i] = CellInfoGsmBuilder.newBuilder().setCellIdentity(CellIdentityGsmBuilder.newBuilder()
                    .setCid(cellIds[i]).setLac(4101).setMcc("460").setMnc("00").build()).build();
        }
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setAllCellInfo(Arrays.asList(cells));
    }

    @Test
    public void gpsServiceStoresTheDevicePositionAndTheHomePageRecommendsByIt() {
        Application app = RuntimeEnvironment.getApplication();
        // the position of 老街牛肉面 in the seed
        Screens.deviceAt(26.049767, 119.277079);
        startFromSplash();
        // The service stores the position asynchronously, so the test waits until latitude is no
        // longer empty.
        Screens.waitFor(() -> !SpUtils.getString(app, "latitude").isEmpty());
        assertEquals("26.049767", SpUtils.getString(app, "latitude"));
        assertEquals("119.277079", SpUtils.getString(app, "longitude"));

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_recommend_rv);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list creates its child views, so getChildAt(0) returns a
        // bound row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("老街牛肉面", ((TextView) list.getChildAt(0).findViewById(R.id.homerecy_name)).getText().toString());
        // The device sits at the store's own position, so the distance reads 0m.
        assertEquals("0m", ((TextView) list.getChildAt(0).findViewById(R.id.homerecy_juli)).getText().toString());
    }

    @Test
    public void withNoGpsFixGpsServiceStoresThePositionOfTheCellTowersAndTheHomePageRecommendsByIt() {
        Application app = RuntimeEnvironment.getApplication();
        Screens.deviceAt(null, null);
        // two towers of the seed on either side of 福州鱼丸店
        towers(21001, 21002);
        startFromSplash();
        Screens.waitFor(() -> !SpUtils.getString(app, "latitude").isEmpty());
        // The position derived from the towers is parsed and compared within 1e-9, so the check
        // does not depend on how many digits the stored string has.
        assertEquals(26.021133, Double.parseDouble(SpUtils.getString(app, "latitude")), 1e-9);
        assertEquals(119.305358, Double.parseDouble(SpUtils.getString(app, "longitude")), 1e-9);

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_recommend_rv);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        View first = Screens.row(list, 0);
        assertEquals("福州鱼丸店", ((TextView) first.findViewById(R.id.homerecy_name)).getText().toString());
        // 0m shows that the tower-derived position equals this store's position.
        assertEquals("0m", ((TextView) first.findViewById(R.id.homerecy_juli)).getText().toString());
    }

    @Test
    public void withNoGpsFixAndUnknownTowersNothingIsStored() throws Exception {
        Screens.deviceAt(null, null);
        towers(99999);
        startFromSplash();
        // A failed lookup stores nothing, so there is no value to wait for; a fixed pause gives
        // the service time before latitude is checked.
        Thread.sleep(500);
        Screens.waitFor(() -> true);
        assertEquals("", SpUtils.getString(RuntimeEnvironment.getApplication(), "latitude"));
    }

    @Test
    public void openingAPushNotificationOpensTheHomePage() {
        Application app = RuntimeEnvironment.getApplication();
        // The notification-opened broadcast goes to the application, and the receiver that handles
        // it starts the home page.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        Screens.waitFor(() -> true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), started.getComponent().getClassName());
        // The page is started from outside an activity, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
