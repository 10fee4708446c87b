// Stands in for the shop server's "mine" endpoints: the mine tab's counts, the profile (name, sex,
// birthday, head picture), WeChat sign-in binding, account cancellation (reasons in "logoutReasons",
// applications kept in "logouts"), messages ("notices": userId, noticeId, noticeType, title, content,
// createdTime in epoch ms, isRead, extras) and the wallet's WeChat/Alipay accounts (table "accounts").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import static stubs.server.StandInServer.*;

final class MineApi {

    static void register() {
        route("GET app/users/count", c -> {
            long user = c.user().get("userId").getAsLong();
            JsonObject r = new JsonObject();
            r.addProperty("couponCount", count("userCoupons", user, "useState", "0"));
            r.addProperty("footprintCount", count("footprints", user, null, null));
            r.addProperty("goodsCollectCount", count("collects", user, "collectType", "0"));
            return r;
        });
        route("PUT app/users", c -> {
            JsonObject u = c.user();
            if (c.json().has("nickName") && c.json().get("nickName").getAsString().trim().isEmpty()) throw new Fail(400, "请输入昵称");
            for (String k : new String[]{"nickName", "sex", "birthday"}) {
                if (c.json().has(k)) u.add(k, c.json().get(k));
            }
            return AuthApi.view(u, c.token);
        });
        route("POST app/users/img", c -> {
            JsonObject u = c.user();
            u.addProperty("headImgUrl", "img/" + c.need("file", "请选择图片"));
            return u.get("headImgUrl").getAsString();
        });
        // messages: the unread count is text, as the mine tab reads it
        route("GET app/notices/count/no-read", c -> {
            int n = 0;
            for (JsonElement e : mine(c, "notices")) if (!e.getAsJsonObject().get("isRead").getAsBoolean()) n++;
            return String.valueOf(n);
        });
        route("GET app/notices/list/page", c -> page(mine(c, "notices"), c));
        route("GET app/notices/read/batch", c -> {
            for (String id : c.query.getOrDefault("noticeIdList", new ArrayList<>())) {
                for (JsonElement e : mine(c, "notices")) {
                    if (e.getAsJsonObject().get("noticeId").getAsString().equals(id)) e.getAsJsonObject().addProperty("isRead", true);
                }
            }
            return null;
        });
        // WeChat sign-in bound to the account
        route("GET app/v1/auth/third/list", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("thirdPlatformId", 1);
            row.addProperty("bind", false);
            for (JsonElement e : c.user().getAsJsonArray("oauth")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("thirdPlatformId").getAsInt() == 1) {
                    row = copy(a);
                    row.addProperty("bind", true);
                }
            }
            JsonArray list = new JsonArray();
            list.add(row);
            return list;
        });
        route("POST app/v1/auth/bind", c -> {
            JsonObject u = c.user();
            String openId = "open-" + c.need("code3th", "授权失败");
            for (JsonElement e : table("users")) {
                for (JsonElement a : e.getAsJsonObject().getAsJsonArray("oauth")) {
                    if (openId.equals(a.getAsJsonObject().get("openId").getAsString())) throw new Fail(400, "该微信已绑定其他账号");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("authId", newId());
            a.addProperty("openId", openId);
            a.addProperty("thirdPlatformId", c.integer("thirdPlatformId", 1));
            a.addProperty("thirdName", "微信用户");
            u.getAsJsonArray("oauth").add(a);
            return AuthApi.view(u, c.token);
        });
        route("GET app/v1/auth/third/contact", c -> {
            JsonArray oauth = c.user().getAsJsonArray("oauth");
            for (JsonElement e : oauth) {
                if (e.getAsJsonObject().get("authId").getAsString().equals(c.need("authId", "未绑定"))) {
                    oauth.remove(e);
                    return null;
                }
            }
            throw new Fail(400, "未绑定");
        });
        // account cancellation: an application with a reason and the SMS code sent to the account's phone
        route("GET app/users/logout/exist", c -> find("logouts", "userId", c.user().get("userId").getAsString()) != null);
        route("GET app/users/logout-reason/list", c -> table("logoutReasons"));
        route("POST app/users/logout/apply", c -> {
            JsonObject u = c.user();
            if (find("logoutReasons", "logoutReasonId", c.need("logoutReasonId", "请选择注销原因")) == null) throw new Fail(400, "请选择注销原因");
            if (!c.need("smsCode", "请输入验证码").equals(smsCodes.get(u.get("mobileNo").getAsString()))) throw new Fail(400, "验证码错误");
            JsonObject r = new JsonObject();
            r.add("userId", u.get("userId"));
            r.addProperty("logoutReasonId", c.str("logoutReasonId"));
            r.addProperty("createdTime", System.currentTimeMillis());
            table("logouts").add(r);
            c.message = "注销申请已提交";
            return null;
        });
        // the wallet's payout accounts
        route("POST app/v1/getAliAuthParam", c -> {
            c.user();
            JsonObject a = new JsonObject();
            for (String k : new String[]{"apiname", "app_id", "app_name", "auth_type", "biz_type", "method", "pid", "product_id", "scope", "sign_type", "target_id", "sign"}) {
                a.addProperty(k, "stand-in");
            }
            return a;
        });
        route("POST app/bcs/userBindZfbAccount", c -> bind(c, "zfbAccount", c.need("zfbAccount", "授权失败")));
        route("POST app/bcs/userBindWxAccount", c -> bind(c, "wxAccount", c.need("wxAccount", "授权失败")));
        route("POST app/v1/userUnbindAccount", c -> bind(c, "1".equals(c.need("accType", "请选择账户")) ? "zfbAccount" : "wxAccount", ""));
    }

    /** The caller's rows of a table (rows carry the owner's userId), newest first. */
    static JsonArray mine(Call c, String table) {
        long user = c.user().get("userId").getAsLong();
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(table)) if (e.getAsJsonObject().get("userId").getAsLong() == user) rows.add(e);
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newest.add(rows.get(i));
        return newest;
    }

    private static int count(String table, long user, String field, String value) {
        int n = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == user && (field == null || o.has(field) && o.get(field).getAsString().equals(value))) n++;
        }
        return n;
    }

    private static String bind(Call c, String field, String account) {
        JsonObject a = find("accounts", "userId", c.user().get("userId").getAsString());
        if (a == null) throw new Fail(404, "账户不存在");
        a.addProperty(field, account);
        return account;
    }
}
