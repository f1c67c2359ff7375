/*
 * Publishes houses, jobs, topics and property info through the publish tab of the circle screens,
 * then looks for the new row in the matching list, using the helpers of CircleDetailTest. A form
 * is reached through the pager fragment at index 1: either that fragment's own view, or a child
 * fragment found by tag. type and region fill the form, then submit taps its button and waits for
 * the toast. After publishing, each list holds one row more than the seeded count that
 * CircleDetailTest reads, with the new row first. One stub server on port 18089 serves the whole
 * class, and one test reads its houses table directly.
 */
package com.telvefen;

import static com.telvefen.CircleDetailTest.follow;
import static com.telvefen.CircleDetailTest.list;
import static com.telvefen.CircleDetailTest.row;
import static com.telvefen.CircleDetailTest.start;
import static com.telvefen.CircleDetailTest.tab;
import static com.telvefen.CircleDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvefen.activity.CircleDetailActivity;
import com.telvefen.activity.hcircle.InformationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CirclePublishTest {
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
     * Sets the text directly, with no key events, so any checks the form makes run only at submit.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Taps the region row of the form and picks the region at this place of the list. */
    private static void region(View form, int row, int which) {
        // The region list opens as an AlertDialog, and clicking item which on its ListView picks
        // that region. In these tests, place 0 shows up later as 鼓楼区 and place 2 as 仓山区.
        tap(form.findViewById(row));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    private static void submit(View form, int button) {
        // Clearing the toasts first means the wait below can only end on a toast raised by this
        // submit, not on one left over from earlier.
        ShadowToast.reset();
        tap(form.findViewById(button));
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void aHouseWithAPictureShowsInTheHouseList() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "房产");
        // The send fragment is fetched before tab(circle, 1), but its view is read only after
        // tab() has waited for it. The house form lives in its child fragment tagged 0.
        Fragment send = circle.getSupportFragmentManager().getFragments().get(1);
        tab(circle, 1);
        View form = send.getChildFragmentManager().findFragmentByTag("0").getView();
        region(form, R.id.rl_address_receive, 2);
        tap(form.findViewById(R.id.type_address_receive));
        tap(form.findViewById(R.id.type_three));
        type(form, R.id.tv_address_house_name, "湖滨公寓");
        type(form, R.id.tv_address_house_geju, "两室一厅");
        type(form, R.id.tv_address_house_price, "2500元/月");
        tap(form.findViewById(R.id.tv_picture_fang));
        // The picture button starts a picker for a result with ACTION_GET_CONTENT, and the test
        // answers that request itself.
        Intent pick = shadowOf(circle).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://media/picture/1");
        // Registering three bytes for the content URI lets the app open the picture through its
        // content resolver as if the picture existed.
        shadowOf(circle.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(circle).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // One row in the image list shows that the picked picture was taken in before the form is
        // sent.
        list(form, R.id.imaage_recy, 1);
        submit(form, R.id.btn_save_adress);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        View houses = tab(start(CircleDetailActivity.class, "name", "房产"), 0);
        // There are now seven houses, one more than the six seeded ones. The new house comes
        // first, with the region from place 2.
        assertEquals("仓山区   湖滨公寓", row(list(houses, R.id.rv_circle_list, 7), 0, R.id.tv_hotel_store_name));
    }

    @Test
    public void aHouseWithoutRegionIsRefusedAndNotStored() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "房产");
        tab(circle, 1);
        Fragment send = circle.getSupportFragmentManager().getFragments().get(1);
        View form = send.getChildFragmentManager().findFragmentByTag("0").getView();
        type(form, R.id.tv_address_house_name, "湖滨公寓");
        // Comparing the table size before and after proves that the refused form never reached the
        // server, not just that a toast was shown.
        int before = server.table("houses").size();
        submit(form, R.id.btn_save_adress);
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.table("houses").size());
    }

    @Test
    public void aJobShowsInTheJobList() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "求职招聘");
        // The job form is the tab's own view, with no child fragment in between.
        View form = tab(circle, 1);
        region(form, R.id.qiu_address_receive, 0);
        type(form, R.id.qiu_address_house_number, "榕城书店");
        type(form, R.id.qiu_address_house_name, "店员");
        type(form, R.id.qiu_xueli_house_name, "高中");
        type(form, R.id.qiu_address_house_price, "4500元/月");
        submit(form, R.id.btn_save_zhiwei);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        CircleDetailActivity listed = start(CircleDetailActivity.class, "name", "求职招聘");
        RecyclerView jobs = list(tab(listed, 0), R.id.rv_circle_list, 5);
        assertEquals("榕城书店   店员", row(jobs, 0, R.id.tv_hotel_store_name));
        tap(jobs.findViewHolderForAdapterPosition(0).itemView);
        // The detail page joins company, region, education and pay on separate lines. Region place
        // 0 gives 鼓楼区 here.
        TextView detail = follow(listed).findViewById(R.id.tv_fang_detail);
        Screens.waitFor(() -> detail.getText().length() > 0);
        assertEquals("公司：榕城书店\n区域：鼓楼区\n学历：高中\n薪资待遇：4500元/月", detail.getText().toString());
    }

    @Test
    public void aTopicShowsInTheNewsList() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "本地资讯");
        View form = tab(circle, 1);
        // btn_hua picks the topic kind, which the list row shows before its view count. A new
        // topic starts at 0 views.
        region(form, R.id.zixun_address_receive, 1);
        tap(form.findViewById(R.id.btn_hua));
        type(form, R.id.title, "哪里有好吃的鱼丸");
        type(form, R.id.content, "求推荐");
        submit(form, R.id.btn_save_zixun);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        RecyclerView news = list(tab(start(CircleDetailActivity.class, "name", "本地资讯"), 0), R.id.rv_circle_list, 5);
        assertEquals("哪里有好吃的鱼丸", row(news, 0, R.id.homerecy_name));
        assertEquals("话题   浏览 0", row(news, 0, R.id.homerecy_post_price));
    }

    @Test
    public void propertyInfoShowsUnderItsCategory() {
        CircleDetailActivity circle = start(CircleDetailActivity.class, "name", "房产");
        tab(circle, 1);
        Fragment send = circle.getSupportFragmentManager().getFragments().get(1);
        // The radio button switches the send fragment to its child tagged 3, whose information
        // section must then be visible.
        tap(send.getView().findViewById(R.id.rb_send_information));
        View form = send.getChildFragmentManager().findFragmentByTag("3").getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.information).getVisibility());
        region(form, R.id.rl_address_information, 4);
        tap(form.findViewById(R.id.tv_information_type));
        tap(form.findViewById(R.id.information_five));
        type(form, R.id.title_information, "快安冷库出租");
        type(form, R.id.common_information, "两千平米冷库对外出租");
        submit(form, R.id.btn_save_information);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        InformationActivity info = start(InformationActivity.class);
        // Tapping tab 4 makes the pager build that page. The wait below ends only if getItem(4)
        // hands back the fragment the pager attached, because a fresh fragment has no view.
        tap(((TabLayout) info.findViewById(R.id.order_tab)).getTabAt(4).view);
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) info.findViewById(R.id.order_view)).getAdapter()).getItem(4);
        Screens.waitFor(() -> page.getView() != null);
        // That category lists two rows, with the new one first.
        RecyclerView warehouses = list(page.getView(), R.id.search_recy, 2);
        assertEquals("快安冷库出租", row(warehouses, 0, R.id.homerecy_name));
    }
}
