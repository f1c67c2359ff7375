/*
 * Drives the circle screens under Robolectric against a local stub server: the home tiles, the
 * house, job and news lists, search, detail pages and the property info categories. The static
 * helpers are also imported by CirclePublishTest. start and follow build screens from intents, and
 * tab waits for a pager fragment's view. list waits for an exact row count and lays the list out,
 * and row and tap read and click rows. A typical check starts a screen, takes tab 0, waits for its
 * list, taps a row and then follows the intent that tap started. All tests of the class share one
 * server, started on port 18089 before the first test and stopped after the last.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvefen.activity.CircleDetailActivity;
import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.hcircle.FangActivity;
import com.telvefen.activity.hcircle.HDetailActivity;
import com.telvefen.activity.hcircle.HSearchActivity;
import com.telvefen.activity.hcircle.InformationActivity;
import com.telvefen.activity.hcircle.SuanActivity;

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
public class CircleDetailTest {
    /**
     * Static because JUnit makes a new instance for each test, while the server is started and
     * stopped once for the whole class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The other test classes start their servers on the same port, so their runs rely on each
        // class stopping its server in AfterClass.
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Extras come in key, value pairs: start(X, "name", "房产") puts one string extra called name.
     * An odd count reads past the end and throws ArrayIndexOutOfBoundsException. setup() takes the
     * screen through create, start, resume and visible before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that this one started last, started with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so each started screen can be
        // followed only once. When the screen started nothing, the intent is null and the next
        // line throws a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component name, so the cast to T is unchecked. A
            // caller that assigns the result to the wrong screen type gets a ClassCastException at
            // its own assignment.
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure when the intent names a class that
            // the test classpath can't load.
            throw new AssertionError(e);
        }
    }

    /** The list of a page once the server's rows are in it, laid out so its rows can be tapped. */
    static RecyclerView list(View page, int id, int rows) {
        RecyclerView list = page.findViewById(id);
        // The count must match exactly: a list that stops short of rows, or grows past it, leaves
        // the condition false.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Measuring with 0 specs (UNSPECIFIED) and then laying out 1080 by 20000 gives every row
        // room, so findViewHolderForAdapterPosition finds a holder for each one. A row outside the
        // laid out area would have no holder, and row() would throw on it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * The list must already be laid out, as list() does. The id is looked up inside row i's own
     * item view, so the same id in other rows doesn't interfere.
     */
    static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        // The condition is already true, so this call only gives Screens.waitFor its single pass
        // after the click, before the caller looks at the result.
        Screens.waitFor(() -> true);
    }

    /** The views of the tab at this place, once the pager has built it. */
    static View tab(AppCompatActivity screen, int i) {
        // Index i of getFragments() is taken to be tab i. The view check is needed because a
        // fragment can be in the manager before its view exists.
        Screens.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > i
                && screen.getSupportFragmentManager().getFragments().get(i).getView() != null);
        Fragment page = screen.getSupportFragmentManager().getFragments().get(i);
        return page.getView();
    }

    @Test
    public void eachCircleTileOpensItsScreen() {
        HomePageActivity home = start(HomePageActivity.class);
        RecyclerView circles = home.findViewById(R.id.home_circle_rv);
        circles.measure(0, 0);
        // A 400 high layout is enough for position 2 to get a holder. Its tap must start
        // CircleDetailActivity with that circle's name as the extra.
        circles.layout(0, 0, 1080, 400);
        tap(circles.findViewHolderForAdapterPosition(2).itemView);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("求职招聘", next.getStringExtra("name"));

        // The car circle shows a web page instead of the tabbed list: the line view is gone and
        // the web view has loaded a fixed URL.
        CircleDetailActivity car = start(CircleDetailActivity.class, "name", "用车");
        assertEquals(View.GONE, car.findViewById(R.id.line).getVisibility());
        assertEquals("https://www.didiglobal.com", shadowOf((WebView) car.findViewById(R.id.ticket_wb)).getLastLoadedUrl());
    }

    @Test
    public void housesListByTypeAndOpenTheirDetail() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "房产");
        TabLayout tabs = circle.findViewById(R.id.order_tab);
        // Tab 1 carries the publish label. Tab 0 holds six houses, and the first house row joins
        // district and estate name with three spaces.
        assertEquals("发布", tabs.getTabAt(1).getText().toString());
        View page = tab(circle, 0);
        RecyclerView houses = list(page, R.id.rv_circle_list, 6);
        assertEquals("鼓楼区   屏山小区", row(houses, 0, R.id.tv_hotel_store_name));
        tap(houses.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 opens FangActivity, which fills in its title only after its own request returns,
        // hence the wait.
        FangActivity house = follow(circle);
        Screens.waitFor(() -> ((TextView) house.findViewById(R.id.tv_fang_title)).getText().length() > 0);
        assertEquals("屏山小区", ((TextView) house.findViewById(R.id.tv_fang_title)).getText().toString());

        // The type filter on the page starts a search screen that lists two houses. The last tap
        // is checked only by the class its intent names.
        tap(page.findViewById(R.id.tv_fang_type_two));
        HSearchActivity secondHand = follow(circle);
        assertEquals("台江区   江滨小区", row(list(secondHand.getWindow().getDecorView(), R.id.search_recy, 2), 1, R.id.tv_hotel_store_name));
        tap(page.findViewById(R.id.tv_fang_suan));
        assertEquals(SuanActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jobsAreFoundByTheTypedText() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "求职招聘");
        View page = tab(circle, 0);
        // Waiting for the four rows first makes sure the page has loaded before the search text is
        // typed in.
        list(page, R.id.rv_circle_list, 4);
        ((EditText) page.findViewById(R.id.et_circle_search)).setText("软件");
        tap(page.findViewById(R.id.tv_circle_search));
        HSearchActivity found = follow(circle);
        RecyclerView jobs = list(found.getWindow().getDecorView(), R.id.search_recy, 1);
        assertEquals("闽江软件   安卓开发工程师", row(jobs, 0, R.id.tv_hotel_store_name));
        tap(jobs.findViewHolderForAdapterPosition(0).itemView);
        FangActivity job = follow(found);
        Screens.waitFor(() -> ((TextView) job.findViewById(R.id.tv_fang_title)).getText().length() > 0);
        assertEquals("安卓开发工程师", ((TextView) job.findViewById(R.id.tv_fang_title)).getText().toString());
    }

    @Test
    public void anArticleOpensWithItsRepliesAndCountsTheView() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "本地资讯");
        View page = tab(circle, 0);
        RecyclerView articles = list(page, R.id.rv_circle_list, 4);
        // Row 3 shows 35 views before it is opened.
        assertEquals("资讯   浏览 35", row(articles, 3, R.id.homerecy_post_price));
        tap(articles.findViewHolderForAdapterPosition(3).itemView);
        HDetailActivity detail = follow(circle);
        RecyclerView replies = list(detail.getWindow().getDecorView(), R.id.rv_hdetail_reply, 2);
        assertEquals("希望早点开通", row(replies, 1, R.id.tv_allinfo_descri));
        Screens.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_hdetail_title)).getText().length() > 0);
        assertEquals("地铁4号线年底试运行", ((TextView) detail.findViewById(R.id.tv_hdetail_title)).getText().toString());

        ((EditText) page.findViewById(R.id.et_circle_search)).setText("地铁");
        tap(page.findViewById(R.id.tv_circle_search));
        HSearchActivity found = follow(circle);
        // Opening the article counted one view on the server, so the same article found through
        // search now shows 36 instead of 35.
        assertEquals("资讯   浏览 36", row(list(found.getWindow().getDecorView(), R.id.search_recy, 1), 0, R.id.homerecy_post_price));
    }

    @Test
    public void aSearchWithoutResultSaysSo() {
        // Each page value gets its own empty-result toast. Page 1 reads its text from the
        // search_content key, while pages 0 and 2 use search.
        start(HSearchActivity.class, "page", "2", "search", "火星");
        Screens.waitFor(() -> "没有找到匹配的文章".equals(ShadowToast.getTextOfLatestToast()));
        start(HSearchActivity.class, "page", "0", "search", "火星");
        Screens.waitFor(() -> "还没有发布呦".equals(ShadowToast.getTextOfLatestToast()));
        start(HSearchActivity.class, "page", "1", "search_content", "火星");
        Screens.waitFor(() -> "没有找到".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void propertyInfoListsByCategoryAndOpensItsDetail() {
        InformationActivity info = start(InformationActivity.class);
        // Tab 0 of the info screen lists two items. Row 1 opens a detail page with one reply and a
        // title of its own.
        RecyclerView newHouses = list(tab(info, 0), R.id.search_recy, 2);
        assertEquals("南台岛新盘认筹", row(newHouses, 0, R.id.homerecy_name));
        tap(newHouses.findViewHolderForAdapterPosition(1).itemView);
        HDetailActivity detail = follow(info);
        RecyclerView replies = list(detail.getWindow().getDecorView(), R.id.rv_hdetail_reply, 1);
        assertEquals("王先生", row(replies, 0, R.id.tv_allinfo_title));
        Screens.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_hdetail_title)).getText().length() > 0);
        assertEquals("滨江新盘下月开盘", ((TextView) detail.findViewById(R.id.tv_hdetail_title)).getText().toString());
    }

    @Test
    public void pagesRebuiltByTheSystemKeepTheirType() {
        // recreate() destroys the screen and builds it again from its saved state, as after a
        // configuration change. The rebuilt tab must still show its category text, and the circle
        // page must still load its four rows.
        ActivityController<InformationActivity> info = Robolectric.buildActivity(InformationActivity.class).setup().recreate();
        assertEquals("新房", row(list(tab(info.get(), 0), R.id.search_recy, 2), 1, R.id.homerecy_post_price));
        ActivityController<CircleDetailActivity> circle = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("name", "本地资讯")).setup().recreate();
        list(tab(circle.get(), 0), R.id.rv_circle_list, 4);
    }
}
