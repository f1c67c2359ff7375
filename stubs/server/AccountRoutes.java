/*
 * Part of the backend stand-in (see StubServer): the paths of the parts that no screen shows yet —
 * registering, the user's score, collects and comments, the merchant's own goods and coupons.
 * Tables of seed-account.json: users, shop_owners (uid → shop_id), collects (uid, goods_id),
 * scores; a user's comments are rows of "comments" with a uid. Coupons are the "shop_coupons" of
 * the store paths.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.routes.put("/appapi/user/send_message", form -> {
            String mobile = StubServer.required(form, "mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.Fail("手机号格式不正确", null);
            }
            s.table("codes").remove(found(s, "codes", "mobile", mobile));
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            // No SMS here: the code is answered with the request.
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.table("codes").add(code);
            return code;
        });
        s.routes.put("/appapi/user/register", form -> {
            String mobile = StubServer.required(form, "mobile", "请输入手机号");
            JsonObject code = found(s, "codes", "mobile", mobile);
            if (code == null || !StubServer.str(code, "code").equals(form.get("code"))) {
                throw new StubServer.Fail("验证码错误", null);
            }
            String pass = StubServer.required(form, "user_pass", "请输入密码");
            if (!pass.equals(form.get("re_pass"))) {
                throw new StubServer.Fail("两次密码不一致", null);
            }
            if (found(s, "users", "mobile", mobile) != null) {
                throw new StubServer.Fail("该手机号已注册", null);
            }
            JsonObject user = new JsonObject();
            user.addProperty("uid", String.valueOf(StubServer.nextId(s.table("users"), "uid")));
            user.addProperty("mobile", mobile);
            user.addProperty("user_pass", pass);
            user.addProperty("type", form.get("type"));
            s.table("users").add(user);
            s.table("codes").remove(code);
            JsonObject out = new JsonObject();
            out.add("uid", user.get("uid"));
            return out;
        });
        s.routes.put("/appapi/user/get_one_score", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            int score = 0;
            for (JsonObject row : StubServer.where(s.table("scores"), row -> StubServer.str(row, "uid").equals(uid))) {
                score += (row.get("type").getAsInt() == 1 ? 1 : -1) * Integer.parseInt(StubServer.str(row, "score"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("score", score);
            return out;
        });
        s.routes.put("/appapi/goods/collect_list", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            JsonArray out = new JsonArray();
            for (JsonObject collect : StubServer.where(s.table("collects"), c -> StubServer.str(c, "uid").equals(uid))) {
                JsonObject goods = found(s, "goods", "goods_id", StubServer.str(collect, "goods_id"));
                if (goods == null) {
                    continue;
                }
                JsonObject shop = found(s, "shops", "shop_id", StubServer.str(goods, "shop_id"));
                JsonObject row = collect.deepCopy();
                row.add("shop_name", shop.get("store_name"));
                row.add("shop_excerpt", shop.get("excerpt"));
                for (String field : new String[]{"goods_name", "goods_images", "price", "discount"}) {
                    row.add(field, goods.get(field));
                }
                out.add(row);
            }
            return nonEmpty(out);
        });
        s.routes.put("/appapi/goods/del_collect", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            List<JsonObject> found = StubServer.where(s.table("collects"),
                    c -> StubServer.str(c, "uid").equals(uid) && StubServer.str(c, "cid").equals(form.get("cid")));
            if (found.isEmpty()) {
                throw new StubServer.Fail("收藏不存在", null);
            }
            s.table("collects").remove(found.get(0));
            return new JsonObject();
        });
        s.routes.put("/appapi/goods/my_comments", form -> {
            String uid = StubServer.required(form, "uid", "请先登录");
            JsonArray out = new JsonArray();
            for (JsonObject comment : StubServer.where(s.table("comments"), c -> StubServer.str(c, "uid").equals(uid))) {
                JsonObject shop = found(s, "shops", "shop_id", StubServer.str(comment, "shop_id"));
                JsonObject row = comment.deepCopy();
                row.add("shop_name", shop.get("store_name"));
                row.add("shop_img", shop.get("img"));
                row.add("comment", comment.get("content"));
                out.add(row);
            }
            return nonEmpty(out);
        });
        s.routes.put("/appapi/shop/get_my_shopinfo", form -> {
            JsonObject shop = ownShop(s, form).deepCopy();
            JsonArray goods = new JsonArray();
            StubServer.where(s.table("goods"), g -> g.get("shop_id").equals(shop.get("shop_id"))).forEach(goods::add);
            shop.add("goods_info", goods);
            return shop;
        });
        s.routes.put("/appapi/goods/delete_goods", form -> {
            JsonObject shop = ownShop(s, form);
            List<JsonObject> found = StubServer.where(s.table("goods"),
                    g -> g.get("shop_id").equals(shop.get("shop_id")) && StubServer.str(g, "goods_id").equals(form.get("goods_id")));
            if (found.isEmpty()) {
                throw new StubServer.Fail("商品不存在", null);
            }
            s.table("goods").remove(found.get(0));
            return new JsonObject();
        });
        s.routes.put("/appapi/coupon/get_shop_coupon", form -> {
            int shopId = StubServer.intOf(form, "shop_id", -1);
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject coupon : StubServer.where(s.table("shop_coupons"), c -> c.get("shop_id").getAsInt() == shopId)) {
                JsonObject row = coupon.deepCopy();
                if (!row.has("status")) {
                    row.addProperty("status", 1);
                }
                row.add("show_name", row.get("coupon_name"));
                coupons.add(row);
            }
            return StubServer.page(coupons, form);
        });
        s.routes.put("/appapi/coupon/add_coupon", form -> {
            ShopRoutes.shop(s, form);
            String title = StubServer.required(form, "title", "请输入优惠券名称");
            JsonObject coupon = new JsonObject();
            coupon.addProperty("coupon_id", StubServer.nextId(s.table("shop_coupons"), "coupon_id"));
            coupon.addProperty("shop_id", StubServer.intOf(form, "shop_id", -1));
            coupon.addProperty("title", title);
            for (String field : new String[]{"used", "type", "create_user", "amount", "with_amount", "count", "start_time", "end_time", "with_special"}) {
                coupon.addProperty(field, form.get(field));
            }
            coupon.addProperty("coupon_name", "满" + form.get("with_amount") + "元可用");
            coupon.addProperty("status", 1);
            s.table("shop_coupons").add(coupon);
            return coupon;
        });
        s.routes.put("/appapi/coupon/stop_coupon", form -> {
            List<JsonObject> found = StubServer.where(s.table("shop_coupons"),
                    c -> StubServer.str(c, "shop_id").equals(form.get("shop_id")) && StubServer.str(c, "coupon_id").equals(form.get("coupon_id")));
            if (found.isEmpty()) {
                throw new StubServer.Fail("优惠券不存在", null);
            }
            found.get(0).addProperty("status", StubServer.intOf(form, "status", 2));
            return found.get(0);
        });
    }

    /** The shop of the merchant "uid". */
    private static JsonObject ownShop(StubServer s, Map<String, String> form) {
        JsonObject owner = found(s, "shop_owners", "uid", StubServer.required(form, "uid", "请先登录"));
        if (owner == null) {
            throw new StubServer.Fail("您还未注册店铺", null);
        }
        return found(s, "shops", "shop_id", StubServer.str(owner, "shop_id"));
    }

    private static JsonObject found(StubServer s, String table, String field, String value) {
        List<JsonObject> rows = StubServer.where(s.table(table), row -> StubServer.str(row, field).equals(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonArray nonEmpty(JsonArray rows) {
        if (rows.size() == 0) {
            throw new StubServer.Fail("暂无数据", new JsonArray());
        }
        return rows;
    }
}
