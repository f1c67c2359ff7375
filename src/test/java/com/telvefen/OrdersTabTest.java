package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.home.LocalCityBookActivity;
import com.telvefen.bean.AllOrder;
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
public class OrdersTabTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void ordersTabListsTheUsersOrdersByStateAndDeletesOne() {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "1");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_order_rv);
        home.findViewById(R.id.tab_order).performClick();
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.scrollBy(0, 100000);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 12);

        assertEquals(5, shownAfterTab(home, list, R.id.tv_order_unfinished, "已完成"));
        assertEquals(7, shownAfterTab(home, list, R.id.tv_order_finished, "进行中"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_repeat).performClick();
        Intent book = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalCityBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("13", ((AllOrder) book.getSerializableExtra("orderDetail")).getOid());
        assertFalse(book.hasExtra("tag"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_order_delete).performClick();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(6, shownAfterTab(home, list, R.id.tv_order_finished, "进行中"));
    }

    /** Opens a list by its tab and returns its row count, checking no row shows the state `absent`. */
    private static int shownAfterTab(HomePageActivity home, RecyclerView list, int tab, String absent) {
        RecyclerView.Adapter before = list.getAdapter();
        home.findViewById(tab).performClick();
        Screens.waitFor(() -> list.getAdapter() != before);
        assertNotSame(before, list.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(absent.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_order_state_cause)).getText().toString()));
        }
        return list.getAdapter().getItemCount();
    }
}
