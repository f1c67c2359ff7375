/*
 * Walks the app's chain of screens from SplashActivity. Each round starts every service the app
 * has asked for, follows the activity the current screen started, and taps the guide button when a
 * screen started none. It then waits, runs the main looper and saves a screenshot named by its
 * round and class. The walk ends when no next screen appears or after 10 rounds.
 */
package com.telvefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telvefen.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

/**
 * The start command (see README): the host's part. With the server replacement running and the
 * device's location on, it launches SplashActivity, starts each service and activity that the app
 * starts, taps the guide's button as a user would, and writes a PNG of each screen into
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(18089);
        try {
            Screens.deviceAt(26.0673834, 119.3119936);
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The bound of 10 rounds keeps screens that start one another in a cycle from running
            // forever; shown also numbers the screenshots from 0.
            for (int shown = 0; activity != null && shown < 10; shown++) {
                Intent service;
                // Drained at the top of each round, so services asked for by the splash or by the
                // screen just built are created and started before the next screen is followed.
                while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                    Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                    Robolectric.buildService(type, service).create().startCommand(0, 0);
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null && activity.findViewById(R.id.tv_guide_enter) != null) {
                    activity.findViewById(R.id.tv_guide_enter).performClick();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next == null) {
                    break;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                // Real time lets server answers arriving on other threads post their callbacks,
                // and idle then runs them so the screenshot shows loaded data.
                Thread.sleep(1500);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                screenshot(activity, shown + "-" + type.getSimpleName());
            }
        } finally {
            server.stop();
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 720 by 1280, the size of the bitmap
        // it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
