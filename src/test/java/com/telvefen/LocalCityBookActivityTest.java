/*
 * Books a local service through the booking screen against the stub server, then pays the stored
 * order on the same screen opened in pay mode. The first pass starts from a service parsed from
 * JSON with Gson. It checks the shown price and total, and that submitting adds one unpaid order
 * to the server's orders table. The second pass rebuilds an AllOrder from that stored row, opens
 * the screen with tag "pay", and checks that paying updates the row instead of adding another.
 */
package com.telvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvefen.activity.home.LocalCityBookActivity;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.ShopInfoBean;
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
public class LocalCityBookActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(LocalCityBookActivity book, int id) {
        return ((TextView) book.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingAServiceStoresAnUnpaidOrderThatTheOrdersListCanPay() throws Exception {
        // personid 7 is the uid the stored order must carry below.
        SpUtils.saveString(RuntimeEnvironment.getApplication(), "personid", "7");
        // Service 1 of the home-cleaning store as get_shop_info sends it.
        ShopInfoBean.InfoBean info = new Gson().fromJson("{goods_id:77,shop_id:22,shop_name:'洁净家政',goods_name:'洁净家政招牌1号',"
                + "price:'8',discount:'90',store_count:'100'}", ShopInfoBean.InfoBean.class);
        LocalCityBookActivity book = Robolectric.buildActivity(LocalCityBookActivity.class,
                new Intent().putExtra("info", info)).setup().get();
        // Unit price is the price at the discount percentage: 8 × 90 / 100 = 7.2.
        assertEquals("￥7.2", text(book, R.id.tv_localbook_price));
        ((EditText) book.findViewById(R.id.et_localbook_number)).setText("3");
        // Typing 3 as the quantity gives 3 × 7.2 = 21.6.
        assertEquals("合计:￥21.6", text(book, R.id.tv_localbook_total));
        // Size before submitting; the new order is expected at index before.
        int before = server.table("orders").size();
        ((EditText) book.findViewById(R.id.et_localbook_person)).setText("王先生");
        ((EditText) book.findViewById(R.id.et_localbook_phone)).setText("13800000000");
        book.findViewById(R.id.tv_localbook_sumbit).performClick();
        // The screen finishes once the booking is done, so waiting on isFinishing waits for the
        // request to reach the server.
        Screens.waitFor(book::isFinishing);
        assertEquals(before + 1, server.table("orders").size());
        JsonObject stored = server.table("orders").get(before).getAsJsonObject();
        assertEquals("7", stored.get("uid").getAsString());
        // 12 is the store type given to the home-cleaning store in the detail tests.
        assertEquals(12, stored.get("shop_type").getAsInt());
        assertEquals("21.6", stored.get("total").getAsString());
        // 0 marks the order as unpaid.
        assertEquals(0, stored.get("pay_status").getAsInt());

        // 去付款 in the unpaid orders list opens the order with tag "pay".
        AllOrder order = new Gson().fromJson(stored, AllOrder.class);
        LocalCityBookActivity pay = Robolectric.buildActivity(LocalCityBookActivity.class,
                new Intent().putExtra("orderDetail", order).putExtra("tag", "pay")).setup().get();
        assertEquals("洁净家政招牌1号", text(pay, R.id.tv_localbook_goodsname));
        assertEquals("合计:￥21.6", text(pay, R.id.tv_localbook_total));
        pay.findViewById(R.id.tv_localbook_sumbit).performClick();
        Screens.waitFor(pay::isFinishing);
        // Paying sets the same row's pay_status to 2. The size check that follows shows that no
        // second order was created.
        assertEquals(2, server.table("orders").get(before).getAsJsonObject().get("pay_status").getAsInt());
        assertTrue(server.table("orders").size() == before + 1);
    }
}
