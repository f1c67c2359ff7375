/*
 * Part of the backend stand-in (see StubServer): the "me" paths (city joins, withdrawals, shop
 * bills, store registration, complaints).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MeRoutes {

    static void register(StubServer s) {
        // Joined cities: the applications the server has approved (status 1), of every user.
        s.routes.put("/appapi/city/register_city_list", form ->
                StubServer.page(StubServer.where(s.table("city_joins"), row -> StubServer.str(row, "status").equals("1")), form));
        // The user's own applications, whatever their status; "time" is when it was sent.
        s.routes.put("/appapi/city/my_register_city", form -> {
            JsonArray out = all(StubServer.where(s.table("city_joins"), row -> StubServer.str(row, "uid").equals(form.get("uid"))));
            out.forEach(row -> row.getAsJsonObject().add("time", row.getAsJsonObject().get("add_time")));
            return out;
        });
        s.routes.put("/appapi/city/register_city", form -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", StubServer.nextId(s.table("city_joins"), "id"));
            row.addProperty("uid", StubServer.required(form, "uid", "请先登录"));
            for (String[] field : new String[][]{{"province", "province"}, {"city", "city"}, {"area", "area"},
                    {"name", "apply_name"}, {"mobile", "apply_mobile"}}) {
                row.addProperty(field[1], StubServer.required(form, field[0], "请填写完整的加盟信息"));
            }
            row.addProperty("type", StubServer.intOf(form, "type", 1));
            row.addProperty("status", 0);
            row.addProperty("status_name", "审核中");
            row.addProperty("add_time", now());
            s.table("city_joins").add(row);
            return row;
        });
        s.routes.put("/appapi/pay/get_cash_order_user", form ->
                StubServer.page(StubServer.where(s.table("user_extracts"), row -> StubServer.str(row, "uid").equals(form.get("uid"))), form));
        s.routes.put("/appapi/pay/get_cash_order_shop", form ->
                StubServer.page(ofShop(s.table("shop_extracts"), form), form));
        s.routes.put("/appapi/shop/get_all_follow", form ->
                StubServer.page(ofShop(s.table("store_bills"), form), form));
        // Registers the user's store among the shops; answers its shop_id (a string).
        s.routes.put("/appapi/shop/register_shop", form -> {
            JsonObject shop = new JsonObject();
            int id = StubServer.nextId(s.table("shops"), "shop_id");
            shop.addProperty("shop_id", id);
            shop.addProperty("uid", StubServer.required(form, "uid", "请先登录"));
            shop.addProperty("shop_type", Integer.parseInt(StubServer.required(form, "shop_type", "请选择店铺类型")));
            shop.addProperty("management", StubServer.required(form, "management", "请选择店铺类型"));
            shop.addProperty("store_name", StubServer.required(form, "store_name", "请填写店铺名称"));
            shop.addProperty("mobile", StubServer.required(form, "mobile", "请填写联系电话"));
            shop.addProperty("address", StubServer.required(form, "address", "请填写店铺地址"));
            shop.addProperty("lat", Double.parseDouble(StubServer.required(form, "lat", "缺少位置")));
            shop.addProperty("lng", Double.parseDouble(StubServer.required(form, "lng", "缺少位置")));
            for (String field : new String[]{"excerpt", "img", "headsmall", "province", "city", "area"}) {
                shop.addProperty(field, "");
            }
            shop.addProperty("start_delivery", "0");
            shop.addProperty("express_price", "0");
            shop.addProperty("follow_count", "0");
            shop.addProperty("sales", 0);
            shop.add("coupon_info", new JsonArray());
            shop.add("activity_info", new JsonArray());
            s.table("shops").add(shop);
            return String.valueOf(id);
        });
        // The user's complaints, with the merchant's reply when there is one.
        s.routes.put("/appapi/suggest/my_suggest_list", form ->
                all(StubServer.where(s.table("advices"), row -> StubServer.str(row, "uid").equals(form.get("uid")))));
    }

    static List<JsonObject> ofShop(JsonArray rows, Map<String, String> form) {
        return StubServer.where(rows, row -> StubServer.str(row, "shop_id").equals(form.get("shop_id")));
    }

    /** All the rows, unpaged; none fails with 暂无数据 and an empty list. */
    static JsonArray all(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(row.deepCopy()));
        if (out.size() == 0) {
            throw new StubServer.Fail("暂无数据", out);
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
