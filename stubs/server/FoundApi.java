// Stands in for the shop server's book-list endpoints: expert (type 2), hot (type 3) and the user's
// own lists (type 1), their books, goods of a book, likes, collecting a list, keyword search with
// its history, covers, book search, and making and editing one's own lists (kept in memory).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.StandInServer.*;

final class FoundApi {

    static void register() {
        route("GET app/v1/book-list/list/page", c -> {
            int type = c.integer("type", 2);
            Long uid = type == 1 ? c.user().get("userId").getAsLong() : null;
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("bookLists")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("type").getAsInt() == type && (uid == null || uid == l.get("userId").getAsLong())) rows.add(view(l, c));
            }
            return page(rows, c);
        });
        route("GET app/v1/search/book-list", c -> {
            String key = c.str("keyword");
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("bookLists")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("type").getAsInt() != 1 && (key == null || (l.get("title").getAsString() + l.get("content").getAsString()).contains(key))) rows.add(view(l, c));
            }
            JsonArray keys = keywords(c);
            if (key != null && keys != null) {
                keys.remove(new com.google.gson.JsonPrimitive(key));
                keys.add(key);
            }
            return page(rows, c);
        });
        route("GET app/v1/search/book-list-keywords", c -> {
            JsonArray keys = keywords(c), out = new JsonArray();
            if (keys != null) for (int i = keys.size() - 1; i >= 0; i--) out.add(keys.get(i));
            return out;
        });
        route("DELETE app/v1/book-list-keywords/clear", c -> {
            JsonArray keys = keywords(c);
            java.util.List<String> only = c.query.get("keywordList[]");
            for (int i = keys == null ? -1 : keys.size() - 1; i >= 0; i--) {
                if (only == null || only.contains(keys.get(i).getAsString())) keys.remove(i);
            }
            return null;
        });
        route("GET app/v1/book-list/details/{id}", c -> {
            JsonObject l = list(c.vars.get("id"));
            JsonObject o = new JsonObject();
            o.add("bookList", view(l, c));
            o.add("bookPagination", books(l, c));
            return o;
        });
        route("GET app/v1/book-list/{id}/book/list/page", c -> books(list(c.vars.get("id")), c));
        route("GET app/v1/search/goods/book/{bookId}", c -> {
            JsonObject b = find("books", "bookId", c.vars.get("bookId"));
            JsonArray rows = new JsonArray();
            if (b != null) for (JsonElement g : b.getAsJsonArray("goodsIds")) rows.add(find("goods", "goodsId", g.getAsLong()));
            return page(rows, c);
        });
        route("POST app/v1/book/list-page", c -> {
            JsonObject p = c.json().getAsJsonObject("params");
            String title = p == null || !p.has("title") ? "" : p.get("title").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("books")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("title").getAsString().contains(title)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("bookId", b.get("bookId").getAsString());
                o.addProperty("title", b.get("title").getAsString());
                o.add("url", b.get("coverUrl"));
                o.addProperty("remark", "");
                JsonArray authors = new JsonArray();
                authors.add(b.get("authorName"));
                o.add("authorNameList", authors);
                rows.add(o);
            }
            return page(rows, c);
        });
        route("POST bff-app/app/book-lists/background/list/page", c -> page(table("bookListBackgrounds"), c));
        route("POST app/v1/book-list/book/like", c -> {
            mark("bookLikes", c.user(), 0, c.json().get("targetId").getAsLong(), c.json().get("flag").getAsBoolean());
            return null;
        });
        route("POST app/collect", c -> {
            JsonObject b = c.json();
            mark("collects", c.user(), b.get("collectType").getAsInt(), b.get("targetId").getAsLong(), b.get("status").getAsInt() == 1);
            c.message = b.get("status").getAsInt() == 1 ? "收藏成功" : "取消收藏";
            return null;
        });
        route("POST app/collect/update", c -> {
            JsonObject u = c.user();
            for (String id : c.query.getOrDefault("targetIds", new java.util.ArrayList<>())) {
                for (String one : id.split(",")) mark("collects", u, 1, Long.parseLong(one.trim()), false);
            }
            return null;
        });
        route("POST app/v1/book-list/add", c -> {
            JsonObject u = c.user(), b = c.json();
            JsonObject l = new JsonObject();
            l.addProperty("bookListId", String.valueOf(newId()));
            l.addProperty("type", 1);
            l.add("userId", u.get("userId"));
            l.add("referralName", u.get("nickName"));
            l.add("referralCoverUrl", u.get("headImgUrl"));
            l.addProperty("rgb", "");
            l.addProperty("showLabel", false);
            l.add("books", new JsonArray());
            edit(l, b);
            for (JsonElement e : b.getAsJsonArray("cipBookListBookList")) addBook(l, e.getAsJsonObject());
            table("bookLists").add(l);
            c.message = "创建成功";
            return null;
        });
        route("PUT app/v1/book-list/{id}", c -> {
            edit(own(c, c.vars.get("id")), c.json());
            c.message = "修改成功";
            return null;
        });
        route("DELETE app/v1/book-list/{id}", c -> {
            table("bookLists").remove(own(c, c.vars.get("id")));
            c.message = "删除成功";
            return null;
        });
        route("POST app/v1/book-list/{id}/book", c -> {
            JsonObject l = own(c, c.vars.get("id"));
            for (JsonElement e : c.body.getAsJsonArray()) addBook(l, e.getAsJsonObject());
            c.message = "添加成功";
            return null;
        });
        route("PUT app/v1/book-list-book/{id}", c -> {
            entry(c).getValue().addProperty("remark", c.str("remark") == null ? "" : c.str("remark"));
            c.message = "修改成功";
            return null;
        });
        route("DELETE app/v1/book-list-book/{id}", c -> {
            java.util.Map.Entry<JsonArray, JsonObject> e = entry(c);
            e.getKey().remove(e.getValue());
            c.message = "删除成功";
            return null;
        });
    }

    private static Long uid(Call c) {
        return c.token == null ? null : tokens.get(c.token);
    }

    /** The keyword history of the caller (null when not logged in). */
    private static JsonArray keywords(Call c) {
        Long uid = uid(c);
        if (uid == null) return null;
        JsonObject all = db.has("bookListKeywords") ? db.getAsJsonObject("bookListKeywords") : new JsonObject();
        db.add("bookListKeywords", all);
        if (!all.has(String.valueOf(uid))) all.add(String.valueOf(uid), new JsonArray());
        return all.getAsJsonArray(String.valueOf(uid));
    }

    private static JsonObject list(String id) {
        JsonObject l = find("bookLists", "bookListId", id);
        if (l == null) throw new Fail(404, "书单不存在");
        return l;
    }

    /** A list of the caller's own, or a refusal. */
    private static JsonObject own(Call c, String id) {
        JsonObject l = list(id);
        if (!c.user().get("userId").equals(l.get("userId"))) throw new Fail(400, "只能修改自己的书单");
        return l;
    }

    /** A book entry (with the books array holding it) of one of the caller's lists. */
    private static java.util.Map.Entry<JsonArray, JsonObject> entry(Call c) {
        for (JsonElement e : table("bookLists")) {
            JsonArray books = e.getAsJsonObject().getAsJsonArray("books");
            for (JsonElement b : books) {
                if (b.getAsJsonObject().get("bookListBookId").getAsString().equals(c.vars.get("id"))) {
                    own(c, e.getAsJsonObject().get("bookListId").getAsString());
                    return new java.util.AbstractMap.SimpleEntry<>(books, b.getAsJsonObject());
                }
            }
        }
        throw new Fail(404, "书籍不存在");
    }

    /** Title, content and cover (the chosen background's picture) from a create or edit body. */
    private static void edit(JsonObject l, JsonObject b) {
        if (!b.has("title") || b.get("title").getAsString().trim().isEmpty()) throw new Fail(400, "请输入标题");
        l.add("title", b.get("title"));
        l.add("content", b.has("content") ? b.get("content") : l.get("content"));
        JsonObject bg = find("bookListBackgrounds", "backgroundId", b.has("backgroundId") ? b.get("backgroundId").getAsString() : "");
        if (bg == null) throw new Fail(400, "请选择一个封面");
        l.add("backgroundId", bg.get("backgroundId"));
        l.add("coverUrl", bg.get("url"));
    }

    private static void addBook(JsonObject l, JsonObject b) {
        JsonArray books = l.getAsJsonArray("books");
        long bookId = b.get("bookId").getAsLong();
        if (find("books", "bookId", bookId) == null) throw new Fail(404, "书籍不存在");
        for (JsonElement e : books) if (e.getAsJsonObject().get("bookId").getAsLong() == bookId) return;
        JsonObject o = new JsonObject();
        o.addProperty("bookListBookId", newId());
        o.addProperty("bookId", bookId);
        o.addProperty("remark", b.has("remark") && !b.get("remark").isJsonNull() ? b.get("remark").getAsString() : "");
        books.add(o);
    }

    /** Sets or clears the caller's mark (a like or a collect) on a target. */
    private static void mark(String table, JsonObject user, int type, long targetId, boolean on) {
        JsonArray rows = table(table);
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").equals(user.get("userId")) && o.get("collectType").getAsInt() == type && o.get("targetId").getAsLong() == targetId) {
                if (!on) rows.remove(e);
                return;
            }
        }
        if (!on) return;
        JsonObject o = new JsonObject();
        o.add("userId", user.get("userId"));
        o.addProperty("collectType", type);
        o.addProperty("targetId", targetId);
        rows.add(o);
    }

    private static boolean marked(String table, Call c, int type, long targetId) {
        Long uid = uid(c);
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (uid != null && o.get("userId").getAsLong() == uid && o.get("collectType").getAsInt() == type && o.get("targetId").getAsLong() == targetId) return true;
        }
        return false;
    }

    /** A list as the app reads it (BookListEntity). */
    private static JsonObject view(JsonObject l, Call c) {
        JsonObject v = copy(l);
        v.remove("books");
        v.remove("userId");
        v.addProperty("bookNum", l.getAsJsonArray("books").size());
        v.addProperty("collect", marked("collects", c, 1, l.get("bookListId").getAsLong()));
        return v;
    }

    /** One page of a list's books as the app reads them (BookListBookVoEntity). */
    private static JsonObject books(JsonObject l, Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("books")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject b = find("books", "bookId", entry.get("bookId").getAsLong());
            JsonObject v = copy(b);
            v.remove("goodsIds");
            v.add("bookListBookId", entry.get("bookListBookId"));
            v.add("bookListId", l.get("bookListId"));
            v.add("remark", entry.get("remark"));
            int likes = 0;
            for (JsonElement k : table("bookLikes")) if (k.getAsJsonObject().get("targetId").getAsLong() == b.get("bookId").getAsLong()) likes++;
            v.addProperty("likeNum", likes);
            v.addProperty("flag", marked("bookLikes", c, 0, b.get("bookId").getAsLong()));
            rows.add(v);
        }
        return page(rows, c);
    }
}
