// Stand-in for the app's cloud HTTP API: a small local server (JDK HttpServer + Gson) on 127.0.0.1
// that keeps its state in memory. Replies use the app's envelope {code, msg, data}, code 0 = success.
// Other parts add their endpoints with handle(path, endpoint).
package cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class CloudServer {

    /** appId of the one app domain this server hands out. */
    public static final String APP_ID = "local";

    /** One endpoint: returns the reply's data, or throws ApiError for a failed reply. */
    public interface Endpoint {
        Object call(Call call) throws ApiError;
    }

    /** A failed reply: its code and message go into the envelope. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the endpoints see it. */
    public static final class Call {
        public final String path;
        public final byte[] raw;
        public final HttpExchange exchange;
        private JsonObject body;

        Call(String path, byte[] raw, HttpExchange exchange) {
            this.path = path;
            this.raw = raw;
            this.exchange = exchange;
        }

        /** The JSON body (an empty object when there is none). */
        public JsonObject body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
                body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        /** A string field of the body, "" when absent. */
        public String str(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, String> certs = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<JsonElement>> data = new ConcurrentHashMap<>();
    private final AtomicInteger fileIds = new AtomicInteger();
    /** What the parts keep from one run of the start to the next: by name, the holder and its type. */
    private final Map<String, Object[]> kept = new LinkedHashMap<>();
    public final Accounts accounts;
    public final DialData dials;
    public final MineData mine;
    public final DeviceData devices;
    public final SportData sport;
    public final CardData cards;
    public final WomanData woman;

    private CloudServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        // Bootstrap: every country is served by this server; the certificate is the one stored for a domain.
        handle("app/appInfo/getAppDomain", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("appId", APP_ID);
            d.add("countryCode", GSON.toJsonTree(Arrays.asList(Locale.getISOCountries())));
            d.addProperty("domain", baseUrl());
            d.addProperty("id", "1");
            List<JsonObject> list = new ArrayList<>();
            list.add(d);
            return list;
        });
        handle("app/appCert/get", c -> {
            JsonObject cert = new JsonObject();
            cert.addProperty("cert", certs.get(c.str("domain")));
            return cert;
        });
        // Uploads of any folder: the bytes are kept and served back under files/.
        handle("oss/upload/", c -> {
            Multipart.Part part = Multipart.first(c.raw, c.header("Content-Type"));
            if (part == null) throw new ApiError(-1, "file missing");
            String folder = c.path.substring("oss/upload/".length());
            String url = putFile(folder, part.fileName, part.bytes);
            JsonObject r = new JsonObject();
            r.addProperty("fileName", part.fileName);
            r.addProperty("fileSize", part.bytes.length);
            r.addProperty("fileUrl", url);
            return r;
        });
        keep("data", data, new TypeToken<Map<String, List<JsonElement>>>() { }.getType());
        keep("files", files, new TypeToken<Map<String, byte[]>>() { }.getType());
        keep("fileIds", fileIds, AtomicInteger.class);
        accounts = new Accounts(this);
        sport = new SportData(this);
        dials = new DialData(this);
        new ScaleData(this);
        mine = new MineData(this);
        devices = new DeviceData(this);
        cards = new CardData(this);
        new HealthData(this);
        woman = new WomanData(this);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static CloudServer start() {
        return start(0);
    }

    /** Starts a server on that port of 127.0.0.1 (the one it had in a run before; 0, a free one). */
    public static CloudServer start(int port) {
        try {
            CloudServer s = new CloudServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds an endpoint; a path ending with "/" serves every path under it. */
    public void handle(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /**
     * Keeps what a part holds of the users' own (a Map, a Collection or an AtomicInteger, of that type)
     * from one run of the start to the next, as a cloud keeps it; the catalogue is loaded again each run.
     */
    public void keep(String name, Object holder, Type type) {
        kept.put(name, new Object[]{holder, type});
    }

    /** The accounts and all that the parts keep. */
    public JsonObject saved() {
        JsonObject saved = new JsonObject();
        saved.add("accounts", accounts.saved());
        kept.forEach((name, held) -> saved.add(name, GSON.toJsonTree(held[0], (Type) held[1])));
        return saved;
    }

    /** Takes back what {@link #saved} gave (a run before may have kept less). */
    @SuppressWarnings("unchecked")
    public void load(JsonObject saved) {
        accounts.load(saved.get("accounts"));
        kept.forEach((name, held) -> {
            if (!saved.has(name)) return;
            Object value = GSON.fromJson(saved.get(name), (Type) held[1]);
            if (held[0] instanceof Map) ((Map<Object, Object>) held[0]).putAll((Map<Object, Object>) value);
            else if (held[0] instanceof Collection) ((Collection<Object>) held[0]).addAll((Collection<Object>) value);
            else ((AtomicInteger) held[0]).set(((AtomicInteger) value).get());
        });
    }

    public void putCert(String domain, String cert) {
        certs.put(domain, cert);
    }

    /** Keeps the bytes and returns the URL that serves them back. */
    public String putFile(String folder, String name, byte[] bytes) {
        String key = folder + "/" + fileIds.incrementAndGet() + "_" + (name == null ? "file" : name);
        files.put(key, bytes);
        return baseUrl() + "files/" + key;
    }

    public byte[] file(String url) {
        int i = url.indexOf("files/");
        return i < 0 ? null : files.get(url.substring(i + "files/".length()));
    }

    /** Generic store of uploaded data, by key (e.g. user id + kind), served back by later endpoints. */
    public void store(String key, JsonElement item) {
        data.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
    }

    public List<JsonElement> stored(String key) {
        return data.getOrDefault(key, new ArrayList<>());
    }

    private Endpoint find(String path) {
        Endpoint e = endpoints.get(path);
        if (e != null) return e;
        // The longest folder that holds the path serves it (oss/upload/batch/ before oss/upload/).
        String best = null;
        for (String key : endpoints.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : endpoints.get(best);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                byte[] f = files.get(path.substring("files/".length()));
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
                return;
            }
            Endpoint e = find(path);
            if (e == null) {
                System.out.println("cloud: " + path + " -> 404");
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object d = e.call(new Call(path, raw, ex));
                reply.put("code", 0);
                reply.put("msg", "success");
                reply.put("data", d);
            } catch (ApiError err) {
                reply.put("code", err.code);
                reply.put("msg", err.getMessage());
                reply.put("data", null);
            }
            System.out.println("cloud: " + path + " -> " + reply.get("code"));
            send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        CloudServer s = start();
        System.out.println(s.baseUrl());
    }
}
