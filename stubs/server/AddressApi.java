// Stands in for the shop server's delivery addresses (table "consignees", shaped as the app's
// ConsigneeVoEntity plus userId) and its region lists (seed "provinces", "cities", "districts").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.StandInServer.*;

final class AddressApi {

    private static final String[] FIELDS = {"consigneeName", "mobileNo", "provinceCode", "provinceName", "cityCode", "cityName",
            "districtCode", "districtName", "detailAddress"};

    static void register() {
        route("GET app/users/consignee/list", c -> mine(c.user()));
        route("POST app/users/consignee", c -> {
            c.message = "添加成功";
            return save(c, new JsonObject());
        });
        route("PUT app/users/consignees/{consigneeId}", c -> {
            c.message = "修改成功";
            return save(c, own(c.user(), c.vars.get("consigneeId")));
        });
        route("DELETE app/users/consignees/{consigneeId}", c -> {
            JsonObject a = own(c.user(), c.vars.get("consigneeId"));
            table("consignees").remove(a);
            JsonArray left = mine(c.user());
            if (a.get("defaulted").getAsBoolean() && left.size() > 0) {
                left.get(0).getAsJsonObject().addProperty("defaulted", true);
            }
            c.message = "删除成功";
            return a.get("consigneeId").getAsString();
        });
        route("GET app/provinces", c -> table("provinces"));
        route("GET app/provinces/{code}/cities", c -> part("cities", "provinceCode", c.vars.get("code")));
        route("GET app/cities/{code}/districts", c -> part("districts", "cityCode", c.vars.get("code")));
    }

    private static JsonArray part(String table, String field, String code) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) if (e.getAsJsonObject().get(field).getAsString().equals(code)) out.add(e);
        return out;
    }

    /** The user's addresses, the default one first. */
    static JsonArray mine(JsonObject u) {
        JsonArray out = new JsonArray(), rest = new JsonArray();
        for (JsonElement e : table("consignees")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsString().equals(u.get("userId").getAsString())) (a.get("defaulted").getAsBoolean() ? out : rest).add(a);
        }
        out.addAll(rest);
        return out;
    }

    private static JsonObject own(JsonObject u, String id) {
        JsonObject a = find("consignees", "consigneeId", id);
        if (a == null || !a.get("userId").getAsString().equals(u.get("userId").getAsString())) throw new Fail(400, "收货地址不存在");
        return a;
    }

    private static JsonObject save(Call c, JsonObject a) {
        JsonObject u = c.user();
        c.need("consigneeName", "请输入收货人");
        c.need("mobileNo", "请输入手机号");
        c.need("provinceCode", "请选择地址");
        c.need("detailAddress", "请输入详细地址");
        boolean isNew = !a.has("consigneeId");
        boolean defaulted = isNew && mine(u).size() == 0 || "true".equals(c.str("defaulted"));
        for (String f : FIELDS) a.addProperty(f, c.str(f));
        if (defaulted) for (JsonElement e : mine(u)) e.getAsJsonObject().addProperty("defaulted", false);
        if (isNew) {
            a.addProperty("consigneeId", String.valueOf(newId()));
            a.addProperty("userId", u.get("userId").getAsString());
            table("consignees").add(a);
        }
        a.addProperty("defaulted", defaulted);
        return a;
    }

    /** The address an order or cart goes to: the one named if it is the user's, else the default (or first). */
    static JsonObject pick(JsonObject u, String id) {
        JsonArray all = mine(u);
        for (JsonElement e : all) if (e.getAsJsonObject().get("consigneeId").getAsString().equals(id)) return e.getAsJsonObject().deepCopy();
        return all.size() > 0 ? all.get(0).getAsJsonObject().deepCopy() : null;
    }
}
