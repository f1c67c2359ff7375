/*
 * Checks that tapping a picture in an AdvicePictureAdapter list starts PhotoShowActivity with
 * every picture of the list, opened at the tapped one: with three paths and row 1 tapped, the
 * pager holds 3 pages and shows index 1.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvefen.activity.PhotoShowActivity;
import com.telvefen.adapter.AdvicePictureAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoShowTest {
    @Test
    public void tappingAPictureShowsThePicturesFromThatOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity hosts the list, so the adapter's tap has an activity to start
        // PhotoShowActivity from.
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new LinearLayoutManager(host));
        grid.setAdapter(new AdvicePictureAdapter(host, new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")), null));
        host.setContentView(grid);
        // Measuring and laying out at 720 by 1280 creates the view holders that
        // findViewHolderForAdapterPosition returns.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_inspecte_photo).performClick();

        Intent show = shadowOf(host).getNextStartedActivity();
        // The recorded intent carries the path list and the position into the built screen.
        PhotoShowActivity photos = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
        ViewPager pager = photos.findViewById(R.id.vp_photoshow);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
