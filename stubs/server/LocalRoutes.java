/*
 * Part of the backend stand-in (see StubServer): booking a local service, and paying for any order
 * of the user. The orders go into table "orders" with the fields of the app's order lists.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

class LocalRoutes {
    static final int UNPAID = 0;
    static final int PAID = 2;

    static void register(StubServer s) {
        s.routes.put("/appapi/order/local_book", form -> {
            int goodsId = StubServer.intOf(form, "goods_id", -1);
            List<JsonObject> found = StubServer.where(s.table("goods"), goods -> goods.get("goods_id").getAsInt() == goodsId);
            if (found.isEmpty()) {
                throw new StubServer.Fail("服务不存在", null);
            }
            JsonObject goods = found.get(0);
            int count = StubServer.intOf(form, "count", 0);
            if (count < 1) {
                throw new StubServer.Fail("请填写预约数量", null);
            }
            if (count > Integer.parseInt(StubServer.str(goods, "store_count"))) {
                throw new StubServer.Fail("库存不足", null);
            }
            String contact = StubServer.required(form, "contact", "请填写联系人");
            String mobile = StubServer.required(form, "mobile", "请填写联系电话");
            JsonObject shop = ShopRoutes.shop(s, Collections.singletonMap("shop_id", StubServer.str(goods, "shop_id")));
            JsonObject order = StoreRoutes.newOrder(s, form.getOrDefault("uid", ""), shop);
            order.addProperty("total", StoreRoutes.money(StoreRoutes.line(goods, count)));
            order.addProperty("goods_id", goodsId + "");
            order.addProperty("goods_name", StubServer.str(goods, "goods_name"));
            order.addProperty("count", count + "");
            order.addProperty("store_count", StubServer.str(goods, "store_count"));
            order.addProperty("contact", contact);
            order.addProperty("mobile", mobile);
            s.table("orders").add(order);
            return order;
        });
        s.routes.put("/appapi/order/local_pay", form -> {
            String uid = form.getOrDefault("uid", "");
            int oid = StubServer.intOf(form, "oid", -1);
            List<JsonObject> found = StubServer.where(s.table("orders"),
                    order -> order.get("oid").getAsInt() == oid && StubServer.str(order, "uid").equals(uid));
            if (found.isEmpty()) {
                throw new StubServer.Fail("订单不存在", null);
            }
            JsonObject order = found.get(0);
            if (order.get("pay_status").getAsInt() != UNPAID) {
                throw new StubServer.Fail("订单已支付", null);
            }
            order.addProperty("pay_status", PAID);
            order.addProperty("pay_status_name", "已完成");
            return order;
        });
    }
}
