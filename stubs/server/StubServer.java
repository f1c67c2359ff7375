/*
 * Stand-in for the app's backend, which is not part of this project: a small HTTP server on this
 * machine that answers the app's form posts with the envelope its beans read ({code, message,
 * data}; code 1 is success). It works from seed.json beside this file, kept in memory: it filters
 * by the fields sent, pages by "page", sorts by "order", and stores what a form sends.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class StubServer {
    static final int PAGE_SIZE = 10;
    private final HttpServer http;
    final JsonObject db;
    final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    /** A failed request: answered with code 0 and this message. */
    static class Fail extends RuntimeException {
        final JsonElement data;

        Fail(String message, JsonElement data) {
            super(message);
            this.data = data;
        }
    }

    public StubServer(int port, File seed) throws IOException {
        db = new JsonObject();
        // seed.json, then each seed-*.json beside it: their tables of the same name are joined.
        File[] more = seed.getParentFile().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        List<File> seeds = new ArrayList<>(Collections.singletonList(seed));
        seeds.addAll(Arrays.asList(more == null ? new File[0] : more));
        for (File file : seeds) {
            JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String name : tables.keySet()) {
                table(name).addAll(tables.getAsJsonArray(name));
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        ShopRoutes.register(this);
        StoreRoutes.register(this);
        OrderRoutes.register(this);
        AccountRoutes.register(this);
        LocalRoutes.register(this);
        MeRoutes.register(this);
        CircleRoutes.register(this);
        ErrandRoutes.register(this);
        CellRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, new File("stubs/server/seed.json"));
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(exchange);
        Function<Map<String, String>, Object> route = routes.get(exchange.getRequestURI().getPath());
        JsonObject answer = new JsonObject();
        if (route == null) {
            answer.addProperty("code", 0);
            answer.addProperty("message", "没有这个接口");
        } else {
            try {
                Object data = route.apply(form);
                answer.addProperty("code", 1);
                answer.addProperty("message", "成功");
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
            } catch (Fail fail) {
                answer.addProperty("code", 0);
                answer.addProperty("message", fail.getMessage());
                answer.add("data", fail.data);
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(route == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- helpers for the routes ----

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    static List<JsonObject> where(JsonArray rows, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : rows) {
            if (test.test(row.getAsJsonObject())) {
                list.add(row.getAsJsonObject());
            }
        }
        return list;
    }

    static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int intOf(Map<String, String> form, String field, int otherwise) {
        try {
            return Integer.parseInt(form.get(field).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static String required(Map<String, String> form, String field, String message) {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(message, null);
        }
        return value.trim();
    }

    /** Page "page" (from 1) of the rows; an empty page fails with 暂无数据 and an empty list. */
    static JsonArray page(List<JsonObject> rows, Map<String, String> form) {
        int page = Math.max(1, intOf(form, "page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            out.add(rows.get(i).deepCopy());
        }
        if (out.size() == 0) {
            throw new Fail("暂无数据", new JsonArray());
        }
        return out;
    }

    static int nextId(JsonArray rows, String idField) {
        int max = 0;
        for (JsonElement row : rows) {
            max = Math.max(max, row.getAsJsonObject().get(idField).getAsInt());
        }
        return max + 1;
    }

    /** Sorts copies of the shops by their distance from lat/lng and writes it as "juli". */
    static List<JsonObject> withDistance(List<JsonObject> shops, double lat, double lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : shops) {
            JsonObject copy = shop.deepCopy();
            double km = distanceKm(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
            copy.addProperty("distance", km);
            copy.addProperty("juli", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km));
            out.add(copy);
        }
        out.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return out;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
