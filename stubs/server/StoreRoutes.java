/*
 * Part of the backend stand-in (see StubServer): the delivery and booking store paths — a shop's
 * coupons, its information, goods search by category, reviews, one goods item, the default
 * address and the orders placed from the store screens.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class StoreRoutes {

    static void register(StubServer s) {
        registerOrders(s);
        registerBookings(s);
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

    static void registerOrders(StubServer s) {
        s.routes.put("/appapi/order/get_default_address", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            List<JsonObject> mine = StubServer.where(s.table("addresses"), a -> uid.equals(StubServer.str(a, "uid")));
            if (mine.isEmpty()) {
                throw new StubServer.Fail("请先添加收货地址", null);
            }
            return mine.stream().filter(a -> "1".equals(StubServer.str(a, "is_default"))).findFirst().orElse(mine.get(0));
        });
        s.routes.put("/appapi/order/add_store_order", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            String address = StubServer.required(form, "address", "请先添加收货地址");
            JsonObject shop = ShopRoutes.shop(s, form);
            String[] ids = StubServer.required(form, "goods_id", "请先选择商品").split(";");
            String[] counts = StubServer.required(form, "count", "请先选择商品").split(";");
            if (ids.length != counts.length) {
                throw new StubServer.Fail("商品与数量不符", null);
            }
            List<JsonObject> lines = new ArrayList<>();
            List<String> names = new ArrayList<>(), prices = new ArrayList<>(), stocks = new ArrayList<>();
            double goodsTotal = 0, boxTotal = 0;
            for (int i = 0; i < ids.length; i++) {
                String id = ids[i];
                List<JsonObject> found = StubServer.where(s.table("goods"), g -> StubServer.str(g, "goods_id").equals(id) && g.get("shop_id").equals(shop.get("shop_id")));
                int count = Integer.parseInt(counts[i]);
                if (found.isEmpty() || count <= 0) {
                    throw new StubServer.Fail("商品不存在", null);
                }
                JsonObject goods = found.get(0);
                if (count > Integer.parseInt(StubServer.str(goods, "store_count"))) {
                    throw new StubServer.Fail(StubServer.str(goods, "goods_name") + "库存不足", null);
                }
                double line = line(goods, count);
                goodsTotal += line;
                boxTotal += Double.parseDouble(StubServer.str(goods, "box_price")) * count;
                lines.add(goods);
                names.add(StubServer.str(goods, "goods_name"));
                prices.add(money(line));
            }
            if (goodsTotal + boxTotal < Double.parseDouble(StubServer.str(shop, "start_delivery"))) {
                throw new StubServer.Fail("未达到起送价", null);
            }
            for (int i = 0; i < lines.size(); i++) {
                JsonObject goods = lines.get(i);
                int left = Integer.parseInt(StubServer.str(goods, "store_count")) - Integer.parseInt(counts[i]);
                goods.addProperty("store_count", String.valueOf(left));
                stocks.add(String.valueOf(left));
            }
            String express = StubServer.str(shop, "express_price");
            JsonObject order = newOrder(s, uid, shop);
            order.addProperty("total", money(goodsTotal + boxTotal + Double.parseDouble(express.isEmpty() ? "0" : express)));
            order.addProperty("goods_id", String.join(";", ids));
            order.addProperty("goods_name", String.join(";", names));
            order.addProperty("count", String.join(";", counts));
            order.addProperty("store_count", String.join(";", stocks));
            order.addProperty("goods_price", String.join(";", prices));
            order.addProperty("address", address);
            order.addProperty("express_price", express);
            order.addProperty("remark", form.getOrDefault("remark", ""));
            s.table("orders").add(order);
            return order;
        });
    }

    static void registerBookings(StubServer s) {
        s.routes.put("/appapi/order/add_book_order", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            int count = StubServer.intOf(form, "count", 0);
            if (count <= 0) {
                throw new StubServer.Fail("请填写预订数量", null);
            }
            String person = StubServer.required(form, "person", "请填写预订人");
            String phone = StubServer.required(form, "phone", "请填写联系电话");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Fail("请填写正确的手机号", null);
            }
            int gid = StubServer.intOf(form, "goods_id", -1);
            List<JsonObject> found = StubServer.where(s.table("goods"), g -> g.get("goods_id").getAsInt() == gid);
            if (found.isEmpty()) {
                throw new StubServer.Fail("商品不存在", null);
            }
            JsonObject goods = found.get(0);
            int left = Integer.parseInt(StubServer.str(goods, "store_count")) - count;
            if (left < 0) {
                throw new StubServer.Fail(StubServer.str(goods, "goods_name") + "库存不足", null);
            }
            goods.addProperty("store_count", String.valueOf(left));
            JsonObject shop = StubServer.where(s.table("shops"), sh -> sh.get("shop_id").equals(goods.get("shop_id"))).get(0);
            String total = money(line(goods, count));
            JsonObject order = newOrder(s, uid, shop);
            order.addProperty("total", total);
            order.addProperty("goods_id", String.valueOf(gid));
            order.addProperty("goods_name", StubServer.str(goods, "goods_name"));
            order.addProperty("count", String.valueOf(count));
            order.addProperty("store_count", String.valueOf(left));
            order.addProperty("goods_price", total);
            order.addProperty("person", person);
            order.addProperty("phone", phone);
            s.table("orders").add(order);
            return order;
        });
    }

    /** A new unpaid order of the uid at the shop, with the AllOrder fields of the shop filled. */
    static JsonObject newOrder(StubServer s, String uid, JsonObject shop) {
        JsonObject order = new JsonObject();
        order.addProperty("oid", StubServer.nextId(s.table("orders"), "oid"));
        order.addProperty("uid", uid);
        order.add("shop_id", shop.get("shop_id"));
        order.add("shop_type", shop.get("shop_type"));
        order.addProperty("shop_name", StubServer.str(shop, "store_name"));
        order.addProperty("shop_img", StubServer.str(shop, "img"));
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        order.addProperty("pay_status", LocalRoutes.UNPAID);
        order.addProperty("pay_status_name", "待付款");
        order.addProperty("appraise", false);
        return order;
    }

    /** count of the goods item at its price, its discount (the percentage kept, 0 none) applied. */
    static double line(JsonObject goods, int count) {
        int discount = Integer.parseInt(StubServer.str(goods, "discount"));
        return Double.parseDouble(StubServer.str(goods, "price")) * count * (discount == 0 ? 100 : discount) / 100;
    }

    static String money(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(row.deepCopy()));
        return out;
    }
}
