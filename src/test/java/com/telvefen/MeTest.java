/*
 * Walks the screens reached from the home page's me grid against the stub server: city join, the
 * user's applications, the wallet, the merchant centre with store registration, complaints, and
 * the settings exit. The user is whoever's personid is saved in shared preferences, so each test
 * stores the one it needs before opening a screen. meRow taps a grid row and returns the intent it
 * started, start builds a screen from that intent, and listed waits for a list to reach a set
 * count. tap idles the main loop after each click so debounced listeners accept the next one. The
 * last test only builds two request calls.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvefen.activity.CityJoinActivity;
import com.telvefen.activity.CityJoinDetailActivity;
import com.telvefen.activity.CityJoinListActivity;
import com.telvefen.activity.EditMyStoreActivity;
import com.telvefen.activity.HomePageActivity;
import com.telvefen.activity.MyAdviceListActivity;
import com.telvefen.activity.MyBillActivity;
import com.telvefen.activity.SettingActivity;
import com.telvefen.activity.StoreCategroyActivity;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;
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

/** The me grid's screens and settings, as the user of the stored personid. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Reassigned by Screens.unreachable in the load-failure test, so stopServer stops the server
     * that is actually running.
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

    private static void store(String key, String value) {
        SpUtils.saveString(RuntimeEnvironment.getApplication(), key, value);
    }

    private static HomePageActivity home() {
        return Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    /** Taps row i of the me grid and gives what it starts. */
    private static Intent meRow(int i) {
        // A fresh home page is built on every call. Rows used below: 3 is the wallet, 5 city join,
        // 6 the merchant centre, 7 complaints.
        HomePageActivity home = home();
        Screens.row(home.findViewById(R.id.home_me_rv), i).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * setup runs the activity through create, start and resume before the instance is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView listed(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits for an adapter with exactly count items, not at least count.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The cast to TextView also covers the EditText fields it fills.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A click, then the main loop runs, so the next click is not taken for a double tap. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cityJoinListsTheApprovedCities() {
        // Ten approved cities load, and the no-data view stays hidden.
        CityJoinActivity join = start(CityJoinActivity.class, meRow(5));
        RecyclerView list = listed(join, R.id.cityjoin_recycler, 10);
        assertEquals("福建省福州市鼓楼区", text(Screens.row(list, 0), R.id.tv_cityjoin_city));
        assertEquals(View.GONE, join.findViewById(R.id.ll_data_no).getVisibility());
    }

    @Test
    public void aCityJoinApplicationIsSentAndListedAsTheUsers() {
        // The application is filed under personid 1; that user's list below then holds three
        // entries, with the new one last, at row 2.
        store("personid", "1");
        CityJoinActivity join = start(CityJoinActivity.class, meRow(5));
        tap(join, R.id.btn_city_jion);
        CityJoinDetailActivity form = start(CityJoinDetailActivity.class, shadowOf(join).getNextStartedActivity());
        type(form, R.id.et_cityjoin_province, "福建省");
        type(form, R.id.et_cityjoin_city, "福州市");
        type(form, R.id.et_cityjoin_area, "长乐区");
        type(form, R.id.et_cityjoin_name, "陈明");
        type(form, R.id.et_cityjoin_mobile, "13850001234");
        tap(form, R.id.btn_cityjoin_submit);
        Screens.waitFor(form::isFinishing);

        // tv_me_right on the city-join screen opens the user's own applications.
        tap(join, R.id.tv_me_right);
        CityJoinListActivity mine = start(CityJoinListActivity.class, shadowOf(join).getNextStartedActivity());
        View added = Screens.row(listed(mine, R.id.mycityjoin_rv, 3), 2);
        assertEquals("福建省福州市长乐区", text(added, R.id.tv_pca));
        // A newly sent application shows the pending-review state.
        assertEquals("审核中", text(added, R.id.tv_state));
        assertEquals("13850001234", text(added, R.id.tv_apply_mobile));
    }

    @Test
    public void theWalletListsTheUsersWithdrawals() {
        store("personid", "2");
        MyBillActivity bill = start(MyBillActivity.class, meRow(3));
        View first = Screens.row(listed(bill, R.id.mybill_rv, 3), 0);
        // The title lives in the window's action bar, so it is looked up from the decor view.
        assertEquals("提现记录", text(bill.getWindow().getDecorView(), R.id.tv_actionbar_title));
        assertEquals("+200.00", text(first, R.id.tv_mybill_des));
        assertEquals("已到账", text(first, R.id.tv_mybill_status));
    }

    @Test
    public void theMerchantCentreHasTheUserRegisterAStoreFirst() {
        store("personid", "1");
        store("latitude", "26.05");
        store("longitude", "119.28");
        // With no shop_id saved, the merchant centre toasts, finishes and starts the store form.
        MyBillActivity bill = start(MyBillActivity.class, meRow(6));
        assertTrue(bill.isFinishing());
        assertEquals("您还未注册店铺", ShadowToast.getTextOfLatestToast());
        EditMyStoreActivity form = start(EditMyStoreActivity.class, shadowOf(bill).getNextStartedActivity());
        tap(form, R.id.tv_store_type);
        // The form opens the category picker for a result; receiveResult below hands back the
        // picker's result code and intent, as Android would.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        StoreCategroyActivity categories = start(StoreCategroyActivity.class, pick);
        // Row 1 of the picker is the dessert category, which the form then shows.
        Screens.row(categories.findViewById(R.id.advicegood_recycle), 1).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("甜点", text(form.getWindow().getDecorView(), R.id.tv_store_type));
        type(form, R.id.et_store_name, "小林甜品");
        type(form, R.id.et_store_mobile, "13850005555");
        type(form, R.id.et_store_address, "五一北路8号");
        tap(form, R.id.btn_store_save);
        Screens.waitFor(form::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        // Saving the store leaves a shop_id in preferences, and after that row 6 opens the bill
        // screen itself.
        assertFalse(SpUtils.getString(app, "shop_id").isEmpty());

        MyBillActivity again = start(MyBillActivity.class, meRow(6));
        assertFalse(again.isFinishing());
        assertEquals("账单", text(again.getWindow().getDecorView(), R.id.tv_actionbar_title));
        // A store that has just been registered has no bills, so the no-data view appears.
        Screens.waitFor(() -> again.findViewById(R.id.ll_data_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void complaintsShowTheMerchantsReplies() {
        store("personid", "1");
        MyAdviceListActivity advice = start(MyAdviceListActivity.class, meRow(7));
        RecyclerView list = listed(advice, R.id.advicelist_rv, 3);
        // A complaint with a reply shows it with the merchant-reply prefix.
        assertEquals("商家回复：抱歉，已为您补发一份，下次会加快配送", text(Screens.row(list, 0), R.id.tv_advice_result_content));
        View waiting = Screens.row(list, 2);
        assertEquals("等待商家回复", text(waiting, R.id.tv_advice_state));
        // A complaint still waiting for a reply hides the reply view.
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_advice_result_content).getVisibility());

        // personid 9 has no complaints, so the empty view must appear.
        store("personid", "9");
        MyAdviceListActivity none = start(MyAdviceListActivity.class, meRow(7));
        Screens.waitFor(() -> none.findViewById(R.id.ll_data_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void exitClearsTheStoredUser() {
        store("personid", "1");
        store("phonenumber", "13850001234");
        HomePageActivity home = home();
        tap(home, R.id.tv_home_setting);
        SettingActivity setting = start(SettingActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("13850001234", text(setting.getWindow().getDecorView(), R.id.tv_setting_myphone));
        tap(setting, R.id.btn_setting_exit);
        assertTrue(setting.isFinishing());
        // Exiting clears both keys; getString reads "" for each.
        assertEquals("", SpUtils.getString(setting, "personid"));
        assertEquals("", SpUtils.getString(setting, "phonenumber"));
    }

    @Test
    public void listsThatFailedToLoadLoadOnTheNextPull() throws Exception {
        ActivityController<CityJoinActivity> join = Robolectric.buildActivity(CityJoinActivity.class, meRow(5));
        // The first failed load shows one toast, and the wallet's failed load shows the second,
        // hence counts 1 and then 2.
        server = Screens.unreachable(server, join::setup, () -> ShadowToast.shownToastCount() == 1);
        Screens.pullUp(join.get().findViewById(R.id.cityjoin_refresh));
        listed(join.get(), R.id.cityjoin_recycler, 10);
        // The wallet rows belong to personid 2, as in the wallet test.
        store("personid", "2");
        ActivityController<MyBillActivity> bill = Robolectric.buildActivity(MyBillActivity.class, meRow(3));
        server = Screens.unreachable(server, bill::setup, () -> ShadowToast.shownToastCount() == 2);
        Screens.pullUp(bill.get().findViewById(R.id.mybill_refresh));
        listed(bill.get(), R.id.mybill_rv, 3);
    }

    @Test
    public void aReviewAndAnAddressDeleteCanBeRequested() {
        // The request interface is built from the shared HTTP client; the calls are only created
        // here, never sent.
        IRequest request = HttpUtils.getHttpUtils().create(IRequest.class);
        assertNotNull(request.deleteAppraise(1, "1"));
        assertNotNull(request.deleteMyAddress("1", "1"));
    }
}
