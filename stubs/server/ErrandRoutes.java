/*
 * Part of the backend stand-in (see StubServer): errand orders. They go into the "orders" table
 * with shop_type 5, where the order lists find them too.
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class ErrandRoutes {
    static final int ERRAND = 5;

    static void register(StubServer s) {
        // The errand orders list is posted to the base URL itself; newest first.
        s.routes.put("/", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            List<JsonObject> mine = StubServer.where(s.table("orders"),
                    order -> StubServer.str(order, "uid").equals(uid) && order.get("shop_type").getAsInt() == ERRAND);
            mine.sort(Comparator.comparingInt((JsonObject order) -> order.get("oid").getAsInt()).reversed());
            return StubServer.page(mine, form);
        });
        s.routes.put("/appapi/order/add_errand_order", form -> {
            JsonObject order = new JsonObject();
            order.addProperty("uid", StubServer.required(form, "uid", "请先登录"));
            order.addProperty("name", StubServer.required(form, "name", "请填写联系人"));
            order.addProperty("address", StubServer.required(form, "address", "请填写地址"));
            int shopId = StubServer.intOf(form, "shop_id", 0);
            JsonObject shop = shopId == 0 ? null : ShopRoutes.shop(s, form);
            String goodsIds = form.getOrDefault("goods_id", "");
            String[] ids = goodsIds.isEmpty() ? new String[0] : goodsIds.split(";");
            String[] counts = form.getOrDefault("count", "").split(";");
            if (ids.length != counts.length && ids.length > 0) {
                throw new StubServer.Fail("商品数量有误", null);
            }
            StringBuilder names = new StringBuilder();
            StringBuilder stock = new StringBuilder();
            StringBuilder prices = new StringBuilder();
            for (int i = 0; i < ids.length; i++) {
                String id = ids[i];
                List<JsonObject> found = StubServer.where(s.table("goods"),
                        goods -> StubServer.str(goods, "goods_id").equals(id) && goods.get("shop_id").getAsInt() == shopId);
                if (found.isEmpty()) {
                    throw new StubServer.Fail("商品不存在", null);
                }
                JsonObject goods = found.get(0);
                if (Integer.parseInt(counts[i]) > Integer.parseInt(StubServer.str(goods, "store_count"))) {
                    throw new StubServer.Fail(StubServer.str(goods, "goods_name") + "没有库存了", null);
                }
                names.append(i == 0 ? "" : ";").append(StubServer.str(goods, "goods_name"));
                stock.append(i == 0 ? "" : ";").append(StubServer.str(goods, "store_count"));
                prices.append(i == 0 ? "" : ";").append(StoreRoutes.money(StoreRoutes.line(goods, Integer.parseInt(counts[i]))));
            }
            order.addProperty("oid", StubServer.nextId(s.table("orders"), "oid"));
            order.addProperty("shop_id", shopId);
            order.addProperty("shop_type", ERRAND);
            order.addProperty("shop_name", shop == null ? "跑腿服务" : StubServer.str(shop, "store_name"));
            order.addProperty("shop_img", shop == null ? "" : StubServer.str(shop, "img"));
            order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            order.addProperty("pay_status", LocalRoutes.UNPAID);
            order.addProperty("pay_status_name", "待付款");
            order.addProperty("total", StubServer.required(form, "total", "缺少金额"));
            order.addProperty("goods_id", goodsIds);
            order.addProperty("goods_name", names.toString());
            order.addProperty("count", form.getOrDefault("count", ""));
            order.addProperty("store_count", stock.toString());
            order.addProperty("goods_price", prices.toString());
            order.addProperty("express_price", shop == null ? "0" : StubServer.str(shop, "express_price"));
            order.addProperty("appraise", false);
            s.table("orders").add(order);
            return order;
        });
    }
}
