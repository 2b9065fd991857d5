/*
 * Stand-in for the app's server: every endpoint of webapi/WebApi.java, served by Jetty on
 * 127.0.0.1 from an in-memory store seeded from stubserver/seed.json. Every answer is the WebBaseModel
 * envelope {"code":1,"msg":...,"data":...}; code 1 is success. It also serves the files that the OSS
 * stand-in keeps (folder: system property stub.oss.dir, default target/oss) at /oss/<key>.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;

import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.http.UriCompliance;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;

public class StubServer {
    /** One endpoint: reads the query, works on the store, returns the data of the envelope. */
    interface Handler {
        Object handle(Req r);
    }

    /** Thrown by a handler: the envelope carries this code and message and no data. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The query of one request, with the readers every endpoint uses. */
    static class Req {
        final StubServer s;
        final Map<String, String> q;
        String msg = "成功";

        Req(StubServer s, Map<String, String> q) {
            this.s = s;
            this.q = q;
        }

        String str(String k) {
            return q.get(k);
        }

        boolean has(String k) {
            String v = q.get(k);
            return v != null && !v.isEmpty() && !v.equals("null");
        }

        int num(String k) {
            return has(k) ? (int) Double.parseDouble(q.get(k)) : 0;
        }

        double dbl(String k) {
            return has(k) ? Double.parseDouble(q.get(k)) : 0;
        }

        /** The user the token names. */
        JsonObject me() {
            String token = q.get("token");
            for (JsonObject u : s.table("users")) {
                if (token != null && token.equals(StubServer.str(u, "token"))) {
                    return u;
                }
            }
            throw new Fail(0, "登录已失效，请重新登录");
        }

        /** The user whose id is in parameter k. */
        JsonObject user(String k) {
            return s.must("users", num(k), "用户");
        }

        /** This page of the list: page from 1, rows per page (10 when not given). */
        <T> List<T> page(List<T> all) {
            int rows = num("rows") > 0 ? num("rows") : 10;
            int from = Math.max(num("page") - 1, 0) * rows;
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size())));
        }

        /** A page of the list with its counts, as the page beans read it. */
        JsonObject pageBean(List<JsonObject> all) {
            return obj("total", all.size(), "pageNumber", Math.max(num("page"), 1),
                    "pageSize", num("rows") > 0 ? num("rows") : 10, "rows", page(all));
        }

        /** Sets lnglatlenght (metres) from the asked point, nearest first; unsorted without a point. */
        List<JsonObject> nearest(List<JsonObject> items, String latKey, String lngKey) {
            List<JsonObject> out = new ArrayList<>(items);
            if (!has("lat") || !has("lng")) {
                return out;
            }
            for (JsonObject o : out) {
                o.addProperty("lnglatlenght", Math.round(meters(dbl("lat"), dbl("lng"), StubServer.dbl(o, latKey), StubServer.dbl(o, lngKey))));
            }
            out.sort(Comparator.comparingLong(o -> o.get("lnglatlenght").getAsLong()));
            return out;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Verify codes by phone number, as "sent" by sendRegCode and sendCode. */
    final Map<String, String> codes = new HashMap<>();
    private Server http;
    private int port;

    StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Entry<String, JsonElement> t : seed.entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                rows.add(e.getAsJsonObject());
            }
        }
        AccountApi.register(this);
        NearbyApi.register(this);
        FindApi.register(this);
        MessageApi.register(this);
        ProfileApi.register(this);
        RunApi.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.listen(port);
        return s;
    }

    private void listen(int port) throws IOException {
        http = new Server();
        // The app's URLs start with "//" (base URL and path both give a slash), and its JSON query values keep
        // their brackets and braces unescaped: both are taken as a lenient server takes them.
        HttpConfiguration config = new HttpConfiguration();
        config.setUriCompliance(UriCompliance.LEGACY);
        ServerConnector connector = new ServerConnector(http, new HttpConnectionFactory(config));
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        http.addConnector(connector);
        http.setHandler(new org.eclipse.jetty.server.Handler.Abstract() {
            @Override
            public boolean handle(Request request, Response response, Callback callback) throws Exception {
                serve(request, response, callback);
                return true;
            }
        });
        try {
            http.start();
        } catch (Exception e) {
            throw new IOException(e);
        }
        this.port = connector.getLocalPort();
        log("listening on " + getUrl());
    }

    /** Listens again on the same port after stop(), with the state kept. */
    public void restart() throws IOException {
        listen(port);
    }

    public int getPort() {
        return port;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        try {
            http.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last verify code sent to this phone number. */
    public synchronized String getVerifyCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(Request request, Response out, Callback done) throws IOException {
        String path = request.getHttpURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/oss/")) {
            File f = new File(System.getProperty("stub.oss.dir", "target/oss"), path.substring(5));
            boolean found = f.isFile() && !path.contains("..");
            send(out, done, found ? 200 : 404, found ? Files.readAllBytes(f.toPath()) : new byte[0], "application/octet-stream");
            return;
        }
        Handler h = routes.get(path);
        if (h == null) {
            log(path + " -> 404");
            send(out, done, 404, new byte[0], "text/plain");
            return;
        }
        Map<String, String> q = new HashMap<>();
        parseQuery(request.getHttpURI().getQuery(), q);
        parseQuery(Content.Source.asString(request, StandardCharsets.UTF_8), q);
        JsonObject env = new JsonObject();
        synchronized (this) {
            Req r = new Req(this, q);
            try {
                Object data = h.handle(r);
                env.addProperty("code", 1);
                env.addProperty("msg", r.msg);
                env.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
                env.add("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.addProperty("code", 0);
                env.addProperty("msg", "服务器错误：" + e);
                env.add("data", null);
            }
        }
        log(path + " -> " + env.get("code") + " " + env.get("msg").getAsString());
        send(out, done, 200, GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void parseQuery(String raw, Map<String, String> q) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void send(Response out, Callback done, int status, byte[] body, String type) {
        out.setStatus(status);
        out.getHeaders().put(HttpHeader.CONTENT_TYPE, type);
        out.write(true, ByteBuffer.wrap(body), done);
    }

    // ---- the store: tables of records, each with an int id ----

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** An id is never given twice in a table, even after its record is removed (hidden ids, likes... point at it). */
    JsonObject insert(String table, JsonObject rec) {
        int id = lastIds.containsKey(table) ? lastIds.get(table) : 0;
        for (JsonObject o : table(table)) {
            id = Math.max(id, num(o, "id"));
        }
        lastIds.put(table, id + 1);
        rec.addProperty("id", id + 1);
        table(table).add(rec);
        return rec;
    }

    JsonObject get(String table, int id) {
        for (JsonObject o : table(table)) {
            if (num(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject must(String table, int id, String what) {
        JsonObject o = get(table, id);
        if (o == null) {
            throw new Fail(0, what + "不存在");
        }
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> found = where(table, p);
        return found.isEmpty() ? null : found.get(0);
    }

    int delete(String table, Predicate<JsonObject> p) {
        int n = table(table).size();
        table(table).removeIf(p);
        return n - table(table).size();
    }

    /** Whether user a follows user b. */
    boolean follows(int a, int b) {
        return first("concerns", c -> num(c, "user_id") == a && num(c, "concern_user_id") == b) != null;
    }

    /** 0 not followed, 1 followed by me, 2 following each other. */
    int relation(int me, int other) {
        return follows(me, other) ? (follows(other, me) ? 2 : 1) : 0;
    }

    /** The public face of a user that most lists show. */
    static JsonObject person(JsonObject u) {
        JsonObject o = pick(u, "id", "nick_name", "head_url", "sex", "draw_sign");
        o.addProperty("age", age(str(u, "birthday")));
        return o;
    }

    // ---- JSON helpers ----

    /** A record from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** A copy of some fields of a record; "a>b" copies field a as b. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] ab = k.split(">");
            o.add(ab[ab.length - 1], src.has(ab[0]) ? src.get(ab[0]).deepCopy() : null);
        }
        return o;
    }

    /** Copies of the records with these fields added. */
    static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** The fields turned to JSON strings, for beans that keep them as String. */
    static JsonObject strs(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) {
                o.addProperty(k, str(o, k));
            }
        }
        return o;
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble())) {
            return String.valueOf(e.getAsLong());
        }
        return e.getAsString();
    }

    static void inc(JsonObject o, String k, int by) {
        o.addProperty(k, num(o, k) + by);
    }

    static JsonArray arr(List<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }

    static List<JsonObject> sorted(List<JsonObject> list, String key, boolean desc) {
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> c = Comparator.comparing(o -> str(o, key) == null ? "" : str(o, key));
        if (list.size() > 0 && list.get(0).has(key) && list.get(0).get(key).isJsonPrimitive()
                && list.get(0).get(key).getAsJsonPrimitive().isNumber()) {
            c = Comparator.comparingDouble(o -> dbl(o, key));
        }
        out.sort(desc ? Collections.reverseOrder(c) : c);
        return out;
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Metres between two points (haversine). */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6378137, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Age in years from a yyyy-MM-dd birthday. */
    static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
    }
}
