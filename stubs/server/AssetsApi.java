// Stands in for the shop server's wallet, coupon, invoice, collection and bookcase endpoints:
// the account balance and withdrawals, coupons received, invoice titles, collected goods and book
// lists, the bookcase with reading states and the book reviews written. Rows live in seed.json's
// tables accounts, changeRecords, coupons, userCoupons, invoices, collects, jalrafen, bookReviews.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.StandInServer.*;

final class AssetsApi {

    /** collectType of a collected goods (book lists use the type the app sends, 1). */
    static final int GOODS = 0;

    static void register() {
        // wallet
        route("GET app/v1/getUserAccountDetail", c -> account(c));
        route("POST app/v1/getChangeRecordListPage", c -> page(mine(c, "changeRecords"), c));
        route("POST app/v1/userOutMoney", c -> {
            JsonObject a = account(c);
            BigDecimal money = new BigDecimal(c.need("money", "请输入有效的提现金额")), left = new BigDecimal(a.get("nowBalance").getAsString()).subtract(money);
            if (money.signum() <= 0) throw new Fail(400, "请输入有效的提现金额");
            if (left.signum() < 0) throw new Fail(400, "余额不足");
            a.addProperty("nowBalance", left.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            JsonObject r = row(c, "changeRecords");
            r.addProperty("changeType", 1);
            r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.addProperty("changePrice", money);
            c.message = "提现申请已提交";
            return null;
        });
        // coupons
        route("GET app/v1/coupon/list/page", c -> {
            long user = c.user().get("userId").getAsLong();
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("coupons")) {
                JsonObject o = coupon(e.getAsJsonObject());
                o.addProperty("couponStatus", received(user, o.get("couponId").getAsString()) == null ? 1 : 2);
                JsonArray goods = new JsonArray();
                for (JsonElement g : table("goods")) if (goods.size() < 3) goods.add(goodsVo(g.getAsJsonObject()));
                o.add("couponGoodsVos", goods);
                rows.add(o);
            }
            return page(rows, c);
        });
        route("POST app/v1/coupon/{couponId}/user/receive", c -> {
            long user = c.user().get("userId").getAsLong();
            String id = c.vars.get("couponId");
            if (find("coupons", "couponId", id) == null) throw new Fail(404, "优惠券不存在");
            if (received(user, id) != null) throw new Fail(400, "您已领取过该优惠券");
            JsonObject r = new JsonObject();
            r.addProperty("couponHistoryId", newId());
            r.addProperty("userId", user);
            r.addProperty("couponId", id);
            r.addProperty("useState", 0);
            table("userCoupons").add(r);
            c.message = "领取成功";
            return null;
        });
        route("GET app/v1/coupon/user/count", c -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (String k : new String[]{"unused", "used", "expired"}) n.put(k, 0);
            for (JsonElement e : mine(c, "userCoupons")) {
                String k = new String[]{"unused", "used", "expired"}[e.getAsJsonObject().get("useState").getAsInt()];
                n.put(k, n.get(k) + 1);
            }
            return n;
        });
        route("GET app/v1/coupon/user/list/page/{useState}", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : mine(c, "userCoupons")) {
                JsonObject h = e.getAsJsonObject();
                if (!h.get("useState").getAsString().equals(c.vars.get("useState"))) continue;
                JsonObject o = coupon(find("coupons", "couponId", h.get("couponId").getAsString()));
                o.add("couponHistoryId", h.get("couponHistoryId"));
                o.add("useState", h.get("useState"));
                rows.add(o);
            }
            return page(rows, c);
        });
        route("POST app/v1/coupon/goods/list/page", c -> {
            JsonObject p = c.json().getAsJsonObject("params");
            String kw = p.has("keyword") ? p.get("keyword").getAsString() : "";
            JsonArray rows = new JsonArray();
            for (JsonElement g : table("goods")) {
                if (g.getAsJsonObject().get("title").getAsString().contains(kw)) rows.add(goodsVo(g.getAsJsonObject()));
            }
            return page(rows, c);
        });
        // invoice titles: the list is grouped by taxType, "1" personal and "2" unit, both always present
        route("POST app/v1/invoice/list", c -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            groups.put("1", new JsonArray());
            groups.put("2", new JsonArray());
            for (JsonElement e : mine(c, "invoices")) groups.get(e.getAsJsonObject().get("taxType").getAsString()).add(e);
            return groups;
        });
        route("POST app/v1/invoice/save", c -> {
            JsonObject r = invoice(c, new JsonObject());
            r.addProperty("invoiceId", newId());
            r.add("userId", c.user().get("userId"));
            table("invoices").add(r);
            c.message = "添加成功";
            return null;
        });
        route("PUT app/v1/invoice/by/{invoiceId}", c -> {
            invoice(c, ownRow(c, "invoices", "invoiceId", c.vars.get("invoiceId")));
            c.message = "修改成功";
            return null;
        });
        route("DELETE app/v1/invoice/by/{invoiceId}", c -> {
            table("invoices").remove(ownRow(c, "invoices", "invoiceId", c.vars.get("invoiceId")));
            c.message = "删除成功";
            return null;
        });
        // collections: goods (createCollect, from the goods detail) and book lists (collected in FoundApi)
        route("POST app/v1/goods/skus/collect", c -> {
            collect(c, GOODS, c.json().get("targetId").getAsLong(), c.json().get("flag").getAsBoolean());
            c.message = c.json().get("flag").getAsBoolean() ? "收藏成功" : "已取消收藏";
            return null;
        });
        route("GET app/v1/goods/collect/list/page", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : collected(c, GOODS)) {
                JsonObject g = find("goods", "goodsId", e.getAsJsonObject().get("targetId").getAsLong());
                if (g != null && g.get("title").getAsString().contains(orEmpty(c.str("name")))) rows.add(g);
            }
            return page(rows, c);
        });
        route("DELETE app/v1/goods/skus/collect/cancel/batch", c -> uncollect(c, GOODS, "goodsIdList"));
        route("GET app/collect/page/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : collected(c, c.integer("type", 1))) {
                JsonObject b = find("bookLists", "bookListId", e.getAsJsonObject().get("targetId").getAsString());
                if (b != null && b.get("title").getAsString().contains(orEmpty(c.str("name")))) {
                    JsonObject o = copy(b);
                    o.addProperty("bookNum", o.remove("books").getAsJsonArray().size());
                    rows.add(o);
                }
            }
            JsonObject vo = new JsonObject();
            vo.add("bookListVoList", page(rows, c).get("list"));
            return vo;
        });
        // bookcase: readingState 1 read, 2 want to read, 3 reading; bookId names a row of books
        route("GET app/v1/jalrafen/count", c -> {
            int[] n = new int[4];
            for (JsonElement e : mine(c, "jalrafen")) n[e.getAsJsonObject().get("readingState").getAsInt()]++;
            JsonObject o = new JsonObject();
            o.addProperty("allCount", n[1] + n[2] + n[3]);
            o.addProperty("readCount", n[1]);
            o.addProperty("wantReadCount", n[2]);
            o.addProperty("readingCount", n[3]);
            return o;
        });
        route("GET app/v1/jalrafen/list/page", c -> {
            int state = c.integer("params.readingState", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : mine(c, "jalrafen")) {
                if (state == 0 || e.getAsJsonObject().get("readingState").getAsInt() == state) rows.add(e);
            }
            return page(rows, c);
        });
        route("DELETE app/v1/jalrafen/delete/batch", c -> {
            for (String id : c.query.getOrDefault("jalrafenIdList", new java.util.ArrayList<>())) table("jalrafen").remove(ownRow(c, "jalrafen", "jalrafenId", id));
            c.message = "删除成功";
            return null;
        });
        route("GET app/v1/jalrafen/reading-state", c -> {
            JsonObject b = book(c.need("bookId", "图书不存在")), r = shelved(c, b.get("bookId").getAsString());
            if (r == null) {
                r = row(c, "jalrafen");
                r.addProperty("jalrafenId", newId());
                r.addProperty("bookId", b.get("bookId").getAsString());
                r.add("title", b.get("title"));
                r.add("coverUrl", b.get("coverUrl"));
            }
            r.addProperty("readingState", c.integer("readingState", 2));
            return null;
        });
        route("GET app/v1/book/{bookId}/details", c -> {
            JsonObject b = book(c.vars.get("bookId")), d = new JsonObject(), r = shelved(c, c.vars.get("bookId"));
            JsonObject g = find("goods", "goodsId", b.getAsJsonArray("goodsIds").get(0).getAsLong());
            for (String k : new String[]{"title", "coverUrl", "evaluateScore"}) d.add(k, b.get(k));
            d.add("pressName", g.get("description2"));
            d.add("remark", b.get("content"));
            d.addProperty("readingState", r == null ? 0 : r.get("readingState").getAsInt());
            d.add("goods", g);
            JsonArray authors = new JsonArray(), posts = new JsonArray();
            authors.add(find("authors", "authorId", g.get("authorId").getAsLong()));
            for (JsonElement e : table("bookReviews")) if (b.getAsJsonArray("goodsIds").contains(e.getAsJsonObject().get("targetId"))) posts.add(e);
            d.add("authorList", authors);
            d.add("postList", posts);
            return d;
        });
        // book reviews: itemId names the goods reviewed (0 when written without one); a book's detail lists the reviews of its goods
        route("POST app/v1/book-review/save", c -> {
            JsonObject u = c.user(), p = new JsonObject();
            long item = c.json().get("itemId").getAsLong();
            for (JsonElement e : table("bookReviews")) {
                JsonObject o = e.getAsJsonObject();
                if (item != 0 && o.get("creatorId").getAsLong() == u.get("userId").getAsLong() && o.get("targetId").getAsLong() == item) throw new Fail(501, "您已评价过该书");
            }
            p.addProperty("postId", newId());
            p.add("targetId", c.json().get("itemId"));
            p.add("creatorId", u.get("userId"));
            p.add("creatorNickName", u.get("nickName"));
            p.add("creatorHeadImgUrl", u.get("headImgUrl"));
            p.add("topicName", u.get("nickName"));
            p.addProperty("createdTime", System.currentTimeMillis());
            p.add("score", c.json().get("score"));
            review(c, p);
            p.addProperty("supportNum", 0);
            p.addProperty("support", false);
            table("bookReviews").add(p);
            c.message = "发布成功";
            return null;
        });
        route("PUT app/v1/book-review/update/{postId}", c -> {
            JsonObject p = find("bookReviews", "postId", c.vars.get("postId"));
            if (p == null || p.get("creatorId").getAsLong() != c.user().get("userId").getAsLong()) throw new Fail(404, "书评不存在");
            review(c, p);
            return null;
        });
        route("POST app/v1/book-review/like", c -> {
            c.user();
            JsonObject p = find("bookReviews", "postId", c.json().get("postId").getAsLong());
            if (p == null) throw new Fail(404, "书评不存在");
            boolean flag = c.json().get("flag").getAsBoolean();
            if (flag != p.get("support").getAsBoolean()) p.addProperty("supportNum", p.get("supportNum").getAsInt() + (flag ? 1 : -1));
            p.addProperty("support", flag);
            return null;
        });
    }

    /** The caller's rows of a table (rows carry the owner's userId). */
    private static JsonArray mine(Call c, String table) {
        long user = c.user().get("userId").getAsLong();
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(table)) if (e.getAsJsonObject().get("userId").getAsLong() == user) rows.add(e);
        return rows;
    }

    /** A new row of the caller's in a table. */
    private static JsonObject row(Call c, String table) {
        JsonObject r = new JsonObject();
        r.add("userId", c.user().get("userId"));
        table(table).add(r);
        return r;
    }

    private static JsonObject ownRow(Call c, String table, String field, String id) {
        for (JsonElement e : mine(c, table)) if (e.getAsJsonObject().get(field).getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "记录不存在");
    }

    private static JsonObject account(Call c) {
        JsonObject u = c.user(), a = find("accounts", "userId", u.get("userId").getAsString());
        if (a == null) {
            a = row(c, "accounts");
            a.addProperty("userAccountId", newId());
            a.addProperty("nowBalance", "0.00");
            a.add("userTrueName", u.get("nickName"));
            a.addProperty("wxAccount", "");
            a.addProperty("zfbAccount", "");
        }
        return a;
    }

    private static JsonObject received(long user, String couponId) {
        for (JsonElement e : table("userCoupons")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == user && o.get("couponId").getAsString().equals(couponId)) return o;
        }
        return null;
    }

    /** A coupon as the app reads it: validity as epoch milliseconds, a code. */
    private static JsonObject coupon(JsonObject seed) {
        JsonObject o = copy(seed);
        o.addProperty("code", "C" + o.get("couponId").getAsString());
        for (String k : new String[]{"validStartTime", "validEndTime"}) {
            try {
                o.addProperty(k, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.get(k).getAsString()).getTime());
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        return o;
    }

    private static JsonObject goodsVo(JsonObject g) {
        JsonObject o = copy(g), pic = new JsonObject();
        pic.add("goodsId", g.get("goodsId"));
        pic.add("picUrl", g.getAsJsonObject("file").get("url"));
        o.add("goodsPic", pic);
        o.add("subTitle", g.get("description1"));
        return o;
    }

    private static JsonObject invoice(Call c, JsonObject r) {
        for (String k : new String[]{"isVat", "taxType", "title", "taxNo", "vatTelphone", "vatEmail"}) {
            if (c.json().has(k)) r.add(k, c.json().get(k));
        }
        if (!r.has("title") || r.get("title").getAsString().isEmpty()) throw new Fail(400, "请输入发票抬头");
        if (!r.has("taxType") || r.get("taxType").getAsInt() < 1 || r.get("taxType").getAsInt() > 2) throw new Fail(400, "请选择抬头类型");
        return r;
    }

    private static JsonArray collected(Call c, int type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine(c, "collects")) if (e.getAsJsonObject().get("collectType").getAsInt() == type) rows.add(e);
        return rows;
    }

    private static void collect(Call c, int type, long target, boolean on) {
        for (JsonElement e : collected(c, type)) {
            if (e.getAsJsonObject().get("targetId").getAsLong() == target) {
                if (!on) table("collects").remove(e);
                return;
            }
        }
        if (on) {
            JsonObject r = row(c, "collects");
            r.addProperty("collectType", type);
            r.addProperty("targetId", target);
        }
    }

    private static Object uncollect(Call c, int type, String idsParam) {
        for (String id : c.query.getOrDefault(idsParam, new java.util.ArrayList<>())) collect(c, type, Long.parseLong(id), false);
        c.message = "已取消收藏";
        return null;
    }

    private static JsonObject book(String bookId) {
        JsonObject b = find("books", "bookId", bookId);
        if (b == null) throw new Fail(404, "图书不存在");
        return b;
    }

    private static JsonObject shelved(Call c, String bookId) {
        for (JsonElement e : mine(c, "jalrafen")) if (e.getAsJsonObject().get("bookId").getAsString().equals(bookId)) return e.getAsJsonObject();
        return null;
    }

    private static void review(Call c, JsonObject p) {
        if (c.need("content", "请输入书评内容").length() < 20) throw new Fail(501, "书评内容不少于20字");
        p.addProperty("title", c.need("title", "请输入书评标题"));
        p.addProperty("content", c.str("content"));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
