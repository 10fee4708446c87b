// Stands in for the shop server's promotion endpoints: seckill sessions (times relative to the
// server clock, seed "seckills" in minutes), their goods and reservations, group-buy tabs, lists,
// the featured list and open groups of a goods item, and the press list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.StandInServer.*;

/**
 * Registers route handlers that build JSON replies from seed tables on each request. The today
 * timeline always returns an empty list with the current clock. Session start and end times are
 * recomputed from the clock on every call, so they move with each request. A reservation only adds
 * or removes the goods id in the caller's user row. In the featured list, sort 1 keeps seed order
 * and any other value sorts by price, descending only for 3.
 */
final class PromoApi {

    private static final long MINUTE = 60_000L;

    static void register() {
        route("GET app/v1/sec-kills/time/line/today", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
            o.add("secKillTimeLineList", new JsonArray());
            return o;
        });
        route("GET app/sec/v1/seckillList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : table("seckills")) out.add(session(e.getAsJsonObject()));
            return out;
        });
        route("GET app/sec/v1/seckillGoodList", c -> {
            JsonObject s = find("seckills", "seckillId", c.need("seckillId", "场次不存在"));
            if (s == null) throw new Fail(404, "场次不存在");
            JsonArray reserved = reserved(c);
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("seckillGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("seckillId").getAsString().equals(s.get("seckillId").getAsString())) continue;
                JsonObject o = session(s);
                o.remove("name");
                o.add("seckillGoodsId", g.get("seckillGoodsId"));
                o.addProperty("seckillId", g.get("seckillId").getAsInt());
                for (String f : new String[]{"seckillPrice", "skuStock", "currentStock"}) o.add(f, g.get(f));
                JsonObject goods = find("goods", "goodsId", g.get("goodsId").getAsString());
                o.add("originalPrice", goods.get("marketPrice"));
                o.addProperty("status", reserved == null || !reserved.contains(g.get("seckillGoodsId")));
                o.add("goodsDetailVo", detail(goods));
                rows.add(o);
            }
            return page(rows, c);
        });
        route("GET app/sec/v1/appointment", c -> {
            JsonArray reserved = reserved(c);
            if (reserved == null) throw new Fail(403, "请先登录");
            JsonObject g = find("seckillGoods", "seckillGoodsId", c.need("seckillGoodsId", "商品不存在"));
            if (g == null) throw new Fail(404, "商品不存在");
            JsonElement id = g.get("seckillGoodsId");
            // flag is the row's new status: false = reserved, true = free again
            boolean cancel = Boolean.parseBoolean(c.need("flag", "参数错误"));
            reserved.remove(id);
            if (!cancel) reserved.add(id);
            c.message = cancel ? "已取消预约" : "预约成功";
            return null;
        });

        route("GET app/v1/category/categoryList", c -> {
            String parent = c.str("categoryId");
            JsonArray out = new JsonArray();
            if (parent == null) table("groupTabs").forEach(out::add);
            for (JsonElement e : table("categories")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("parentId").getAsString().equals(parent == null ? "0" : parent)) out.add(o);
            }
            return out;
        });
        route("GET app/v1/group/list", c -> {
            String cat = c.need("categoryId", "请选择分类");
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("groupBuys")) {
                JsonObject o = groupBuy(e.getAsJsonObject());
                JsonObject category = find("categories", "categoryId", o.get("goodsCategoryId").getAsString());
                if (cat.equals(o.get("goodsCategoryId").getAsString()) || category != null && cat.equals(category.get("parentId").getAsString())) rows.add(o);
            }
            return page(rows, c);
        });
        route("POST app/v1/group/selectedList", c -> {
            List<JsonObject> all = new ArrayList<>();
            JsonArray today = new JsonArray();
            for (JsonElement e : table("groupBuys")) {
                JsonObject o = groupBuy(e.getAsJsonObject());
                all.add(o);
                if (o.has("recommend") && o.get("recommend").getAsBoolean()) today.add(o);
            }
            int sort = c.integer("sort", 1);
            if (sort != 1) all.sort(Comparator.comparingDouble((JsonObject o) -> o.get("price").getAsDouble() * (sort == 3 ? -1 : 1)));
            JsonArray rows = new JsonArray();
            all.forEach(rows::add);
            JsonObject o = new JsonObject();
            // the featured page counts this down: the time left today
            java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
            o.addProperty("now", java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).toMillis());
            o.add("todayRecommendList", today);
            o.add("pageList", page(rows, c));
            return o;
        });
        route("GET app/v1/group/by/{goodsId}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : table("groups")) {
                if (e.getAsJsonObject().get("goodsId").getAsString().equals(c.vars.get("goodsId"))) out.add(e);
            }
            return out;
        });

        route("POST app/press/list/page", c -> page(table("presses"), c));
    }

    /** A session with its times made absolute from the seed's minutes relative to now. */
    private static JsonObject session(JsonObject s) {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.add("seckillId", s.get("seckillId"));
        o.add("name", s.get("name"));
        o.addProperty("now", now);
        o.addProperty("startTime", now + s.get("startIn").getAsLong() * MINUTE);
        o.addProperty("endTime", now + s.get("endIn").getAsLong() * MINUTE);
        return o;
    }

    /** The caller's reserved seckill goods ids, or null when not logged in. */
    private static JsonArray reserved(Call c) {
        Long id = c.token == null ? null : tokens.get(c.token);
        JsonObject u = id == null ? null : find("users", "userId", id);
        if (u == null) return null;
        if (!u.has("seckillReserved")) u.add("seckillReserved", new JsonArray());
        return u.getAsJsonArray("seckillReserved");
    }

    /** A goods item as GoodsDetailVoEntity: the goods and one sku with its picture. */
    static JsonObject detail(JsonObject goods) {
        JsonObject pic = new JsonObject();
        pic.addProperty("picUrl", goods.getAsJsonObject("file").get("url").getAsString());
        pic.addProperty("main", true);
        JsonObject sku = new JsonObject();
        sku.addProperty("skuId", goods.get("goodsId").getAsString());
        sku.add("sellingPrice", goods.get("sellingPrice"));
        sku.add("marketPrice", goods.get("marketPrice"));
        sku.add("skuPicList", new JsonArray());
        sku.getAsJsonArray("skuPicList").add(pic);
        JsonObject d = new JsonObject();
        d.add("goodsId", goods.get("goodsId"));
        d.add("goods", goods);
        d.add("skuList", new JsonArray());
        d.getAsJsonArray("skuList").add(sku);
        return d;
    }

    /** A group-buy row (GroupListEntity) with the title, picture, old price and category of its goods. */
    private static JsonObject groupBuy(JsonObject g) {
        JsonObject o = copy(g);
        JsonObject goods = find("goods", "goodsId", g.get("goodsId").getAsString());
        o.add("title", goods.get("title"));
        o.add("mainPic", goods.getAsJsonObject("file").get("url"));
        o.add("oldPrice", goods.get("marketPrice"));
        o.add("goodsCategoryId", goods.get("categoryId"));
        return o;
    }
}
