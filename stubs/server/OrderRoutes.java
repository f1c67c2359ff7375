/*
 * Part of the backend stand-in (see StubServer): the user's order lists and deleting an order.
 * Table "orders" (seed-orders.json; the order-placing paths add to it): pay_status 0 unpaid,
 * 1 paid and in progress, 2 finished.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class OrderRoutes {
    static void register(StubServer s) {
        s.routes.put("/appapi/order/all_orders", form -> list(s, form, order -> true));
        s.routes.put("/appapi/order/way_order", form -> list(s, form, order -> order.get("pay_status").getAsInt() != LocalRoutes.PAID));
        s.routes.put("/appapi/order/finish_order_list", form -> list(s, form, order -> order.get("pay_status").getAsInt() == LocalRoutes.PAID));
        s.routes.put("/appapi/order/delete_order", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            String oid = StubServer.required(form, "oid", "缺少订单");
            List<JsonObject> found = StubServer.where(s.table("orders"),
                    order -> StubServer.str(order, "uid").equals(uid) && StubServer.str(order, "oid").equals(oid));
            if (found.isEmpty()) {
                throw new StubServer.Fail("订单不存在", null);
            }
            s.table("orders").remove(found.get(0));
            return new JsonObject();
        });
    }

    /** The uid's orders that pass the test, newest first, by page. */
    private static Object list(StubServer s, Map<String, String> form, Predicate<JsonObject> test) {
        String uid = StubServer.required(form, "uid", "请先登录");
        List<JsonObject> orders = StubServer.where(s.table("orders"), order -> StubServer.str(order, "uid").equals(uid) && test.test(order));
        orders.sort(Comparator.comparing((JsonObject order) -> StubServer.str(order, "create_time")).reversed());
        return StubServer.page(orders, form);
    }
}
