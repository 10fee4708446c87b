// Stands in for the shop server's category endpoint: two levels of categories (seed "categories",
// level 1 and level 2 by parentId) with one page of goods of the selected pair.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.StandInServer.*;

final class ClassifyApi {

    static void register() {
        route("GET app/v1/categories-goods", c -> {
            List<JsonElement> lv1 = children(0);
            long lv1Id = c.integer("lv1CatId", lv1.size() > 0 ? (int) id(lv1.get(0)) : 0);
            List<JsonElement> lv2 = children(lv1Id);
            long lv2Id = c.integer("lv2CatId", lv2.size() > 0 ? (int) id(lv2.get(0)) : 0);
            JsonArray lv1Cats = new JsonArray();
            for (JsonElement e : lv1) lv1Cats.add(cat(e, goodsOf(id(e), 0).size()));
            JsonArray lv2Cats = new JsonArray();
            for (JsonElement e : lv2) lv2Cats.add(cat(e, -1));
            JsonObject o = new JsonObject();
            o.addProperty("catVersion", 1);
            o.addProperty("defLv1CatId", lv1Id);
            o.addProperty("defLv2CatId", lv2Id);
            o.add("lv1Cats", lv1Cats);
            o.add("lv2Cats", lv2Cats);
            o.add("page", page(goodsOf(lv1Id, lv2Id), c));
            return o;
        });
    }

    private static long id(JsonElement e) {
        return num(e, "categoryId");
    }

    /** Categories under a parent (0: level one), by priority. */
    private static List<JsonElement> children(long parentId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : table("categories")) {
            if (num(e, "parentId") == parentId) out.add(e);
        }
        out.sort(Comparator.comparingLong(e -> num(e, "priority")));
        return out;
    }

    private static long num(JsonElement e, String field) {
        JsonObject o = e.getAsJsonObject();
        return o.has(field) ? o.get(field).getAsLong() : 0;
    }

    private static JsonObject cat(JsonElement e, int goodsNum) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", id(e));
        o.addProperty("categoryName", e.getAsJsonObject().get("categoryName").getAsString());
        if (goodsNum >= 0) o.addProperty("goodsNum", goodsNum);
        return o;
    }

    /** Goods of a level-two category, or (lv2Id 0) of a level-one category and all its children. */
    private static JsonArray goodsOf(long lv1Id, long lv2Id) {
        Set<Long> ids = new HashSet<>();
        if (lv2Id != 0) ids.add(lv2Id);
        else {
            ids.add(lv1Id);
            children(lv1Id).forEach(e -> ids.add(id(e)));
        }
        JsonArray out = new JsonArray();
        for (JsonElement g : table("goods")) {
            JsonObject o = g.getAsJsonObject();
            if (o.has("categoryId") && ids.contains(num(o, "categoryId"))) out.add(o);
        }
        return out;
    }
}
