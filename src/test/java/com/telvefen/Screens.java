package com.telvefen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.StubServer;

/**
 * What the tests share: the device's location, waiting for the app's requests, pulling a list,
 * reusing a row, and a server that can't be reached for a while or leaves fields out.
 */
public class Screens {
    /** Turns GPS on, grants the location permissions and gives the device this position. */
    public static void deviceAt(Double latitude, Double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(lm);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (latitude != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            shadow.simulateLocation(location);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Row i of the list, laid out so that it can be read and tapped. */
    public static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Pulls the list up at its end, as a user asks for the next page, once the last load-more has closed. */
    public static void pullUp(View refresh) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1800);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 850}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 500, e[1], 0));
        }
    }

    /** True while the screen shows its no-data panel. */
    public static boolean noDataShown(Activity screen) {
        return screen.findViewById(R.id.ll_data_no).getVisibility() == View.VISIBLE;
    }

    /** Takes the step with the server stopped until the screen shows the failure; gives the server started again. */
    public static StubServer unreachable(StubServer server, Runnable step, BooleanSupplier failed) throws IOException {
        settle();
        server.stop();
        step.run();
        waitFor(failed);
        return StubServer.start(18089);
    }

    /** Binds the holder of row from to item to, as the list does when it reuses a row; returns the row. */
    @SuppressWarnings("unchecked")
    public static View rebind(RecyclerView list, int from, int to) {
        row(list, from);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        list.getAdapter().onBindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Runs check while the rows of table that pass leave these fields out, as a server may; then puts them back. */
    public static void without(JsonArray table, Predicate<JsonObject> rows, Runnable check, String... fields) {
        JsonArray seeded = table.deepCopy();
        try {
            for (JsonElement row : table) {
                if (rows.test(row.getAsJsonObject())) {
                    for (String field : fields) {
                        row.getAsJsonObject().remove(field);
                    }
                }
            }
            check.run();
        } finally {
            for (int i = 0; i < seeded.size(); i++) {
                table.set(i, seeded.get(i));
            }
        }
    }

    /** Runs check while shops holds eleven branches of its row at index (ids 101 to 111, sales 1 to 11); then drops them. */
    public static void withBranches(JsonArray shops, int index, Runnable check) {
        int seeded = shops.size();
        for (int id = 101; id <= 111; id++) {
            JsonObject shop = shops.get(index).getAsJsonObject().deepCopy();
            shop.addProperty("shop_id", id);
            shop.addProperty("store_name", "分店" + id);
            shop.addProperty("sales", id - 100);
            shops.add(shop);
        }
        try {
            check.run();
        } finally {
            while (shops.size() > seeded) {
                shops.remove(shops.size() - 1);
            }
        }
    }

    /** Lets an answer that is still on its way land (a screen may have asked twice). */
    public static void settle() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
