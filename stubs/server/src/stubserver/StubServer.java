// Stand-in for the app's REST backend (the real one can't be reached here), written from the app's
// own calls alone (net/ApiServer.kt, the models and presenters). This file: HTTP transport, the
// {code,msg,data} envelope, Bearer-token lookup, paging, uploads and served files (every lesson's
// video or audio is a few seconds of silent WAV, which players play), test hooks.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int OK = 10000, TOKEN_INVALID = 10009, FAIL = 10001;

    /** A business error: answered with HTTP 200 and this code and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r); }

    /** One uploaded multipart part. */
    static final class Part {
        final String name, filename; final byte[] data;
        Part(String name, String filename, byte[] data) { this.name = name; this.filename = filename; this.data = data; }
    }

    /** One request: query parameters, JSON body (object or array), multipart parts, caller's token. */
    final class Req {
        final Map<String, String> query; final JsonElement body; final List<Part> parts; final String token;
        String last; // the last path segment, for paths ending in {id}

        Req(Map<String, String> query, JsonElement body, List<Part> parts, String token) {
            this.query = query; this.body = body; this.parts = parts; this.token = token;
        }

        JsonObject b() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** A parameter from the query or the body; absent and JSON null are both null. */
        String str(String k) {
            if (query.containsKey(k)) return query.get(k);
            JsonElement e = b().get(k);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String k, String what) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) throw fail(what);
            return v.trim();
        }

        int num(String k, int def) {
            try { return Integer.parseInt(str(k).trim()); } catch (RuntimeException e) { return def; }
        }

        boolean bool(String k) { return "true".equals(str(k)) || "1".equals(str(k)); }

        JsonArray arr(String k) {
            JsonElement e = b().get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The signed-in user, or null. */
        JsonObject userOrNull() { return token == null ? null : accounts.userByToken(token); }

        /** The signed-in user; 10009 when the Bearer token is missing or unknown. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            return u;
        }

        String uid() { return user().get("userId").getAsString(); }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(900000000000000L);
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    JsonObject seed;
    Accounts accounts;
    Catalog catalog;
    Study study;
    Orders orders;

    private StubServer() {}

    /** Starts on the port (0 = any free port), seeded from stubs/server/seed.json (or -Dstub.seed). */
    public static StubServer start(int port) {
        String p = System.getProperty("stub.seed");
        Path seed = p != null ? Paths.get(p) : Paths.get("stubs/server/seed.json");
        if (!Files.exists(seed) && Files.exists(Paths.get("seed.json"))) seed = Paths.get("seed.json");
        return start(port, seed);
    }

    public static StubServer start(int port, Path seedFile) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
            String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
            s.seed = s.absolute(JsonParser.parseString(text)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
        s.accounts = new Accounts(s);
        s.catalog = new Catalog(s);
        s.study = new Study(s);
        s.orders = new Orders(s);
        s.http.createContext("/", s::exchange);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The API base URL the app's Common.commonApiUrl must hold (ends with "/"). */
    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** The last SMS code sent to this phone number (also printed to the log), or null. */
    public synchronized String lastSmsCode(String phone) { return accounts.sms.get(phone); }

    /** Marks an order paid, as the payment provider's notification would. False if no unpaid order. */
    public synchronized boolean markPaid(String orderId) { return orders.markPaid(orderId); }

    /** Lets an unpaid order's 30-minute payment window pass, so that it closes. False if no unpaid order. */
    public synchronized boolean lapseOrder(String orderId) { return orders.lapse(orderId); }

    /** Publishes a seeded app version entry (e.g. "1.7.0") so the version call offers it. */
    public synchronized boolean enableVersion(String versionContent) { return accounts.enableVersion(versionContent, true); }

    /** Publishes or withdraws a seeded app version entry (a test withdraws what it published). */
    public synchronized boolean enableVersion(String versionContent, boolean enabled) { return accounts.enableVersion(versionContent, enabled); }

    /** A token the carrier one-key login SDK would hand the app for this phone. */
    public synchronized String carrierToken(String phone) { return accounts.carrierToken(phone); }

    /** A snapshot of the feedback the server holds (each with its pictureUrl). */
    public synchronized JsonArray feedback() { return GSON.toJsonTree(accounts.feedback).getAsJsonArray(); }

    /** The bytes of a served file (an upload or a seeded material) by its URL, or null. */
    public synchronized byte[] file(String url) {
        String path = url.startsWith(base) ? url.substring(base.length()) : url;
        return files.containsKey(path) ? files.get(path) : path.startsWith("static/") ? generated(path) : null;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening, API base URL: " + s.baseUrl());
    }

    // ---- routing ----------------------------------------------------------------------------

    /** Registers a route; a path ending in "/*" takes its last segment as Req.last. */
    void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("static/")) { serveFile(ex, path); return; }
            Handler h = routes.get(method + " " + path);
            String last = null;
            int slash = path.lastIndexOf('/');
            if (h == null && slash > 0) {
                h = routes.get(method + " " + path.substring(0, slash) + "/*");
                last = URLDecoder.decode(path.substring(slash + 1), StandardCharsets.UTF_8);
            }
            if (h == null) { send(ex, 404, envelope(404, "no such endpoint: " + method + " " + path, null)); return; }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String out;
            try {
                boolean multi = ct.startsWith("multipart/");
                Req r = new Req(query(ex.getRequestURI().getRawQuery()), multi ? null : body(in),
                        multi ? multipart(ct, in) : List.of(), token == null || token.isEmpty() ? null : token);
                r.last = last;
                synchronized (this) { out = envelope(OK, "操作成功", h.handle(r)); }
            } catch (ApiError e) {
                out = envelope(e.code, e.getMessage(), null);
            }
            send(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", json(data));
        return GSON.toJson(o);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonElement body(byte[] in) {
        String s = new String(in, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return JsonNull.INSTANCE;
        JsonReader reader = new JsonReader(new StringReader(s));
        reader.setLenient(true);
        try {
            return JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            throw new ApiError(FAIL, "请求参数格式错误");
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> multipart(String contentType, byte[] in) {
        List<Part> parts = new ArrayList<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        byte[] delim = ("--" + contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF after the delimiter
            int next = indexOf(in, delim, start);
            if (next < 0 || start > in.length) break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(in, headEnd + 4, Math.max(headEnd + 4, next - 2));
            parts.add(new Part(attr(head, "name"), attr(head, "filename"), data));
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- files ------------------------------------------------------------------------------

    /** Stores an upload and returns its URL. */
    String store(String filename, byte[] data) {
        String name = filename == null ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "static/upload/" + newId() + "/" + name;
        files.put(path, data);
        return base + path;
    }

    boolean isServed(String url) {
        return url != null && url.startsWith(base) && files.containsKey(url.substring(base.length()));
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (this) { data = files.containsKey(path) ? files.get(path) : generated(path); }
        if (data == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type = Map.of("png", "image/png", "jpg", "image/png", "pdf", "application/pdf", "mp4", "video/mp4",
                "mp3", "audio/mpeg", "html", "text/html;charset=UTF-8", "apk", "application/vnd.android.package-archive").getOrDefault(ext, "application/octet-stream");
        send(ex, 200, type, data);
    }

    /** Seeded files (images, QR codes, handouts, lesson media) are made on first request from their path. */
    private byte[] generated(String path) {
        if (path.startsWith("static/upload/")) return null;
        byte[] data;
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith(".png") || path.endsWith(".jpg")) data = image(path, path.contains("qr"));
        else if (path.endsWith(".pdf")) data = pdf(name);
        else if (path.endsWith(".html")) data = ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        else if (path.endsWith(".mp4") || path.endsWith(".mp3")) data = silentWav(5);
        else data = ("stand-in media file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        files.put(path, data);
        return data;
    }

    /** A solid picture coloured from the path; a QR-style module grid for QR codes. */
    private static byte[] image(String path, boolean qr) {
        byte[] h = md5Bytes(path);
        int w = qr ? 21 * 8 : 320, ht = qr ? 21 * 8 : 180;
        BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(h[0] & 0xff, h[1] & 0xff, h[2] & 0xff);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < ht; y++) {
                int bit = (x / 8 * 21 + y / 8) % 128;
                boolean dark = qr ? ((h[bit / 8] >> (bit % 8)) & 1) == 1 || (x / 8 < 7 && y / 8 < 7) : true;
                img.setRGB(x, y, qr ? (dark ? 0 : 0xffffff) : c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /**
     * Lesson media: a silent 8 kHz mono 16-bit WAV, which players find by its content whatever the
     * name says; a few seconds long, not the lesson's seeded length (that would be megabytes).
     */
    private static byte[] silentWav(int seconds) {
        int size = 8000 * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        return b.array();
    }

    /** A one-page PDF whose text is the file's name. */
    private static byte[] pdf(String title) {
        String text = title.replaceAll("[^A-Za-z0-9 ._-]", "_");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Seed paths "static/..." become URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("static/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    // ---- shared helpers ---------------------------------------------------------------------

    String newId() { return String.valueOf(ids.incrementAndGet()); }

    static ApiError fail(String msg) { return new ApiError(FAIL, msg); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String day(long millis) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis)); }

    static String md5(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5Bytes(s)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] md5Bytes(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds a JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try { return Integer.parseInt(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)) || "1".equals(s(o, k)); }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static String maskPhone(String p) {
        return p.length() >= 11 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p;
    }

    /** The one paging shape every list answers with (the fields of a PageHelper PageInfo). */
    static JsonObject page(List<? extends JsonElement> all, Req r, int defSize) {
        int size = Math.max(1, r.num("pageSize", defSize));
        int num = Math.max(1, r.query.containsKey("pageNo") ? r.num("pageNo", 1) : r.num("pageNum", 1));
        int pages = (all.size() + size - 1) / size;
        List<JsonElement> slice = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) slice.add(all.get(i));
        return obj("total", all.size(), "totalCount", all.size(), "list", slice, "pageNum", num, "pageSize", size,
                "size", slice.size(), "pages", pages, "lastPage", Math.max(1, pages), "hasNextPage", num < pages,
                "isFirstPage", num == 1, "isLastPage", num >= pages);
    }
}
