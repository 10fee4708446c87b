// Stands in for the shop's backend server: a plain in-process HTTP server (JDK com.sun.net.httpserver)
// that answers the paths of app.api.BookstoreApi in the app's {code, message, data} envelope from an
// in-memory store seeded by seed.json. It is not the real service.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * start() seeds a fresh store, listens on a free port of 127.0.0.1, sets the system property
 * bookstore.baseUrl (read by app.api.ApiHolder) and returns that base URL; stop() ends it.
 * An endpoint is a Handler put in the route table by an area class (AuthApi, ...): it returns the
 * envelope's data, or throws Fail for a reply with another code. Paths are matched without the
 * leading "/", with {name} for a path segment.
 */
public final class StandInServer {

    public interface Handler {
        Object handle(Call call);
    }

    /** A reply with this code and message instead of 200 (LoginInterceptor turns it into an error). */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Area classes whose register() puts their routes in the table; later groups add theirs here. */
    private static final Runnable[] AREAS = {AuthApi::register, ClassifyApi::register, FoundApi::register, AssetsApi::register, RecycleApi::register, PromoApi::register, CartApi::register, OrderApi::register, AddressApi::register, HomeApi::register, MineApi::register, OrdersApi::register};

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    /** The store: the seed's collections (users, goods, ...) plus what the app wrote since start(). */
    public static JsonObject db;
    /** Login tokens: token -> userId. */
    public static final Map<String, Long> tokens = new HashMap<>();
    /** The last SMS code sent to each mobile number (always the seed's smsCode). */
    public static final Map<String, String> smsCodes = new HashMap<>();
    private static long nextId;

    public static synchronized String start() {
        if (server == null) {
            db = seed();
            tokens.clear();
            smsCodes.clear();
            nextId = 1000;
            if (ROUTES.isEmpty()) {
                for (Runnable area : AREAS) area.run();
            }
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StandInServer::serve);
            server.start();
            System.setProperty("bookstore.baseUrl", baseUrl());
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds an endpoint, e.g. route("GET app/v1/orders/{orderNo}/detail", c -> ...); returns the one it replaces. */
    public static Handler route(String methodAndPath, Handler handler) {
        return ROUTES.put(methodAndPath, handler);
    }

    private static JsonObject seed() {
        InputStream res = StandInServer.class.getResourceAsStream("seed.json");
        try (InputStream in = res != null ? res : new FileInputStream(System.getProperty("bookstore.seed", "stubs/server/seed.json"))) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            Call call = new Call(ex);
            Handler handler = match(call);
            if (handler == null) {
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("message", "no such path: " + call.method + " " + call.path);
                System.err.println("stand-in backend: " + reply.get("message").getAsString());
            } else {
                synchronized (StandInServer.class) {
                    JsonElement data = GSON.toJsonTree(handler.handle(call));
                    reply.addProperty("code", 200);
                    reply.addProperty("message", call.message);
                    reply.add("data", data);
                }
            }
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            reply.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Handler match(Call call) {
        String[] segs = call.path.split("/");
        for (Map.Entry<String, Handler> r : ROUTES.entrySet()) {
            String[] mp = r.getKey().split(" ", 2);
            String[] tpl = mp[1].split("/");
            if (!mp[0].equals(call.method) || tpl.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < tpl.length && ok; i++) {
                if (tpl[i].startsWith("{")) vars.put(tpl[i].substring(1, tpl[i].length() - 1), segs[i]);
                else ok = tpl[i].equals(segs[i]);
            }
            if (ok) {
                call.vars.putAll(vars);
                return r.getValue();
            }
        }
        return null;
    }

    // ---- shared helpers for handlers ----

    public static JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public static JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public static long newId() {
        return ++nextId;
    }

    public static String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** One page of rows as {list, total, pageNum, pageSize, hasNextPage}, by the request's pageNum/pageSize. */
    public static JsonObject page(JsonArray rows, Call c) {
        int num = Math.max(1, c.integer("pageNum", 1)), size = Math.max(1, c.integer("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("hasNextPage", num * size < rows.size());
        return page;
    }

    /** One request: method, path, path variables, query and body values, the caller's token. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, List<String>> query = new HashMap<>();
        /** A JSON body as sent; form or multipart text parts as string properties. */
        public final JsonElement body;
        public final String token;
        /** The envelope's message on success. */
        public String message = "操作成功";

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            token = ex.getRequestHeaders().getFirst("token");
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) body = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
            else if (type.contains("x-www-form-urlencoded")) body = form(new String(raw, StandardCharsets.UTF_8));
            else body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        }

        /** A value from the JSON/form body, else from the query ("name" or "name[]"); null if absent. */
        public String str(String name) {
            if (body.isJsonObject() && body.getAsJsonObject().has(name)) {
                JsonElement v = body.getAsJsonObject().get(name);
                return v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            List<String> q = query.containsKey(name) ? query.get(name) : query.get(name + "[]");
            return q == null || q.isEmpty() ? null : q.get(0);
        }

        /** Like str, but a missing or empty value is a 400 reply with this message. */
        public String need(String name, String message) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail(400, message);
            return v;
        }

        public int integer(String name, int orElse) {
            String v = str(name);
            return v == null || v.isEmpty() ? orElse : (int) Double.parseDouble(v);
        }

        public JsonObject json() {
            return body.getAsJsonObject();
        }

        /** The logged-in user, or a 403 reply (the app then logs out and opens quick login). */
        public JsonObject user() {
            Long id = token == null ? null : tokens.get(token);
            JsonObject u = id == null ? null : find("users", "userId", id);
            if (u == null) throw new Fail(403, "请先登录");
            return u;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, List<String>> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static JsonObject form(String s) throws IOException {
        Map<String, List<String>> m = new HashMap<>();
        parseForm(s, m);
        JsonObject o = new JsonObject();
        m.forEach((k, v) -> o.addProperty(k, v.get(0)));
        return o;
    }

    /** Text parts as properties; a file part as its file name. */
    private static JsonObject multipart(byte[] raw, String boundary) {
        JsonObject o = new JsonObject();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int n = part.indexOf("name=\"");
            if (head < 0 || n < 0 || n > head) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            int f = part.indexOf("filename=\"");
            String value = f >= 0 && f < head ? part.substring(f + 10, part.indexOf('"', f + 10))
                    : part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            o.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return o;
    }
}
