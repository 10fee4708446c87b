// Stands in for the shop server's order creation and payment. Orders go to the table "orders", one
// row per order shaped as the app's OrderDetailVoEntity plus the owner: {orderNo, userId, showStatus
// (1 unpaid, 2 paid), showStatusName, order {orderNo, orderTime, payOffTime, payMode, payTime,
// invoice, invoiceId, takeMobileNo, deliverStatus}, consignee, orderItemList, totalGoods, payAmount,
// totalAmount, expressFee, couponAmount, couponHistoryId, distributionType, trade, canUpdate}.
// Paying answers with the channel's credential and keeps a row in "payments" {orderNo, channelCode,
// amount, paid}; nothing here pays it: only paid() (the payment provider's notice) does.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static stubs.server.StandInServer.*;

public final class OrderApi {

    static void register() {
        route("GET app/v1/distributor/codes", c -> table("distributors"));
        route("GET app/v1/pay/channels", c -> table("payChannels"));
        route("POST app/v1/orders", OrderApi::create);
        route("POST app/v1/orders/pay", c -> {
            JsonObject o = own(c, c.need("orderNo", "订单不存在"));
            if (o.get("showStatus").getAsInt() != 1) throw new Fail(400, "该订单无需支付");
            String channel = c.need("channelCode", "请选择支付方式");
            if (find("payChannels", "channelCode", channel) == null) throw new Fail(400, "不支持的支付方式");
            JsonObject p = new JsonObject();
            p.addProperty("orderNo", o.get("orderNo").getAsString());
            p.addProperty("channelCode", channel);
            p.add("amount", o.get("payAmount"));
            p.addProperty("currency", "CNY");
            p.addProperty("paid", false);
            table("payments").add(p);
            JsonObject credential = new JsonObject();
            // The WeChat credential has a fixed partnerId and sign, whereas WeChat Pay only
            // accepts an app payment whose sign is computed over these fields with the merchant's
            // key.
            if (channel.equals("WX_APP")) {
                credential.addProperty("partnerId", "stand-in");
                credential.addProperty("prepayId", "prepay" + newId());
                credential.addProperty("nonceStr", Long.toHexString(newId()));
                credential.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                credential.addProperty("package", "Sign=WXPay");
                credential.addProperty("sign", "stand-in");
            } else {
                // The Alipay order string holds only the order number and amount, whereas Alipay's
                // app payment needs a signed string that also names the app, method and charset.
                credential.addProperty("body", "out_trade_no=" + o.get("orderNo").getAsString() + "&total_amount=" + o.get("payAmount").getAsString());
            }
            JsonObject r = p.deepCopy();
            r.remove("paid");
            r.add("credential", credential);
            return r;
        });
        route("PATCH app/v1/orders/{orderNo}", c -> {
            JsonObject o = own(c, c.vars.get("orderNo"));
            JsonObject a = AddressApi.pick(c.user(), c.need("consigneeId", "请选择收货地址"));
            if (a == null || !a.get("consigneeId").getAsString().equals(c.str("consigneeId"))) throw new Fail(400, "收货地址不存在");
            if (o.get("showStatus").getAsInt() > 2) throw new Fail(400, "订单已发货，无法修改地址");
            o.add("consignee", a);
            c.message = "修改成功";
            return true;
        });
    }

    private static JsonObject own(Call c, String orderNo) {
        JsonObject o = find("orders", "orderNo", orderNo);
        if (o == null || !o.get("userId").equals(c.user().get("userId"))) throw new Fail(400, "订单不存在");
        return o;
    }

    private static Object create(Call c) {
        JsonObject u = c.user(), b = c.json();
        int type = c.integer("distributionType", 1);
        List<JsonObject> lines = CartApi.skus(b);
        JsonObject bal = CartApi.balance(u, lines, b.has("isCart") && b.get("isCart").getAsBoolean(), c.str("consigneeId"), c.str("couponHistoryId"), type);
        if (type == 1 && (!bal.has("consignee") || c.str("consigneeId") != null && !bal.getAsJsonObject("consignee").get("consigneeId").getAsString().equals(c.str("consigneeId")))) {
            throw new Fail(400, "请选择收货地址");
        }
        if (type == 2 && (c.str("takeMobileNo") == null || c.str("takeMobileNo").isEmpty())) throw new Fail(400, "请输入自取手机号");
        String orderNo = String.valueOf(800000000L + newId());
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderTime", String.valueOf(System.currentTimeMillis())); // epoch ms, as the order screens parse it
        order.addProperty("payOffTime", 30); // minutes to pay, counted from orderTime
        order.addProperty("payMode", "");
        order.addProperty("invoice", b.has("invoice") && b.get("invoice").getAsBoolean());
        order.addProperty("invoiceId", c.integer("invoiceId", 0));
        order.addProperty("takeMobileNo", c.str("takeMobileNo"));
        order.addProperty("deliverStatus", 0);
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonElement e : bal.getAsJsonArray("goodsList")) {
            JsonObject v = e.getAsJsonObject(), i = new JsonObject();
            i.addProperty("itemId", String.valueOf(newId()));
            i.addProperty("orderId", orderNo);
            i.add("goodsId", v.get("goodsId"));
            i.add("skuId", v.get("skuId"));
            i.add("goodsName", v.get("title"));
            if (v.has("file")) {
                i.add("fileType", v.getAsJsonObject("file").get("fileType"));
                i.add("fileUrl", v.getAsJsonObject("file").get("url"));
            }
            i.add("quantity", v.get("quantity"));
            i.add("sellingPrice", v.get("sellingPrice"));
            i.add("finalPayment", v.get("skuAmount"));
            i.add("pod", v.get("pod"));
            i.addProperty("orderItemAfterState", 0);
            i.addProperty("delete", false);
            items.add(i);
            count += v.get("quantity").getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.add("userId", u.get("userId"));
        o.addProperty("showStatus", 1);
        o.addProperty("showStatusName", "待付款");
        o.add("order", order);
        if (bal.has("consignee") && type == 1) o.add("consignee", bal.get("consignee"));
        o.add("orderItemList", items);
        o.addProperty("totalGoods", count);
        for (String f : new String[]{"payAmount", "totalAmount", "expressFee", "couponAmount", "trade"}) o.add(f, bal.get(f));
        o.addProperty("couponHistoryId", c.str("couponHistoryId"));
        o.addProperty("distributionType", type);
        o.addProperty("canUpdate", true);
        table("orders").add(o);
        JsonObject h = find("userCoupons", "couponHistoryId", c.str("couponHistoryId"));
        if (h != null && bal.get("couponAmount").getAsBigDecimal().signum() > 0) h.addProperty("useState", 1);
        if (bal.get("cart").getAsBoolean()) {
            for (JsonObject l : CartApi.lines(u)) {
                for (JsonObject s : lines) if (s.get("skuId").getAsString().equals(l.get("skuId").getAsString())) table("carts").remove(l);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("orderNo", orderNo);
        r.add("payAmount", o.get("payAmount"));
        r.add("payChannelList", table("payChannels"));
        return r;
    }

    /** What the payment provider's notice does: the order's payment is made. Called by tests only. */
    public static void paid(String orderNo) {
        synchronized (StandInServer.class) {
            JsonObject o = find("orders", "orderNo", orderNo), p = null;
            for (JsonElement e : table("payments")) if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) p = e.getAsJsonObject();
            if (o == null || p == null) throw new IllegalStateException("no payment started for order " + orderNo);
            p.addProperty("paid", true);
            o.addProperty("showStatus", 2);
            o.addProperty("showStatusName", "待发货");
            o.getAsJsonObject("order").addProperty("payMode", find("payChannels", "channelCode", p.get("channelCode").getAsString()).get("channelName").getAsString());
            o.getAsJsonObject("order").addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
    }
}
