// Stands in for the shop server's home, search and goods endpoints: banners, floors, hot goods and
// rankings, the new-user coupon, keyword search with each user's history and the hot words, goods
// detail (one SKU per goods, skuId = its skuId or goodsId, as CartApi sells it) with the coupons to
// receive, a goods' reviews (seed "bookReviews"), authors and presses with their goods (sorted as the
// search sorts). Adding to the cart, collecting, receiving coupons, liking reviews and the press list are
// in CartApi, AssetsApi, PromoApi.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubs.server.StandInServer.*;

final class HomeApi {

    static void register() {
        route("GET app/v1/goods/count", c -> table("goods").size());
        route("GET app/v1/banner/list", c -> where("banners", b -> b.get("bannerType").getAsInt() == c.integer("bannerType", 1)));
        route("GET app/v1/index/hot", c -> page(goods(g -> true, "sales"), c));
        route("GET app/v1/index/billboard", c -> page(goods(g -> true, "sales"), c));
        route("GET app/v1/index/floor/list-and-goods", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : table("floors")) {
                JsonObject f = copy(e.getAsJsonObject()), list = new JsonObject();
                list.add("list", goods(g -> f.getAsJsonArray("goodsIds").contains(g.get("goodsId")), null));
                f.add("goodsList", list);
                out.add(f);
            }
            return out;
        });
        route("GET app/v1/index/floor/goods/list/page", c -> {
            JsonArray ids = row("floors", "hotCategoryId", c.str("params"), "楼层不存在").getAsJsonArray("goodsIds");
            return page(goods(g -> ids.contains(g.get("goodsId")), null), c);
        });
        route("GET app/v1/coupon/new-user/info", c -> coupon(find("coupons", "couponId", db.get("newUserCoupon").getAsString()), c));
        route("GET app/v1/coupon/new-user/reject", c -> null);

        route("GET app/v1/search/hot-keywords", c -> db.get("hotKeywords"));
        route("GET app/v1/search/goods-keywords", c -> {
            JsonArray newestFirst = keywords(c.user()).deepCopy();
            reverse(newestFirst);
            return newestFirst;
        });
        route("DELETE app/v1/goods-keywords/clear", c -> {
            List<String> only = c.query.get("keywordList[]");
            JsonArray keys = keywords(c.user());
            for (int i = keys.size() - 1; i >= 0; i--) {
                if (only == null || only.contains(keys.get(i).getAsString())) keys.remove(i);
            }
            return null;
        });
        route("GET app/v1/search/goods", c -> {
            String key = c.str("params.keyword");
            JsonObject u = user(c);
            if (key != null && u != null) {
                JsonArray keys = keywords(u);
                keys.remove(new JsonPrimitive(key));
                keys.add(key);
            }
            return page(sorted(g -> key == null || (g.get("title").getAsString() + g.get("description1").getAsString()
                    + g.get("description2").getAsString()).contains(key), c), c);
        });
        route("GET app/v1/search/goods/isbn/{isbn}", c -> page(goods(g -> g.has("isbn") && g.get("isbn").getAsString().equals(c.vars.get("isbn")), null), c));
        route("GET app/v1/search/goods/author/{id}", c -> page(sorted(g -> g.get("authorId").getAsString().equals(c.vars.get("id")), c), c));
        route("GET app/v1/search/goods/press/{id}", c -> page(sorted(g -> g.get("pressId").getAsString().equals(c.vars.get("id")), c), c));
        route("GET app/v1/goods/{goodsId}/others-buy", c -> page(goods(g -> !g.get("goodsId").getAsString().equals(c.vars.get("goodsId")), "sales"), c));

        route("GET app/v1/goods/{goodsId}", c -> detail(goodsRow(c.vars.get("goodsId")), c));
        route("GET app/v1/goods/{goodsId}/freight", c -> {
            JsonObject out = new JsonObject();
            out.addProperty(sku(goodsRow(c.vars.get("goodsId"))).get("skuId").getAsString(), "免运费");
            return out;
        });

        route("GET app/v1/book-review/list/page", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("bookReviews")) {
                if (c.str("params.bookId") == null || e.getAsJsonObject().get("targetId").getAsString().equals(c.str("params.bookId"))) rows.add(e);
            }
            return page(rows, c);
        });

        route("POST app/authors/list/page", c -> page(table("authors"), c));
        route("GET app/author/{id}", c -> row("authors", "authorId", c.vars.get("id"), "作者不存在"));
        route("GET app/press/{id}", c -> row("presses", "pressId", c.vars.get("id"), "出版社不存在"));
    }

    /** The caller when a token is sent, else null (pages anyone may read). */
    private static JsonObject user(Call c) {
        Long id = c.token == null ? null : tokens.get(c.token);
        return id == null ? null : find("users", "userId", id);
    }

    /** The user's searched keywords, oldest first. */
    private static JsonArray keywords(JsonObject u) {
        if (!db.has("goodsKeywords")) db.add("goodsKeywords", new JsonObject());
        JsonObject all = db.getAsJsonObject("goodsKeywords");
        if (!all.has(u.get("userId").getAsString())) all.add(u.get("userId").getAsString(), new JsonArray());
        return all.getAsJsonArray(u.get("userId").getAsString());
    }

    private static JsonObject row(String table, String field, String id, String missing) {
        JsonObject o = find(table, field, id);
        if (o == null) throw new Fail(404, missing);
        return o;
    }

    private static JsonArray where(String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** Goods passing the test, by a numeric field descending (null: seed order). */
    private static JsonArray goods(Predicate<JsonObject> test, String by) {
        List<JsonElement> rows = new ArrayList<>();
        where("goods", test).forEach(rows::add);
        if (by != null) rows.sort(Comparator.comparingDouble((JsonElement g) -> g.getAsJsonObject().has(by) ? g.getAsJsonObject().get(by).getAsDouble() : 0).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The goods that pass the test, by price (sort 1) or sales (any other sort), highest first unless asc is true. */
    private static JsonArray sorted(Predicate<JsonObject> test, Call c) {
        String sort = c.str("params.sortList[0].sort");
        JsonArray rows = goods(test, sort == null ? null : sort.equals("1") ? "sellingPrice" : "sales");
        if ("true".equals(c.str("params.sortList[0].asc"))) reverse(rows);
        return rows;
    }

    private static void reverse(JsonArray rows) {
        for (int i = 0, j = rows.size() - 1; i < j; i++, j--) rows.set(i, rows.set(j, rows.get(i)));
    }

    private static JsonObject goodsRow(String id) {
        return row("goods", "goodsId", id, "商品不存在");
    }

    private static JsonObject sku(JsonObject g) {
        JsonObject s = new JsonObject();
        s.add("skuId", g.has("skuId") ? g.get("skuId") : g.get("goodsId"));
        s.addProperty("salesAttribute", "{\"1\":\"平装\"}");
        s.add("sellingPrice", g.get("sellingPrice"));
        s.add("marketPrice", g.get("marketPrice"));
        s.addProperty("stock", g.has("stock") ? g.get("stock").getAsInt() : 99);
        return s;
    }

    /** Whether the user has a row in a table whose field holds the value (compared as text). */
    private static boolean has(JsonObject u, String table, String field, JsonElement value, Predicate<JsonObject> also) {
        return u != null && where(table, r -> r.get("userId").equals(u.get("userId")) && r.get(field).getAsString().equals(value.getAsString()) && also.test(r)).size() > 0;
    }

    /** A coupon as the app reads it (Coupon4DetailVoEntity), couponStatus 2 once the caller received it. */
    private static JsonObject coupon(JsonObject k, Call c) {
        JsonObject o = new JsonObject(), u = user(c);
        for (String f : new String[] {"couponId", "title", "type", "rangeType", "withAmount", "usedAmount", "usedAmountText", "withPercent", "remark"}) o.add(f, k.get(f));
        o.addProperty("couponStatus", has(u, "userCoupons", "couponId", k.get("couponId"), r -> true) ? 2 : 1);
        return o;
    }

    /** GoodsDetailVoEntity of a goods row for the caller. */
    private static JsonObject detail(JsonObject g, Call c) {
        JsonObject d = new JsonObject(), goods = new JsonObject(), attr = new JsonObject(), basic = new JsonObject(), u = user(c);
        JsonObject author = find("authors", "authorId", g.get("authorId").getAsString());
        d.add("goodsId", g.get("goodsId"));
        for (String f : new String[] {"title", "remark", "pod"}) goods.add(f, g.get(f));
        d.add("goods", goods);
        attr.addProperty("authorId", g.get("authorId").getAsString());
        attr.add("authorName", author.get("authorName"));
        d.add("bookAttr", attr);
        basic.add("作者", author.get("authorName"));
        basic.add("出版社", g.get("description2"));
        d.add("basicAttr", basic);
        JsonArray skus = new JsonArray(), coupons = new JsonArray();
        JsonObject s = sku(g), pic = new JsonObject(), byCoupon = new JsonObject();
        for (JsonElement e : table("coupons")) coupons.add(coupon(e.getAsJsonObject(), c));
        s.addProperty("main", true);
        s.addProperty("collect", has(u, "collects", "targetId", s.get("skuId"), r -> r.get("collectType").getAsInt() == 0));
        s.addProperty("freightAmountContent", "免运费");
        pic.addProperty("fileType", 1);
        pic.add("picUrl", g.getAsJsonObject("file").get("url"));
        s.add("skuPicList", new JsonArray());
        s.getAsJsonArray("skuPicList").add(pic);
        skus.add(s);
        byCoupon.add(s.get("skuId").getAsString(), coupons);
        d.add("skuList", skus);
        JsonObject binding = new JsonObject();
        binding.addProperty("attrId", 1);
        binding.addProperty("attrName", "装帧");
        binding.add("attrValueList", new JsonArray());
        binding.getAsJsonArray("attrValueList").add("平装");
        d.add("salesAttrList", new JsonArray());
        d.getAsJsonArray("salesAttrList").add(binding);
        JsonObject promotions = new JsonObject();
        promotions.add("coupon", byCoupon);
        d.add("promotions", promotions);
        d.addProperty("shipTime", "现货，48小时内发货");
        d.addProperty("content", g.has("content") ? g.get("content").getAsString() : "<p>" + g.get("title").getAsString() + "</p>");
        JsonObject service = new JsonObject();
        service.addProperty("goodsServiceContent", "正品保障 · 七天无理由退货");
        d.add("goodsServiceList", new JsonArray());
        d.getAsJsonArray("goodsServiceList").add(service);
        d.addProperty("cartSkuCount", u == null ? 0 : where("carts", r -> r.get("userId").equals(u.get("userId"))).size());
        JsonArray others = goods(o -> !o.get("goodsId").equals(g.get("goodsId")), "sales");
        d.add("hotGoodsPageList", others);
        d.add("othersBuyGoodsList", others);
        return d;
    }
}
