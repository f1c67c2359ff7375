package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(GpsService.class, service).create();
    }

    @Test
    public void gpsServiceStoresTheDevicePositionAndTheHomePageRecommendsByIt() {
        Application app = RuntimeEnvironment.getApplication();
        // the position of 老街牛肉面 in the seed
        Screens.deviceAt(26.049767, 119.277079);
        startFromSplash();
        Screens.waitFor(() -> !SpUtils.getString(app, "latitude").isEmpty());
        assertEquals("26.049767", SpUtils.getString(app, "latitude"));
        assertEquals("119.277079", SpUtils.getString(app, "longitude"));

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_recommend_rv);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("老街牛肉面", ((TextView) list.getChildAt(0).findViewById(R.id.homerecy_name)).getText().toString());
        assertEquals("0m", ((TextView) list.getChildAt(0).findViewById(R.id.homerecy_juli)).getText().toString());
    }

    @Test
    public void withNoPositionNothingIsStored() throws Exception {
        Screens.deviceAt(null, null);
        startFromSplash();
        Thread.sleep(500);
        Screens.waitFor(() -> true);
        assertEquals("", SpUtils.getString(RuntimeEnvironment.getApplication(), "latitude"));
    }

    @Test
    public void openingAPushNotificationOpensTheHomePage() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        Screens.waitFor(() -> true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
