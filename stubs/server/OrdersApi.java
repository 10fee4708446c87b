// Stands in for the shop server's "my orders" endpoints: the orders of table "orders" (made by
// OrderApi) by state (showStatus 1 unpaid, 2 to ship, 3 shipped, 4 done, 5 cancelled), search with
// its keyword history ("orderKeywords"), cancel, confirm receipt, delete; after-sale requests
// ("returns": refund only or return goods, reason, amount, return logistics; an item under one has
// orderItemAfterState 1), express companies and tracks ("expressCompanies", "expressTraces" by
// number) and the book reviews still owed for the items of done orders.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static stubs.server.StandInServer.*;

final class OrdersApi {

    private static final String[] STATES = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};

    static void register() {
        route("GET app/v1/orders/status/show", c -> {
            JsonArray tabs = new JsonArray();
            for (int i = 0; i < 5; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("code", String.valueOf(i));
                t.addProperty("name", STATES[i]);
                tabs.add(t);
            }
            return tabs;
        });
        route("GET app/v1/orders/count", c -> {
            int[] n = new int[6];
            for (JsonElement e : MineApi.mine(c, "orders")) n[e.getAsJsonObject().get("showStatus").getAsInt()]++;
            JsonObject r = new JsonObject();
            r.addProperty("unPaidCount", n[1]);
            r.addProperty("waitReceivingCount", n[3]);
            return r;
        });
        route("GET app/v1/orders", c -> {
            int state = c.integer("params.showStatus", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : MineApi.mine(c, "orders")) {
                if (state == 0 || e.getAsJsonObject().get("showStatus").getAsInt() == state) rows.add(view(e.getAsJsonObject()));
            }
            return page(rows, c);
        });
        route("GET app/v1/search/order", c -> {
            String key = c.need("params.keyword", "请输入关键字");
            JsonArray rows = new JsonArray(), keys = table("orderKeywords");
            for (JsonElement e : MineApi.mine(c, "orders")) {
                JsonObject o = e.getAsJsonObject();
                boolean hit = o.get("orderNo").getAsString().contains(key);
                for (JsonElement i : o.getAsJsonArray("orderItemList")) hit |= i.getAsJsonObject().get("goodsName").getAsString().contains(key);
                if (hit) rows.add(view(o));
            }
            for (JsonElement e : MineApi.mine(c, "orderKeywords")) if (e.getAsJsonObject().get("keyword").getAsString().equals(key)) keys.remove(e);
            JsonObject k = new JsonObject();
            k.add("userId", c.user().get("userId"));
            k.addProperty("keyword", key);
            keys.add(k);
            return page(rows, c);
        });
        route("GET app/v1/search/order-keywords", c -> {
            JsonArray words = new JsonArray();
            for (JsonElement e : MineApi.mine(c, "orderKeywords")) words.add(e.getAsJsonObject().get("keyword"));
            return words;
        });
        route("DELETE app/v1/order-keywords/clear", c -> {
            List<String> only = c.query.get("keywordList[]");
            for (JsonElement e : MineApi.mine(c, "orderKeywords")) {
                if (only == null || only.contains(e.getAsJsonObject().get("keyword").getAsString())) table("orderKeywords").remove(e);
            }
            return null;
        });
        route("GET app/v1/orders/{orderNo}/detail", c -> view(own(c, c.vars.get("orderNo"))));
        route("GET app/v1/orders/{orderNo}/item/list", c -> items(own(c, c.vars.get("orderNo")), true));
        route("PUT app/v1/orders/{orderNo}/cancel", c -> {
            JsonObject o = own(c, c.vars.get("orderNo"));
            if (o.get("showStatus").getAsInt() != 1) throw new Fail(400, "该订单无法取消");
            state(o, 5);
            o.addProperty("canUpdate", false);
            c.message = "订单已取消";
            return null;
        });
        route("PUT app/v1/orders/{orderNo}/receipt", c -> {
            JsonObject o = own(c, c.vars.get("orderNo"));
            if (o.get("showStatus").getAsInt() != 3) throw new Fail(400, "该订单尚未发货");
            state(o, 4);
            o.getAsJsonObject("order").addProperty("receiptTime", now());
            c.message = "已确认收货";
            return null;
        });
        route("DELETE app/v1/orders/{orderNo}", c -> {
            table("orders").remove(own(c, c.vars.get("orderNo")));
            c.message = "订单已删除";
            return null;
        });
        // after-sale
        route("GET app/return-type", c -> db.get("returnTypes"));
        route("GET app/return-way", c -> db.get("returnWays"));
        route("GET app/reason", c -> db.get("returnReasons"));
        route("GET app/v1/orders/{orderNo}/go/return", c -> {
            JsonObject o = own(c, c.vars.get("orderNo"));
            int s = o.get("showStatus").getAsInt();
            if (s < 2 || s > 4) throw new Fail(405, "该订单暂不支持售后");
            JsonArray picked = picked(o, c.query.get("itemIdList"));
            JsonObject r = new JsonObject();
            r.add("orderItemList", picked);
            BigDecimal amount = sum(picked);
            r.addProperty("returnAmount", amount);
            r.addProperty("returnAmountRemark", "，最多可退¥" + amount);
            r.addProperty("showStatus", s);
            r.addProperty("showStatusName", STATES[s]);
            return r;
        });
        route("POST app/return", c -> {
            JsonObject o = own(c, c.need("orderNo", "订单不存在"));
            JsonArray picked = picked(o, c.query.get("orderItemIdList"));
            for (JsonElement i : picked) {
                if (i.getAsJsonObject().get("orderItemAfterState").getAsInt() != 0) throw new Fail(400, "该商品已在售后中");
            }
            JsonObject r = new JsonObject();
            r.addProperty("returnId", newId());
            r.addProperty("returnNo", 7000000000L + r.get("returnId").getAsLong());
            r.add("userId", c.user().get("userId"));
            r.addProperty("orderNo", o.get("orderNo").getAsString());
            JsonArray ids = new JsonArray();
            for (JsonElement i : picked) ids.add(i.getAsJsonObject().get("itemId"));
            r.add("itemIds", ids);
            r.addProperty("returnTime", now());
            fill(c, r, sum(picked));
            table("returns").add(r);
            for (JsonElement i : picked) after(i.getAsJsonObject(), 1);
            c.message = "申请已提交";
            return returnVo(r);
        });
        route("POST app/return/{returnId}/update", c -> {
            JsonObject r = ownReturn(c, c.vars.get("returnId"));
            if (r.get("returnState").getAsInt() > 2) throw new Fail(400, "售后单已不能修改");
            fill(c, r, sum(returnItems(r)));
            c.message = "修改成功";
            return null;
        });
        route("POST app/return/list/page", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : MineApi.mine(c, "returns")) {
                JsonObject r = e.getAsJsonObject(), v = new JsonObject();
                for (String k : new String[]{"returnId", "returnNo", "returnState", "returnStateName", "applyAmount"}) v.add(k, r.get(k));
                v.addProperty("freightAmount", 0);
                v.addProperty("returnGoods", r.get("returnType").getAsInt() == 1 ? 1 : 0);
                v.addProperty("returnShowLabel", r.get("returnType").getAsInt() == 1 ? "退货退款" : "仅退款");
                JsonArray list = new JsonArray();
                for (JsonElement i : returnItems(r)) {
                    JsonObject b = new JsonObject();
                    for (String k : new String[]{"fileUrl", "goodsName", "finalPayment", "quantity"}) b.add(k, i.getAsJsonObject().get(k));
                    list.add(b);
                }
                v.add("returnItemList", list);
                rows.add(v);
            }
            return page(rows, c);
        });
        route("GET app/returns/details/{returnId}", c -> details(ownReturn(c, c.vars.get("returnId"))));
        route("GET app/returns/details/by/order-item/{orderItemId}", c -> {
            JsonObject found = null;
            for (JsonElement e : MineApi.mine(c, "returns")) {
                JsonObject r = e.getAsJsonObject();
                if (found == null && r.getAsJsonArray("itemIds").toString().contains("\"" + c.vars.get("orderItemId") + "\"")) found = r;
            }
            if (found == null) throw new Fail(404, "退货单不存在");
            return details(found);
        });
        route("PUT app/return/{returnId}/repeal", c -> {
            JsonObject r = ownReturn(c, c.vars.get("returnId"));
            if (r.get("returnState").getAsInt() > 2) throw new Fail(400, "售后单已不能撤销");
            setReturnState(r, 8);
            for (JsonElement i : returnItems(r)) after(i.getAsJsonObject(), 0);
            c.message = "已撤销申请";
            return null;
        });
        route("PUT app/return/{returnId}/express", c -> {
            JsonObject r = ownReturn(c, c.vars.get("returnId"));
            if (r.get("returnState").getAsInt() != 2) throw new Fail(400, "当前无需填写物流");
            JsonObject co = find("expressCompanies", "companyId", c.need("expressCompanyId", "请选择物流公司~"));
            if (co == null) throw new Fail(400, "请选择物流公司~");
            r.add("expressCompanyCode", co.get("companyCode"));
            r.add("expressCompanyName", co.get("companyName"));
            r.addProperty("expressCompanyNum", c.need("expressCompanyNum", "请填写物流单号~"));
            r.addProperty("expressRemark", c.str("expressRemark"));
            setReturnState(r, 3);
            c.message = "提交成功";
            return null;
        });
        route("GET app/express/company/list", c -> table("expressCompanies"));
        route("GET app/v1/express/com/by/num/{num}", c -> {
            for (JsonElement e : table("expressCompanies")) {
                JsonObject co = e.getAsJsonObject();
                if (c.vars.get("num").toUpperCase().startsWith(co.get("numPrefix").getAsString())) return co;
            }
            throw new Fail(404, "未识别的物流单号");
        });
        route("GET app/v1/express/state-track", c -> {
            String num = c.need("num", "请输入物流单号");
            JsonObject t = new JsonObject();
            JsonArray items = new JsonArray();
            if (db.getAsJsonObject("expressTraces").has(num)) items = db.getAsJsonObject("expressTraces").getAsJsonArray(num);
            t.addProperty("state", items.size() == 0 ? 0 : 1);
            t.addProperty("stateName", items.size() == 0 ? "暂无物流信息" : "运输中");
            t.add("trackItemList", items);
            return t;
        });
        // the items of done orders that the user has not reviewed yet, and the reviews written
        route("GET app/v1/book-review/own/unfinished/list/page", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : MineApi.mine(c, "orders")) {
                if (e.getAsJsonObject().get("showStatus").getAsInt() != 4) continue;
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("orderItemList")) {
                    JsonObject it = i.getAsJsonObject();
                    if (review(c, it.get("itemId").getAsString()) != null) continue;
                    JsonObject v = new JsonObject();
                    for (String k : new String[]{"itemId", "skuId", "goodsId", "goodsName", "fileUrl", "fileType"}) v.add(k, it.get(k));
                    rows.add(v);
                }
            }
            return page(rows, c);
        });
        route("GET app/v1/book-review/own/finished/list/page", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("bookReviews")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("creatorId").getAsLong() != c.user().get("userId").getAsLong()) continue;
                JsonObject it = item(c, p.get("targetId").getAsString()), v = new JsonObject();
                JsonObject g = find("goods", "goodsId", it != null ? it.get("goodsId").getAsString() : p.get("targetId").getAsString());
                v.add("title", it != null ? it.get("goodsName") : g != null ? g.get("title") : p.get("title"));
                v.add("coverUrl", it != null ? it.get("fileUrl") : g != null ? g.getAsJsonObject("file").get("url") : null);
                v.add("createdTime", p.get("createdTime"));
                v.add("post", p);
                rows.add(v);
            }
            JsonArray newest = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) newest.add(rows.get(i));
            return page(newest, c);
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject own(Call c, String orderNo) {
        JsonObject o = find("orders", "orderNo", orderNo);
        if (o == null || !o.get("userId").equals(c.user().get("userId"))) throw new Fail(404, "订单不存在");
        return o;
    }

    private static void state(JsonObject o, int s) {
        o.addProperty("showStatus", s);
        o.addProperty("showStatusName", STATES[s]);
    }

    /** The order as the app reads it: its delivery type also in "order", items with their after-sale names. */
    private static JsonObject view(JsonObject o) {
        JsonObject v = copy(o);
        if (o.has("distributionType")) v.getAsJsonObject("order").add("distributionType", o.get("distributionType"));
        v.add("orderItemList", items(o, false));
        return v;
    }

    private static JsonArray items(JsonObject o, boolean returnable) {
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            int s = i.has("orderItemAfterState") ? i.get("orderItemAfterState").getAsInt() : 0;
            i.addProperty("orderItemAfterStateName", s == 0 ? "申请售后" : "售后中");
            if (!returnable || s == 0) list.add(i);
        }
        return list;
    }

    /** The order's items named by ids (all returnable ones when none are named). */
    private static JsonArray picked(JsonObject o, List<String> ids) {
        JsonArray r = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            JsonObject i = e.getAsJsonObject();
            if (ids == null || ids.isEmpty() ? i.get("orderItemAfterState").getAsInt() == 0 : ids.contains(i.get("itemId").getAsString())) r.add(i);
        }
        if (r.size() == 0) throw new Fail(400, "请选择售后商品");
        return r;
    }

    private static BigDecimal sum(JsonArray items) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonElement e : items) s = s.add(e.getAsJsonObject().get("finalPayment").getAsBigDecimal());
        return s;
    }

    private static void after(JsonObject item, int state) {
        item.addProperty("orderItemAfterState", state);
    }

    /** Type, reason, amount and remark of an application from the request's query. */
    private static void fill(Call c, JsonObject r, BigDecimal most) {
        JsonObject reason = find("returnReasons", "reasonId", c.need("reasonId", "请选择退款原因~"));
        if (reason == null) throw new Fail(400, "请选择退款原因~");
        BigDecimal amount = new BigDecimal(c.need("applyAmount", "请输入退款金额~"));
        if (amount.signum() <= 0 || amount.compareTo(most) > 0) throw new Fail(400, "退款金额不能超过¥" + most);
        int type = c.integer("returnType", 2);
        r.addProperty("returnType", type);
        r.addProperty("returnWay", c.integer("returnWay", 0));
        r.add("reasonId", reason.get("reasonId"));
        r.add("reasonTitle", reason.get("reasons"));
        r.addProperty("receiveGoods", Boolean.parseBoolean(c.str("receiveGoods")));
        r.addProperty("applyAmount", amount);
        r.addProperty("returnAmountRemark", "，最多可退¥" + most);
        r.addProperty("remark", c.str("remark"));
        // a return of goods is agreed at once: the user then sends the goods to the warehouse
        setReturnState(r, type == 1 ? 2 : 1);
    }

    private static void setReturnState(JsonObject r, int s) {
        String[] names = {"", "待审核", "待寄回", "寄回中", "", "", "", "退款成功", "已撤销"};
        r.addProperty("returnState", s);
        r.addProperty("returnStateName", names[s]);
    }

    private static JsonObject ownReturn(Call c, String id) {
        JsonObject r = find("returns", "returnId", id);
        if (r == null || !r.get("userId").equals(c.user().get("userId"))) throw new Fail(404, "退货单不存在");
        return r;
    }

    private static JsonArray returnItems(JsonObject r) {
        JsonArray list = new JsonArray();
        JsonObject o = find("orders", "orderNo", r.get("orderNo").getAsString());
        if (o == null) return list;
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            if (r.getAsJsonArray("itemIds").contains(e.getAsJsonObject().get("itemId"))) list.add(e);
        }
        return list;
    }

    /** The reply to an application (the app's ReturnVoEntity). */
    private static JsonObject returnVo(JsonObject r) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"returnId", "returnNo", "orderNo", "returnState", "returnType", "reasonId", "reasonTitle", "remark", "returnTime"}) v.add(k, r.get(k));
        return v;
    }

    /** A request as its detail screen reads it: state texts, what may be done, the warehouse to send goods to. */
    private static JsonObject details(JsonObject r) {
        JsonObject d = r.deepCopy();
        int s = r.get("returnState").getAsInt();
        d.remove("itemIds");
        d.add("returnItemList", returnItems(r));
        d.addProperty("freightAmount", 0);
        d.addProperty("returnGoods", returnItems(r).size());
        d.addProperty("returnStateTitle", r.get("returnStateName").getAsString());
        d.addProperty("returnStateRemark", "申请时间：" + r.get("returnTime").getAsString());
        d.addProperty("canCancel", s <= 2);
        d.addProperty("canUpdate", s <= 2);
        d.addProperty("haveAxis", s != 8);
        JsonArray axis = new JsonArray(), templates = new JsonArray();
        String[] steps = r.get("returnType").getAsInt() == 1 ? new String[]{"提交申请", "寄回商品", "退款成功"} : new String[]{"提交申请", "退款成功"};
        for (int i = 0; i < steps.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("name", steps[i]);
            a.addProperty("stateTimeBit", i == 0 || s == 7 || i == 1 && s == 3 ? 1 : 0);
            axis.add(a);
        }
        d.add("returnStateList", axis);
        if (s == 1) {
            d.addProperty("userRemindTitle", "等待商家处理");
            d.addProperty("userRemindRemark", "商家将尽快审核您的申请");
        } else if (s == 2) {
            d.addProperty("userRemindTitle", "请寄回商品");
            d.addProperty("userRemindRemark", "请将商品寄到下方地址，并填写物流单号");
            templates.add(1);
            templates.add(2);
            d.add("storageConsignee", db.get("storageConsignee"));
        } else if (s == 3) {
            templates.add(3);
        }
        d.add("appTemplateNo", templates);
        return d;
    }

    private static JsonObject item(Call c, String itemId) {
        for (JsonElement e : MineApi.mine(c, "orders")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("orderItemList")) {
                if (i.getAsJsonObject().get("itemId").getAsString().equals(itemId)) return i.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject review(Call c, String itemId) {
        for (JsonElement e : table("bookReviews")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("creatorId").getAsLong() == c.user().get("userId").getAsLong() && p.get("targetId").getAsString().equals(itemId)) return p;
        }
        return null;
    }
}
