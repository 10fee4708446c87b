// Stands in for the shop server's cart and checkout pricing: each user's cart lines (table "carts":
// cartId, userId, skuId, quantity, selected), totals from the goods' selling prices, the freight
// rule (seed "freight") and the user's unused coupons (userCoupons) a selection reaches. A line's
// skuId is its goods' skuId, or its goodsId where the goods has none.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubs.server.StandInServer.*;

final class CartApi {

    static void register() {
        route("GET app/v2/users/cart", CartApi::cart);
        route("GET app/v2/cart/count", c -> {
            List<String> ids = ids(c);
            for (JsonObject l : lines(c.user())) l.addProperty("selected", ids.contains(l.get("cartId").getAsString()));
            return cart(c);
        });
        route("PUT app/v2/cart/goods/quantity/update", c -> {
            JsonObject l = line(c, c.need("cartId", "购物车商品不存在"));
            int stock = stock(goods(l.get("skuId").getAsString()));
            l.addProperty("quantity", Math.max(1, Math.min(stock, c.integer("quantity", 1))));
            l.addProperty("selected", true);
            return cart(c);
        });
        route("DELETE app/v1/cart/del/batch", c -> {
            List<String> ids = ids(c);
            if (ids.isEmpty()) throw new Fail(400, "请选择商品");
            for (JsonObject l : lines(c.user())) if (ids.contains(l.get("cartId").getAsString())) table("carts").remove(l);
            c.message = "删除成功";
            return lines(c.user()).size();
        });
        route("POST app/v1/users/cart/add", c -> {
            JsonObject u = c.user();
            String sku = c.need("skuId", "请选择商品");
            if (goods(sku) == null) throw new Fail(400, "商品不存在");
            JsonObject l = null;
            for (JsonObject o : lines(u)) if (o.get("skuId").getAsString().equals(sku)) l = o;
            if (l == null) {
                l = new JsonObject();
                l.addProperty("cartId", newId());
                l.add("userId", u.get("userId"));
                l.addProperty("skuId", sku);
                l.addProperty("quantity", 0);
                table("carts").add(l);
            }
            l.addProperty("quantity", l.get("quantity").getAsInt() + c.integer("quantity", 1));
            l.addProperty("selected", true);
            c.message = "加入购物车成功";
            return lines(u).size();
        });
        route("GET app/v1/goods/cart/balance", c -> {
            List<String> ids = ids(c);
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject l : lines(c.user())) if (ids.contains(l.get("cartId").getAsString())) picked.add(l);
            if (picked.isEmpty()) throw new Fail(400, "请选择商品");
            return balance(c.user(), picked, true, c.str("consigneeId"), null, 1);
        });
        route("GET app/v1/goods/buy/now", c -> balance(c.user(), Collections.singletonList(sku(query(c))), false, c.str("consigneeId"), null, 1));
        route("POST app/v1/goods/calculate-price", c -> {
            JsonObject b = c.json();
            return balance(c.user(), skus(b), b.has("isCart") && b.get("isCart").getAsBoolean(), c.str("consigneeId"), c.str("couponHistoryId"), c.integer("distributionType", 1));
        });
    }

    private static JsonObject query(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("skuId", c.need("skuId", "请选择商品"));
        o.addProperty("quantity", c.integer("quantity", 1));
        return o;
    }

    /** A line {skuId, quantity} from a request, once its goods exists. */
    private static JsonObject sku(JsonObject o) {
        if (!o.has("skuId") || o.get("skuId").isJsonNull() || goods(o.get("skuId").getAsString()) == null) throw new Fail(400, "商品不存在");
        JsonObject l = new JsonObject();
        l.addProperty("skuId", o.get("skuId").getAsString());
        l.addProperty("quantity", Math.max(1, o.has("quantity") ? o.get("quantity").getAsInt() : 1));
        return l;
    }

    /** The body's orderSkuList as lines. */
    static List<JsonObject> skus(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        if (body.has("orderSkuList") && body.get("orderSkuList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("orderSkuList")) out.add(sku(e.getAsJsonObject()));
        }
        if (out.isEmpty()) throw new Fail(400, "请选择商品");
        return out;
    }

    private static List<String> ids(Call c) {
        List<String> ids = c.query.get("cartIdList[]");
        return ids == null ? new ArrayList<>() : ids;
    }

    static List<JsonObject> lines(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("carts")) {
            if (e.getAsJsonObject().get("userId").equals(user.get("userId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject line(Call c, String cartId) {
        for (JsonObject l : lines(c.user())) if (l.get("cartId").getAsString().equals(cartId)) return l;
        throw new Fail(400, "购物车商品不存在");
    }

    static JsonObject goods(String sku) {
        for (JsonElement e : table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (sku.equals(g.has("skuId") ? g.get("skuId").getAsString() : g.get("goodsId").getAsString())) return g;
        }
        return null;
    }

    private static int stock(JsonObject g) {
        return g.has("stock") ? g.get("stock").getAsInt() : 99;
    }

    static BigDecimal price(JsonObject g) {
        return g.get("sellingPrice").getAsBigDecimal();
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** A cart or order line as the app reads it (Goods4CartListVoEntity). */
    static JsonObject view(JsonObject l) {
        JsonObject g = goods(l.get("skuId").getAsString());
        int q = l.get("quantity").getAsInt();
        JsonObject v = new JsonObject();
        if (l.has("cartId")) v.addProperty("cartId", l.get("cartId").getAsString());
        v.addProperty("skuId", l.get("skuId").getAsString());
        v.addProperty("goodsId", g.get("goodsId").getAsString());
        for (String f : new String[]{"categoryId", "title", "sellingPrice", "marketPrice", "file", "pod", "remark"}) if (g.has(f)) v.add(f, g.get(f));
        v.addProperty("quantity", q);
        v.addProperty("stock", stock(g));
        v.addProperty("stockShort", q > stock(g));
        v.addProperty("saleable", !(g.has("delete") && g.get("delete").getAsBoolean()));
        v.addProperty("selected", l.has("selected") && l.get("selected").getAsBoolean());
        v.addProperty("skuAmount", money(price(g).multiply(BigDecimal.valueOf(q))));
        return v;
    }

    /** The cart: every line, the selected saleable lines' total, the address and the freight tips. */
    private static Object cart(Call c) {
        JsonObject u = c.user();
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject l : lines(u)) {
            JsonObject v = view(l);
            list.add(v);
            if (v.get("selected").getAsBoolean() && v.get("saleable").getAsBoolean()) total = total.add(v.get("skuAmount").getAsBigDecimal());
        }
        JsonObject r = new JsonObject();
        r.add("goodsList", list);
        r.addProperty("totalAmount", money(total));
        JsonObject consignee = AddressApi.pick(u, c.str("consigneeId"));
        if (consignee != null) r.add("consignee", consignee);
        JsonObject rule = db.getAsJsonObject("freight");
        BigDecimal from = rule.get("freeFrom").getAsBigDecimal();
        r.addProperty("freeFreight", true);
        r.addProperty("freeFreightContent", "满" + from.stripTrailingZeros().toPlainString() + "元包邮");
        r.addProperty("freeFreightContentExplain", "单笔订单商品金额满" + from.stripTrailingZeros().toPlainString() + "元免运费，不满收取运费" + rule.get("fee").getAsString() + "元");
        r.addProperty("showFreeFreightDifference", total.signum() > 0 && total.compareTo(from) < 0);
        r.addProperty("freeFreightDifferenceContent", "再买" + money(from.subtract(total).max(BigDecimal.ZERO)) + "元可包邮");
        r.addProperty("freeFreightDifferenceContentExplain", r.get("freeFreightContentExplain").getAsString());
        return r;
    }

    /**
     * The price of lines (carts rows or {skuId, quantity}) for a user: goods total, freight (none for
     * pick-up, distributionType 2, or from the free-freight amount), the user's usable coupons and the
     * chosen one's reduction (withAmount, usable from usedAmount on), the sum to pay and its breakdown (trade).
     */
    static JsonObject balance(JsonObject u, List<JsonObject> lines, boolean cart, String consigneeId, String couponHistoryId, int distributionType) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            JsonObject v = view(l);
            list.add(v);
            total = total.add(v.get("skuAmount").getAsBigDecimal());
        }
        JsonObject rule = db.getAsJsonObject("freight");
        BigDecimal fee = distributionType == 2 || total.compareTo(rule.get("freeFrom").getAsBigDecimal()) >= 0 ? BigDecimal.ZERO : rule.get("fee").getAsBigDecimal();
        JsonArray coupons = new JsonArray();
        BigDecimal off = BigDecimal.ZERO;
        for (JsonElement e : table("userCoupons")) {
            JsonObject h = e.getAsJsonObject(), k = find("coupons", "couponId", h.get("couponId").getAsString()).deepCopy();
            if (!h.get("userId").getAsString().equals(u.get("userId").getAsString()) || h.get("useState").getAsInt() != 0
                    || total.compareTo(k.get("usedAmount").getAsBigDecimal()) < 0) continue;
            k.addProperty("couponHistoryId", h.get("couponHistoryId").getAsString());
            k.addProperty("code", "C" + k.get("couponId").getAsString());
            try {
                k.addProperty("validEndTime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(k.get("validEndTime").getAsString()).getTime()));
            } catch (ParseException x) {
                throw new IllegalStateException(x);
            }
            coupons.add(k);
            if (k.get("couponHistoryId").getAsString().equals(couponHistoryId)) off = k.get("withAmount").getAsBigDecimal();
        }
        JsonObject r = new JsonObject();
        r.add("goodsList", list);
        r.addProperty("cart", cart);
        r.addProperty("totalAmount", money(total));
        r.addProperty("expressFee", money(fee));
        r.addProperty("couponAmount", money(off));
        r.addProperty("payAmount", money(total.add(fee).subtract(off).max(BigDecimal.ZERO)));
        r.add("couponList", coupons);
        JsonObject trade = new JsonObject();
        trade.addProperty("商品金额", "¥" + money(total));
        trade.addProperty("运费", "+¥" + money(fee));
        trade.addProperty("优惠", "-¥" + money(off));
        r.add("trade", trade);
        JsonObject consignee = AddressApi.pick(u, consigneeId);
        if (consignee != null) r.add("consignee", consignee);
        return r;
    }
}
