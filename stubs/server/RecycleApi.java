// Stands in for the shop server's book-recycling endpoints: ISBN look-up, the user's recycling cart,
// pick-up times, recycling orders (create, list, detail, cancel), courier tracking (kd100), the books an
// order rejected and the orders that send them back (retake), and the parcels of an order.
// It is not the real service.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stubs.server.StandInServer.*;

/**
 * Registers handlers that answer from seed tables and change their rows in place. Courier tracking
 * calls no carrier: it takes the traces stored under the number in expressTraces, or an empty
 * list, and returns them as a JSON string in a body field with status 200. A new recycling order
 * gets its ids from newId, the number HS plus that id, state 0 and sum prices of 0, and its books
 * are removed from the cart. An order can be cancelled only from states 0 to 2. A rejected book
 * that has no failTime is given one ten hours back and counts as expired three days after it.
 * Retaking a book marks it, so the same book cannot be retaken twice.
 */
final class RecycleApi {

    static void register() {
        route("GET app/v1/getIsbnInfo", c -> {
            JsonObject book = find("recycleBooks", "isbn", c.need("isbn", "请输入ISBN"));
            if (book == null) throw new Fail(400, "暂不支持回收该书籍");
            JsonArray a = new JsonArray();
            a.add(book);
            return a;
        });
        route("GET app/v1/getBookBackDesc", c -> table("bookBackDesc"));
        route("GET app/v1/getUptimeList", c -> table("uptimes"));
        route("GET app/v1/getUserHaveBookByIsbn", c -> cart(c.user()));
        route("POST app/v1/updateUserCar", c -> {
            JsonObject u = c.user();
            String isbn = c.need("isbn", "请输入ISBN"), spu = c.need("spuno", "请选择版本");
            if (spu(isbn, spu) == null) throw new Fail(400, "暂不支持回收该书籍");
            if (carRow(u, isbn, spu) == null) {
                JsonObject row = new JsonObject();
                row.add("userId", u.get("userId"));
                row.addProperty("isbn", isbn);
                row.addProperty("spuno", spu);
                table("recycleCart").add(row);
            }
            return null;
        });
        route("POST app/v1/deleteUserCar", c -> {
            table("recycleCart").remove(carRow(c.user(), c.str("isbn"), c.str("spuno")));
            return null;
        });
        route("POST app/v1/getUserDefaultAddress", c -> address(c.user(), null));
        route("POST app/v1/createRecoverOrder", RecycleApi::createOrder);
        route("POST app/v1/getRecoveryOrderPageList", c -> page(mine("recycleOrders", c.user()), c));
        route("GET app/v1/getOrderDetailByOrderId", c -> order(c.str("orderId"), c.str("orderNo")));
        route("POST app/v1/userCancleRecoveryOrder", c -> {
            c.user();
            JsonObject o = order(null, c.need("orderNo", "订单不存在"));
            if (o.get("orderState").getAsInt() > 2 || o.get("orderState").getAsInt() < 0) throw new Fail(400, "订单当前状态不可取消");
            o.addProperty("orderState", -1);
            o.addProperty("orderStateStr", "已取消");
            o.addProperty("orderRemark", c.str("remark"));
            return null;
        });
        route("POST app/v1/kd100", c -> {
            JsonObject trace = new JsonObject();
            trace.addProperty("message", "ok");
            trace.addProperty("nu", c.need("num", "缺少快递单号"));
            trace.addProperty("com", c.str("com"));
            trace.addProperty("status", "200");
            JsonObject all = db.getAsJsonObject("expressTraces");
            trace.add("data", all != null && all.has(c.str("num")) ? all.get(c.str("num")) : new JsonArray());
            JsonObject r = new JsonObject();
            r.addProperty("status", 200);
            r.addProperty("body", trace.toString());
            return r;
        });
        route("POST app/v1/getFailBookInRecoveryOrder", c -> {
            JsonObject u = c.user(), p = c.json().getAsJsonObject("params");
            String no = p.has("recoverOrderNo") ? p.get("recoverOrderNo").getAsString() : "";
            int status = p.get("status").getAsInt();
            JsonArray rows = new JsonArray();
            for (JsonElement e : mine("recycleOrders", u)) {
                JsonObject o = e.getAsJsonObject();
                if (!no.isEmpty() && !no.equals(o.get("recoveryOrderNo").getAsString())) continue;
                for (JsonElement d : o.getAsJsonArray("details")) {
                    JsonObject b = d.getAsJsonObject();
                    if (b.get("backStatus").getAsInt() < 2 || b.get("backStatus").getAsInt() > 4) continue;
                    if (!b.has("failTime")) b.addProperty("failTime", time(System.currentTimeMillis() - 10 * 3600_000L));
                    boolean expired = System.currentTimeMillis() - parse(b.get("failTime").getAsString()) > 3 * 24 * 3600_000L;
                    boolean taken = b.has("retaken");
                    if (status == 1 && !taken && !expired || status == 2 && taken || status == 3 && !taken && expired) {
                        JsonObject r = copy(b);
                        r.addProperty("recoverOrderNo", o.get("recoveryOrderNo").getAsString());
                        rows.add(r);
                    }
                }
            }
            return page(rows, c);
        });
        route("POST app/v1/createBackOrder", c -> {
            JsonObject u = c.user(), o = order(null, c.need("recoveryOrderNo", "订单不存在"));
            JsonObject addr = address(u, c.need("userAddrId", "请选择收货地址"));
            JsonObject back = new JsonObject();
            long id = newId();
            back.addProperty("backOrderId", String.valueOf(id));
            back.addProperty("backOrderNo", "TH" + id);
            back.add("recoveryOrderNo", o.get("recoveryOrderNo"));
            back.add("userId", u.get("userId"));
            back.add("userAddrId", addr.get("consigneeId"));
            back.add("userAddr", addr);
            back.add("sendUser", addr.get("consigneeName"));
            back.add("userPhone", addr.get("mobileNo"));
            back.addProperty("createTime", time(System.currentTimeMillis()));
            back.addProperty("orderStatus", 0);
            back.addProperty("logisticsCompany", "");
            back.addProperty("logisticsOrderNo", "");
            JsonArray books = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray("backOrderDetails")) {
                String spu = e.getAsJsonObject().get("bookSpuNo").getAsString();
                for (JsonElement d : o.getAsJsonArray("details")) {
                    JsonObject b = d.getAsJsonObject();
                    if (spu.equals(b.get("bookSpuNo").getAsString()) && b.get("backStatus").getAsInt() >= 2 && !b.has("retaken")) {
                        b.addProperty("retaken", true);
                        JsonObject r = copy(b);
                        r.addProperty("backStatus", "2");
                        r.addProperty("bookCount", "1");
                        books.add(r);
                    }
                }
            }
            if (books.size() == 0) throw new Fail(400, "请选择要取回的图书");
            back.add("backOrderDetails", books);
            table("backOrders").add(back);
            return back.get("backOrderNo").getAsString();
        });
        route("POST app/v1/getBackOrderPageListBySign", c -> page(mine("backOrders", c.user()), c));
        route("GET app/v1/getBackOrderDetail", c -> {
            for (JsonElement e : table("backOrders")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("backOrderId").getAsString().equals(c.str("backOrderId")) || b.get("backOrderNo").getAsString().equals(c.str("orderNo"))) return b;
            }
            throw new Fail(404, "订单不存在");
        });
        route("GET app/v1/orders/{orderNo}/package/list", c -> {
            c.user();
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("expressPackages")) {
                if (e.getAsJsonObject().get("orderNo").getAsString().equals(c.vars.get("orderNo"))) rows.add(e);
            }
            return rows;
        });
    }

    /** The books in the user's recycling cart, one entry per ISBN holding the chosen version. */
    private static JsonObject cart(JsonObject u) {
        JsonArray books = new JsonArray(), spunos = new JsonArray();
        for (JsonElement e : table("recycleCart")) {
            JsonObject row = e.getAsJsonObject();
            if (!row.get("userId").equals(u.get("userId"))) continue;
            JsonObject book = copy(find("recycleBooks", "isbn", row.get("isbn").getAsString())), spu = spu(row.get("isbn").getAsString(), row.get("spuno").getAsString());
            book.add("spuList", new JsonArray());
            book.getAsJsonArray("spuList").add(spu);
            books.add(book);
            spunos.add(row.get("spuno"));
        }
        JsonObject r = new JsonObject();
        r.add("bookData", books);
        r.add("spunos", spunos);
        return r;
    }

    private static JsonObject spu(String isbn, String spuId) {
        JsonObject book = find("recycleBooks", "isbn", isbn);
        if (book != null) {
            for (JsonElement s : book.getAsJsonArray("spuList")) {
                if (s.getAsJsonObject().get("spuId").getAsString().equals(spuId)) return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject carRow(JsonObject u, String isbn, String spu) {
        for (JsonElement e : table("recycleCart")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").equals(u.get("userId")) && row.get("isbn").getAsString().equals(isbn) && row.get("spuno").getAsString().equals(spu)) return row;
        }
        return null;
    }

    /** The user's address with this id, else the default one (AddressApi's choice). */
    private static JsonObject address(JsonObject u, String id) {
        JsonObject a = AddressApi.pick(u, id);
        if (a == null) throw new Fail(404, "请先添加收货地址");
        return a;
    }

    /** The user's rows of a table, newest first. */
    private static JsonArray mine(String table, JsonObject u) {
        JsonArray rows = new JsonArray();
        JsonArray all = table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("userId").getAsString().equals(u.get("userId").getAsString())) rows.add(all.get(i));
        }
        return rows;
    }

    private static JsonObject order(String orderId, String orderNo) {
        for (JsonElement e : table("recycleOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderId").getAsString().equals(orderId) || o.get("recoveryOrderNo").getAsString().equals(orderNo)) return o;
        }
        throw new Fail(404, "订单不存在");
    }

    private static Object createOrder(StandInServer.Call c) {
        JsonObject u = c.user(), body = c.json();
        if (!body.has("addressId") || body.get("addressId").isJsonNull()) throw new Fail(400, "请选择收货地址");
        JsonObject addr = address(u, body.get("addressId").getAsString());
        JsonArray items = body.getAsJsonArray("orderItemList");
        if (items == null || items.size() == 0) throw new Fail(400, "请添加回收图书");
        long id = newId();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(id));
        o.addProperty("recoveryOrderNo", "HS" + id);
        o.add("userId", u.get("userId"));
        o.add("addressId", addr.get("consigneeId"));
        o.addProperty("bookCount", items.size());
        o.add("orderPrePrice", body.get("orderPrePrice"));
        o.addProperty("orderSumPrice", 0);
        o.addProperty("orderState", 0);
        o.addProperty("orderStateStr", "待上门");
        o.addProperty("createTime", time(System.currentTimeMillis()));
        // the pick-up window as sent, else the first slot of tomorrow
        String start = text(body, "updoorTimeStart"), end = text(body, "updoorTimeEnd");
        if (start.isEmpty() || end.isEmpty()) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 24 * 3600_000L));
            String[] slot = table("uptimes").get(0).getAsJsonObject().get("timeContent").getAsString().split("-");
            start = day + " " + slot[0];
            end = day + " " + slot[1];
        }
        o.addProperty("updoorStartTime", start.length() == 16 ? start + ":00" : start);
        o.addProperty("updoorEndTime", end.length() == 16 ? end + ":00" : end);
        o.add("orderRemark", body.get("orderRemark"));
        o.addProperty("provinceName", addr.get("provinceName").getAsString());
        o.add("cityName", addr.get("cityName"));
        o.add("districtName", addr.get("districtName"));
        o.add("addrDetail", addr.get("detailAddress"));
        o.add("sendUser", addr.get("consigneeName"));
        o.add("userPhone", addr.get("mobileNo"));
        o.addProperty("logisticsCompany", "");
        o.addProperty("logisticsOrderNo", "");
        o.addProperty("myjOrderNo", "");
        JsonArray details = new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject(), d = new JsonObject();
            d.addProperty("orderDetailId", String.valueOf(newId()));
            d.addProperty("bookCount", "1");
            d.add("bookNo", i.get("bookNo"));
            d.add("bookSpuNo", i.get("bookSpuNo"));
            d.add("bookTitle", i.get("bookTitle"));
            d.add("bookImgUrl", i.get("bookImgUrl"));
            d.add("author", i.get("author"));
            d.add("recyclePriceList", i.get("recyclePriceList"));
            d.addProperty("prePrice", i.getAsJsonArray("recyclePriceList").get(0).getAsJsonObject().get("predictMoney").getAsDouble());
            d.addProperty("sumPrice", 0);
            d.addProperty("backStatus", 0);
            details.add(d);
            table("recycleCart").remove(carRow(u, text(i, "bookNo"), text(i, "bookSpuNo")));
        }
        o.add("details", details);
        table("recycleOrders").add(o);
        return o.get("recoveryOrderNo").getAsString();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
