/*
 * Part of the backend stand-in (see StubServer): the delivery and booking store paths — a shop's
 * coupons, its information, goods search by category, reviews, one goods item, the default
 * address and the orders placed from the store screens.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class StoreRoutes {

    static void register(StubServer s) {
        s.routes.put("/appapi/coupon/shop_coupon_list", form -> {
            int shopId = StubServer.intOf(form, "shop_id", -1);
            List<JsonObject> coupons = StubServer.where(s.table("shop_coupons"), c -> c.get("shop_id").getAsInt() == shopId);
            if (coupons.isEmpty()) {
                throw new StubServer.Fail("暂无优惠券", new JsonArray());
            }
            return list(coupons);
        });
        s.routes.put("/appapi/coupon/take_coupon", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            int couponId = StubServer.intOf(form, "coupon_id", -1);
            List<JsonObject> found = StubServer.where(s.table("shop_coupons"), c -> c.get("coupon_id").getAsInt() == couponId);
            if (found.isEmpty()) {
                throw new StubServer.Fail("优惠券不存在", null);
            }
            if (!StubServer.where(s.table("user_coupons"), c -> uid.equals(StubServer.str(c, "uid")) && c.get("coupon_id").getAsInt() == couponId).isEmpty()) {
                throw new StubServer.Fail("已领取过该优惠券", null);
            }
            JsonObject taken = found.get(0).deepCopy();
            taken.addProperty("uid", uid);
            s.table("user_coupons").add(taken);
            return taken;
        });
        s.routes.put("/appapi/shop/shop_detail", form -> ShopRoutes.shop(s, form));
        s.routes.put("/appapi/goods/type_search", form -> {
            int type = StubServer.intOf(form, "type", 0);
            String name = form.getOrDefault("goods_name", "").trim();
            JsonArray hits = new JsonArray();
            for (JsonObject shop : StubServer.where(s.table("shops"), shop -> shop.get("shop_type").getAsInt() == type)) {
                for (JsonObject goods : StubServer.where(s.table("goods"), g -> g.get("shop_id").equals(shop.get("shop_id"))
                        && StubServer.str(g, "goods_name").contains(name))) {
                    JsonObject hit = goods.deepCopy();
                    hit.addProperty("store_name", StubServer.str(shop, "store_name"));
                    hit.addProperty("img", StubServer.str(goods, "goods_images"));
                    hit.addProperty("sale_num", StubServer.str(goods, "sales"));
                    hits.add(hit);
                }
            }
            List<JsonObject> rows = StubServer.where(hits, g -> true);
            if (rows.isEmpty()) {
                throw new StubServer.Fail("没有找到相关商品", new JsonArray());
            }
            return StubServer.page(rows, form);
        });
        s.routes.put("/appapi/goods/get_one_shop_comment", form -> {
            int shopId = StubServer.intOf(form, "shop_id", -1);
            List<JsonObject> comments = StubServer.where(s.table("comments"), c -> c.get("shop_id").getAsInt() == shopId);
            if (comments.isEmpty()) {
                throw new StubServer.Fail("暂无评价", new JsonArray());
            }
            return list(comments);
        });
        s.routes.put("/appapi/goods/one_goods", form -> {
            int gid = StubServer.intOf(form, "gid", -1);
            List<JsonObject> found = StubServer.where(s.table("goods"), g -> g.get("goods_id").getAsInt() == gid);
            if (found.isEmpty()) {
                throw new StubServer.Fail("商品不存在", null);
            }
            JsonObject info = new JsonObject();
            info.addProperty("goods_content", StubServer.str(found.get(0), "goods_content"));
            info.add("comment", list(StubServer.where(s.table("comments"), c -> c.get("goods_id").getAsInt() == gid)));
            return info;
        });
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(row.deepCopy()));
        return out;
    }
}
