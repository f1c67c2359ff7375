/*
 * Part of the backend stand-in (see StubServer): the circle paths (houses, jobs, articles, property
 * information and their replies). Lists come newest first; a type of 0 or none lists every type;
 * a search keeps the rows whose text fields hold the text sent; the publish forms add rows and
 * pictures.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Comparator;
import java.util.List;

class CircleRoutes {

    static void register(StubServer s) {
        list(s, "/appapi/house/house_lists", "houses", "house_id");
        list(s, "/appapi/house/house_cat_lists", "infos", "id");
        list(s, "/appapi/article/article_lists", "articles", "article_id");
        list(s, "/appapi/job/job_lists", "jobs", "job_id");
        search(s, "/appapi/house/house_search", "houses", "house_id", "area", "community", "pattern", "address");
        search(s, "/appapi/job/job_search", "jobs", "job_id", "company", "type", "area", "content");
        search(s, "/appapi/article/acticle_search", "articles", "article_id", "title", "content", "area");
        detail(s, "/appapi/house/house_detail", "houses", "house_id", "house_id", "房源不存在");
        detail(s, "/appapi/job/job_detail", "jobs", "job_id", "job_id", "职位不存在");
        detail(s, "/appapi/article/article_detail", "articles", "article_id", "article_id", "文章不存在");
        detail(s, "/appapi/house/house_cat_detail", "infos", "id", "id", "资讯不存在");
        s.routes.put("/appapi/article/article_hot", form -> {
            JsonObject article = one(s, "articles", "article_id", form.get("article_id"), "文章不存在");
            article.addProperty("hot", article.get("hot").getAsInt() + StubServer.intOf(form, "hot_num", 0));
            return article;
        });
        add(s, "/appapi/house/house_add", "houses", "house_id", "请选择房屋类型", "community", "请填写小区名称", "price", "请填写价格");
        add(s, "/appapi/job/job_add", "jobs", "job_id", null, "company", "请填写公司名称", "type", "请填写招聘职位");
        add(s, "/appapi/article/article_add", "articles", "article_id", null, "title", "请填写标题", "content", "请填写内容");
        add(s, "/appapi/house/house_cat_add", "infos", "id", "请选择资讯类型", "title", "请填写标题", "content", "请填写内容");
        // A picture of a publish form, sent as base64; the answer is the path the form then sends.
        s.routes.put("/appapi/circle/upload_image", form -> {
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(StubServer.required(form, "image", "请选择图片"));
            } catch (IllegalArgumentException e) {
                throw new StubServer.Fail("图片格式不对", null);
            }
            JsonArray pictures = s.table("pictures");
            JsonObject picture = new JsonObject();
            picture.addProperty("id", StubServer.nextId(pictures, "id"));
            picture.addProperty("path", "/circle/" + picture.get("id").getAsInt() + ".jpg");
            picture.addProperty("size", bytes.length);
            pictures.add(picture);
            return picture.get("path");
        });
        // Replies of an article (type 0) or of a property-information item (type 1), oldest first.
        s.routes.put("/appapi/article/reply_lists", form -> {
            JsonArray out = new JsonArray();
            StubServer.where(s.table("replies"), r -> StubServer.str(r, "type").equals(form.get("type"))
                    && StubServer.str(r, "target_id").equals(form.get("id"))).forEach(out::add);
            return out;
        });
    }

    /**
     * Stores what a publish form sends as a new row, after the region, the type where the table
     * has numbered types (typeMissing), and two required fields (field, message pairs).
     */
    private static void add(StubServer s, String path, String table, String idField, String typeMissing, String... required) {
        s.routes.put(path, form -> {
            StubServer.required(form, "area", "请选择所在区域");
            if (typeMissing != null && StubServer.intOf(form, "type", 0) < 1) {
                throw new StubServer.Fail(typeMissing, null);
            }
            for (int i = 0; i < required.length; i += 2) {
                StubServer.required(form, required[i], required[i + 1]);
            }
            JsonObject row = new JsonObject();
            form.forEach((field, value) -> row.addProperty(field, value.trim()));
            row.remove("token");
            if (typeMissing != null) {
                row.addProperty("type", StubServer.intOf(form, "type", 0));
            }
            if (table.equals("articles")) {
                row.addProperty("type", StubServer.intOf(form, "type", 1));
                row.addProperty("hot", 0);
                row.addProperty("uid", "0");
            }
            row.addProperty(idField, StubServer.nextId(s.table(table), idField));
            s.table(table).add(row);
            return row;
        });
    }

    private static void list(StubServer s, String path, String table, String idField) {
        s.routes.put(path, form -> {
            int type = StubServer.intOf(form, "type", 0);
            return StubServer.page(newest(StubServer.where(s.table(table), row -> type == 0 || row.get("type").getAsInt() == type), idField), form);
        });
    }

    private static void search(StubServer s, String path, String table, String idField, String... fields) {
        s.routes.put(path, form -> {
            String text = form.getOrDefault("search_content", "").trim();
            return StubServer.page(newest(StubServer.where(s.table(table), row -> {
                for (String field : fields) {
                    if (StubServer.str(row, field).contains(text)) {
                        return true;
                    }
                }
                return false;
            }), idField), form);
        });
    }

    /** The row of that id, as a list of one, the shape the list beans read. */
    private static void detail(StubServer s, String path, String table, String idField, String formField, String missing) {
        s.routes.put(path, form -> {
            JsonArray out = new JsonArray();
            out.add(one(s, table, idField, form.get(formField), missing));
            return out;
        });
    }

    static JsonObject one(StubServer s, String table, String idField, String id, String missing) {
        List<JsonObject> found = StubServer.where(s.table(table), row -> StubServer.str(row, idField).equals(id));
        if (found.isEmpty()) {
            throw new StubServer.Fail(missing, new JsonArray());
        }
        return found.get(0);
    }

    static List<JsonObject> newest(List<JsonObject> rows, String idField) {
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get(idField).getAsInt()).reversed());
        return rows;
    }
}
