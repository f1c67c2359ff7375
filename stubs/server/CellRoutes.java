/*
 * Stand-in for the cell-location service the app asks when GPS gives no fix (the string resource
 * cell_url), which is not part of this project; served by StubServer. Table "towers"
 * (seed-cells.json): each tower's ids and position. The position of the towers sent is the mean of
 * the known ones; when none is known the lookup fails.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

class CellRoutes {
    static final List<String> IDS = Arrays.asList("cellId", "locationAreaCode", "mobileCountryCode", "mobileNetworkCode");

    static void register(StubServer s) {
        s.routes.put("/cell/locate", form -> {
            double lat = 0, lng = 0;
            int known = 0;
            for (JsonElement sent : JsonParser.parseString(StubServer.required(form, "cells", "缺少基站")).getAsJsonArray()) {
                JsonObject cell = sent.getAsJsonObject();
                for (JsonObject tower : StubServer.where(s.table("towers"),
                        tower -> IDS.stream().allMatch(id -> StubServer.str(tower, id).equals(StubServer.str(cell, id))))) {
                    lat += tower.get("lat").getAsDouble();
                    lng += tower.get("lng").getAsDouble();
                    known++;
                }
            }
            if (known == 0) {
                throw new StubServer.Fail("未知基站", null);
            }
            JsonObject position = new JsonObject();
            position.addProperty("lat", lat / known);
            position.addProperty("lng", lng / known);
            return position;
        });
    }
}
