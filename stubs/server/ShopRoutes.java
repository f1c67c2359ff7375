/*
 * Part of the backend stand-in (see StubServer): the shop paths.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ShopRoutes {
    static final int RECOMMENDED = 10;

    static void register(StubServer s) {
        s.routes.put("/appapi/shop/recommend_shop", form -> {
            double lat = Double.parseDouble(StubServer.required(form, "lat", "缺少位置"));
            double lng = Double.parseDouble(StubServer.required(form, "lng", "缺少位置"));
            List<JsonObject> near = StubServer.withDistance(StubServer.where(s.table("shops"), shop -> true), lat, lng);
            JsonArray out = new JsonArray();
            near.stream().limit(RECOMMENDED).forEach(out::add);
            return out;
        });
        s.routes.put("/appapi/shop/cate_shop_list", form -> {
            int type = StubServer.intOf(form, "type", 0);
            List<JsonObject> shops = StubServer.where(s.table("shops"), shop -> shop.get("shop_type").getAsInt() == type);
            if (form.containsKey("lat") && form.containsKey("lng")) {
                shops = StubServer.withDistance(shops, Double.parseDouble(form.get("lat")), Double.parseDouble(form.get("lng")));
                if (StubServer.intOf(form, "order", 1) != 2) {
                    shops.sort(Comparator.comparingInt(shop -> shop.get("shop_id").getAsInt()));
                }
            }
            if (StubServer.intOf(form, "order", 1) == 3) {
                shops.sort(Comparator.comparingInt((JsonObject shop) -> shop.get("sales").getAsInt()).reversed());
            }
            return StubServer.page(shops, form);
        });
        s.routes.put("/appapi/shop/get_shop_info", form -> {
            JsonObject shop = shop(s, form);
            JsonObject info = new JsonObject();
            try {
                info.add("info", StubServer.page(StubServer.where(s.table("goods"), goods -> goods.get("shop_id").equals(shop.get("shop_id"))), form));
            } catch (StubServer.Fail empty) {
                // Past the last page: 暂无数据, in the same {info:[]} shape as a page.
                info.add("info", empty.data);
                throw new StubServer.Fail(empty.getMessage(), info);
            }
            return info;
        });
    }

    static JsonObject shop(StubServer s, Map<String, String> form) {
        int id = StubServer.intOf(form, "shop_id", -1);
        List<JsonObject> found = StubServer.where(s.table("shops"), shop -> shop.get("shop_id").getAsInt() == id);
        if (found.isEmpty()) {
            throw new StubServer.Fail("店铺不存在", null);
        }
        return found.get(0);
    }
}
