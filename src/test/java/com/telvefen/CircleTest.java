/*
 * Checks the paged store and job lists reached from the home grid. First pages hold ten rows, each
 * pull-up adds rows until the list reports no more, and a failed load must be requested again.
 * click and fromHomeGrid lay out a list and return the intent a row tap started; the tests then
 * build that intent into the next screen. pullToTheEnd keeps pulling until the no-more toast
 * appears, then settles. Tests that cut the server off get a new server back from
 * Screens.unreachable and keep it in the static field, so the AfterClass stop reaches the server
 * that is running.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvefen.activity.CircleCityLifeActivity;
import com.telvefen.activity.CircleEmployeeActivity;
import com.telvefen.activity.CircleStoreShowActivity;
import com.telvefen.activity.HomePageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lays out the list with this id and clicks row i; returns the activity the click started. */
    private static Intent click(Activity screen, int id, int i) {
        RecyclerView list = screen.findViewById(id);
        // Exact 1080 by 1800 specs give the list a fixed size, so its first rows get holders. A
        // row past that height would have no holder, and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Returns the started intent, not a screen. It is null when the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent fromHomeGrid(int i) {
        // Each call builds a fresh home screen, so the intent it reads can only come from this
        // tap.
        return click(Robolectric.buildActivity(HomePageActivity.class).setup().get(), R.id.home_classify_rv, i);
    }

    /** Pulls the list up at its end (once the last load-more has closed) until it says there is no more. */
    private static void pullToTheEnd(View refresh) {
        // The pull runs inside the condition, so every check pulls once more, until the no-more
        // toast is the latest one.
        Screens.waitFor(() -> {
            Screens.pullUp(refresh);
            return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
        });
        // A page asked for by an earlier pull may still be on its way: let it land.
        Screens.settle();
    }

    @Test
    public void secondHandListsTheStoresOfType7PageByPageWithoutRepeats() {
        Intent intent = fromHomeGrid(10);
        assertEquals("二手交易", intent.getStringExtra("name"));
        // The grid's intent is used unchanged, so the screen gets the name extra that the tap put
        // in.
        CircleCityLifeActivity screen = Robolectric.buildActivity(CircleCityLifeActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.wash_recycleview);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        // If a page came twice, the count would pass 11 and the next assert would catch it.
        pullToTheEnd(screen.findViewById(R.id.city_wash_refreshlayout));
        // 11 stores of type 7 in the seed: page 2 adds the last one, once
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aStoreOfTheCarWashListShowsItsHeaderAndAllItsGoods() {
        Intent intent = fromHomeGrid(9);
        CircleCityLifeActivity list = Robolectric.buildActivity(CircleCityLifeActivity.class, intent).setup().get();
        RecyclerView stores = list.findViewById(R.id.wash_recycleview);
        Screens.waitFor(() -> stores.getAdapter() != null);
        // Row 0 of the car wash list must open the store screen. Its header and its goods list are
        // checked separately.
        Intent open = click(list, R.id.wash_recycleview, 0);
        assertEquals(CircleStoreShowActivity.class.getName(), open.getComponent().getClassName());
        CircleStoreShowActivity store = Robolectric.buildActivity(CircleStoreShowActivity.class, open).setup().get();
        assertEquals("乐点洗车中心", ((TextView) store.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("0591-81179699", ((TextView) store.findViewById(R.id.tv_store_phone)).getText().toString());
        RecyclerView goods = store.findViewById(R.id.store_recycler);
        Screens.waitFor(() -> goods.getAdapter() != null);
        // Goods page like stores do: ten rows first, then one more once the end is reached, 11 in
        // all.
        assertEquals(10, goods.getAdapter().getItemCount());
        pullToTheEnd(store.findViewById(R.id.store_refresh));
        assertEquals(11, goods.getAdapter().getItemCount());
        // The list is laid out only after the final count, so child 0 is the first row of the full
        // list.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1800);
        assertEquals("乐点洗车招牌1号", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_storeshow_name)).getText().toString());
    }

    @Test
    public void jobsOpenWithTwoTabsListingType9() {
        Intent intent = fromHomeGrid(12);
        CircleEmployeeActivity screen = Robolectric.buildActivity(CircleEmployeeActivity.class, intent).setup().get();
        assertEquals("同城招聘", ((TextView) screen.findViewById(R.id.tv_actionbar_title)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.circle_employee_tab);
        assertEquals("招聘", tabs.getTabAt(0).getText().toString());
        assertEquals("招租", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.findViewById(R.id.circle_employee_viewpager);
        // Idling the main looper lets the pager add its first page as child 0 before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        View page = pager.getChildAt(0);
        RecyclerView list = page.findViewById(R.id.employee_recycler);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        // Each row is itself a TextView, here showing a distance.
        assertEquals("1.2km", ((TextView) list.getChildAt(0)).getText().toString());
        pullToTheEnd(page);
        // Both rows fit on one page, so pulling to the end adds none.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aListAndAStoreThatFailedToLoadAskForTheSamePageAgain() throws Exception {
        ActivityController<CircleCityLifeActivity> list = Robolectric.buildActivity(CircleCityLifeActivity.class, fromHomeGrid(9));
        // setup runs while the server can't be reached, and the first toast marks the failed first
        // load. Counting toasts relies on no other toast appearing in between: 1 here, 2 for the
        // store, 3 for its load-more.
        server = Screens.unreachable(server, list::setup, () -> ShadowToast.shownToastCount() == 1);
        RecyclerView stores = list.get().findViewById(R.id.wash_recycleview);
        // A pull after the failure must ask for page 1 again, which brings the ten rows.
        Screens.pullUp(list.get().findViewById(R.id.city_wash_refreshlayout));
        Screens.waitFor(() -> stores.getAdapter() != null);
        assertEquals(10, stores.getAdapter().getItemCount());
        ActivityController<CircleStoreShowActivity> store = Robolectric.buildActivity(CircleStoreShowActivity.class, click(list.get(), R.id.wash_recycleview, 0));
        server = Screens.unreachable(server, store::setup, () -> ShadowToast.shownToastCount() == 2);
        RecyclerView goods = store.get().findViewById(R.id.store_recycler);
        View refresh = store.get().findViewById(R.id.store_refresh);
        Screens.pullUp(refresh);
        Screens.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 10);
        // This time the request for page 2 fails. The pull after it must ask for page 2 again,
        // which gives 11 rows rather than a skipped page.
        server = Screens.unreachable(server, () -> Screens.pullUp(refresh), () -> ShadowToast.shownToastCount() == 3);
        Screens.pullUp(refresh);
        Screens.waitFor(() -> goods.getAdapter().getItemCount() == 11);
    }

    @Test
    public void jobsThatFailedToLoadComeWithTheNextPull() throws Exception {
        ActivityController<CircleEmployeeActivity> screen = Robolectric.buildActivity(CircleEmployeeActivity.class, fromHomeGrid(12));
        // Here the failure is recognised by the toast's text rather than by a toast count.
        server = Screens.unreachable(server, screen::setup, () -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        View page = ((ViewPager) screen.get().findViewById(R.id.circle_employee_viewpager)).getChildAt(0);
        // The pulls that follow load the two rows that the failed start missed.
        pullToTheEnd(page);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.employee_recycler)).getAdapter().getItemCount());
    }
}
