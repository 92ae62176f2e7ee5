// Stand-in for the app's backend server (the host behind com.http.httputils.ApiUrls): a small HTTP
// server on the loopback interface, started on a free port, answering each endpoint the client
// calls with real work over the data files beside it (data/) and what the calls themselves store.
// Payments stay unpaid: an order is paid only when a test calls payOrder. Uploads through the cloud-storage
// stand-in (standin.StandIn's COS folder) are pointed at this server's files and served under /files/.
// An SMS code is "delivered" by printing the phone number and code. The system property standin.authorize
// (refuse or expired) refuses the device's activation or gives one already expired.
// Picture analysis (face detection, sign recognition, counting) can't be had here: those answers are the boxes
// of the dark regions of the picture sent, computed from its pixels (darkRegions).
package com.bradabex.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import standin.StandIn;

public final class BackendServer {

    /** The secret the app signs its timestamp header with (asec = HMAC-SHA256, hex). */
    static final String SECRET = "YOUR_API_SECRET";
    static final int OK = 1;
    static final int FAIL = 0;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File dataDir;
    private final File filesDir;
    private final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private final JsonObject config;
    private long activeSeconds = 30L * 24 * 3600;
    private String authorizeRefusal;
    private Integer activityStatus;
    private long activityEnd;
    private String publishedVersion;

    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Device> accessTokens = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> userTokens = new LinkedHashMap<>();
    private int nextUid = 10001;
    private int nextId = 1;
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> otherBrands = new ArrayList<>();
    private final List<JsonObject> rightWaters = new ArrayList<>();
    private final Map<String, String> qrTexts = new LinkedHashMap<>();
    /** Everything the app reported: template reports, use reports, feedback, push tokens, saved pictures. */
    private final List<JsonObject> records = new ArrayList<>();

    static final class Device {
        String id;
        String accessToken;
        long activeTime;
        int uid;
    }

    static final class User {
        int userId;
        String token = "";
        String nick = "";
        String heading = "";
        String phone = "";
        String loginType = "0";
        String bindType = "";
        String isbind = "0";
        String status = "1";
        int isVip;
        int vip;
        String expTime = "";
        final Set<String> collected = new LinkedHashSet<>();
        final Map<String, JsonObject> favourites = new LinkedHashMap<>();
        final Map<String, JsonObject> brands = new LinkedHashMap<>();
        final Map<String, JsonObject> rightWaters = new LinkedHashMap<>();
    }

    private BackendServer(File dataDir, File filesDir) throws IOException {
        this.dataDir = dataDir;
        this.filesDir = filesDir;
        config = read("config.json").getAsJsonObject();
        // syids: the template ids the server offers, those of templates.json (the template tabs list nothing without them).
        for (JsonElement g : read("templates.json").getAsJsonObject().getAsJsonArray("groups"))
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject syid = new JsonObject();
                syid.addProperty("id", id.getAsString());
                config.getAsJsonArray("syids").add(syid);
            }
        for (JsonElement e : read("brands.json").getAsJsonArray()) otherBrands.add(e.getAsJsonObject());
        for (JsonElement e : read("right_water.json").getAsJsonArray()) rightWaters.add(e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        // Uploads to the cloud-storage stand-in land among this server's files, served under /files/.
        StandIn.setCosStorage(filesDir, base + "/files");
        // A newer version to offer from the start (the launcher's -Dstandin.version).
        if (System.getProperty("standin.version") != null) publishVersion(System.getProperty("standin.version"));
        // Activation refused, or given already expired, from the start (the launcher's -Dstandin.authorize).
        if ("refuse".equals(System.getProperty("standin.authorize"))) refuseAuthorize("设备未授权");
        if ("expired".equals(System.getProperty("standin.authorize"))) setActiveSeconds(-60);
        http.start();
    }

    /** Starts the server on a free loopback port over the data in stubs/, keeping uploads in a new temp folder. */
    public static BackendServer start() throws IOException {
        return start(findDataDir(), Files.createTempDirectory("standin-files").toFile());
    }

    public static BackendServer start(File dataDir, File filesDir) throws IOException {
        return new BackendServer(dataDir, filesDir);
    }

    /** The base URL to give the app (ApiUrls.setBaseUrl or the watermark.api.base property). */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private static File findDataDir() {
        String path = System.getProperty("standin.data");
        if (path != null) return new File(path);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/com/bradabex/standin/data");
            if (data.isDirectory()) return data;
        }
        throw new IllegalStateException("stand-in data not found: set -Dstandin.data");
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    // --- What a test may do ---

    /** Marks the order paid: its user becomes VIP for a year. */
    public synchronized void payOrder(String orderSn) {
        JsonObject order = orders.get(orderSn);
        if (order == null) throw new IllegalArgumentException("no order " + orderSn);
        order.addProperty("paid", true);
        User user = users.get(order.get("uid").getAsInt());
        if (user != null) {
            user.isVip = 1;
            user.vip = 1;
            user.expTime = String.valueOf(System.currentTimeMillis() / 1000 + 365L * 24 * 3600);
        }
    }

    /** The orders created so far, oldest first. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** How long a new activation stays valid, in seconds (negative gives one already expired). */
    public synchronized void setActiveSeconds(long seconds) {
        activeSeconds = seconds;
    }

    /** The promo's status from now on (1 running, 2 running with its dialog); null gives activity.json's. */
    public synchronized void setActivityStatus(Integer status) {
        activityStatus = status;
    }

    /** Refuses every authorize with this message; null lets them through again. */
    public synchronized void refuseAuthorize(String msg) {
        authorizeRefusal = msg;
    }

    /** Changes one value of the server config (status, activate, isShowBaiDu, ...). */
    public synchronized void setConfig(String key, Object value) {
        config.add(key, gson.toJsonTree(value));
    }

    /** Sets a user's service status ("0" stops the service). */
    public synchronized void setUserStatus(int uid, String status) {
        users.get(uid).status = status;
    }

    /** Signs in the guest user of a device (created on first use); its UserInfo JSON. */
    public synchronized JsonObject login(String device) {
        Device d = device(device);
        User user = d.uid != 0 ? users.get(d.uid) : null;
        if (user == null) {
            user = new User();
            user.userId = nextUid++;
            user.nick = "用户" + user.userId;
            users.put(user.userId, user);
            d.uid = user.userId;
        }
        if (user.token.isEmpty() || !userTokens.containsKey(user.token)) {
            user.token = newToken();
            userTokens.put(user.token, user);
        }
        return userJson(user);
    }

    /** Publishes a newer app version: the version check offers it and its APK is served under /files/. */
    public synchronized void publishVersion(String version) throws IOException {
        publishedVersion = version;
        Files.write(new File(filesDir, "sycamera_" + version + ".apk").toPath(), ("apk " + version).getBytes(StandardCharsets.UTF_8));
    }

    /** The last SMS code sent to a phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** What the app reported or stored, oldest first; each has a "kind". */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records);
    }

    /** The favourites of every user, oldest first. */
    public synchronized List<JsonObject> favourites() {
        List<JsonObject> out = new ArrayList<>();
        for (User u : users.values()) out.addAll(u.favourites.values());
        return out;
    }

    // --- HTTP ---

    static final class Request {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        byte[] body;
        HttpExchange exchange;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request req = parse(exchange);
            String path = req.path;
            if (path.startsWith("/api/")) {
                JsonObject answer;
                synchronized (this) {
                    answer = api(req);
                }
                if (answer != null) send(exchange, 200, "application/json;charset=UTF-8",
                        answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") || path.startsWith("/fonts/")) {
                File dir = path.startsWith("/files/") ? filesDir : new File(dataDir, "fonts");
                File file = new File(dir, new File(path.substring(path.indexOf('/', 1) + 1)).getName());
                if (file.isFile()) send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                else send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.indexOf('.') > 5) {
                // A picture under any ending the app adds (the brand search asks for "<thumb>.webp"), drawn as PNG.
                String name = path.substring(5, path.indexOf('.'));
                send(exchange, 200, "image/png", Png.block(name, 240, 160));
            } else if (path.startsWith("/qr/")) {
                String text;
                synchronized (this) {
                    text = qrTexts.get(path.substring(4));
                }
                if (text == null) send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(exchange, 200, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".ttf")) return "font/ttf";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request req = new Request();
        req.exchange = exchange;
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) form(query, req.params);
        try (InputStream in = exchange.getRequestBody()) {
            req.body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(req.body, StandardCharsets.UTF_8), req.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(req, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return req;
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into fields and files. */
    private static void multipart(Request req, String boundary) {
        byte[] body = req.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    req.files.put(name, content);
                    req.fileNames.put(name, fileName);
                } else {
                    req.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + name + "=\"";
            i = headers.indexOf(key);
        }
        if (i < 0) return null;
        int from = i + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // --- The API ---

    private static JsonObject envelope(int code, String msg, Object data, Gson gson) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    private JsonObject ok(Object data) {
        return envelope(OK, "成功", data == null ? "" : data, gson);
    }

    private JsonObject fail(String msg) {
        return envelope(FAIL, msg, "", gson);
    }

    private static boolean signed(HttpExchange exchange) {
        String timestamp = exchange.getRequestHeaders().getFirst("timestamp");
        String asec = exchange.getRequestHeaders().getFirst("asec");
        return timestamp != null && asec != null && asec.equals(sign(timestamp));
    }

    static String sign(String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(timestamp.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private Device device(String id) {
        return devices.computeIfAbsent(id, k -> {
            Device d = new Device();
            d.id = k;
            return d;
        });
    }

    private JsonObject api(Request req) throws IOException {
        if (!signed(req.exchange)) return fail("签名错误");
        String path = req.path;
        if (path.equals("/api/authorize")) return authorize(req);
        Device device = accessTokens.get(req.exchange.getRequestHeaders().getFirst("access-token"));
        if (device == null) return fail("设备未激活，请重新进入");
        if (device.activeTime * 1000 < System.currentTimeMillis()) return fail("设备授权已过期，请重新进入");
        User user = userTokens.get(req.p("token"));
        switch (path) {
            case "/api/config":
                return ok(config);
            case "/api/user/login":
                return ok(login(device.id));
            case "/api/user/status": {
                User u = users.get(req.i("uid", 0));
                if (u == null) return fail("用户不存在");
                JsonObject status = new JsonObject();
                status.addProperty("status", u.status);
                return ok(status);
            }
            case "/api/user/checkToken":
                return user == null ? fail("用户token不存在") : ok("");
            case "/api/user/info":
                return user == null ? fail("用户token不存在") : ok(userJson(user));
            case "/api/user/logout":
                if (user == null) return fail("用户token不存在");
                userTokens.remove(user.token);
                user.token = "";
                return ok("");
            case "/api/user/clear":
                device(req.p("device")).uid = 0;
                return ok("");
            case "/api/push/token":
                return record("pushToken", req);
            default:
                break;
        }
        if (path.equals("/api/sms/send")) {
            if (!req.p("phone").matches("1\\d{10}")) return fail("手机号格式不正确");
            smsCodes.put(req.p("phone"), String.format("%06d", random.nextInt(1000000)));
            // The text message "delivered": printed on the output, as the phone would show it.
            System.out.println("SMS to " + req.p("phone") + ": code " + smsCodes.get(req.p("phone")));
            return ok("");
        }
        if (path.equals("/api/weather")) return weather(req.p("city"));
        if (path.equals("/api/font/list")) return fonts();
        if (path.equals("/api/activity")) return activity();
        if (path.equals("/api/version")) return version(req);
        if (path.equals("/api/water/use") || path.equals("/api/feedback")) return record(path.substring(5), req);
        if (path.equals("/api/water/list")) return templates(req, user != null ? user : users.get(req.i("uid", 0)));
        if (path.equals("/api/brand/others") || path.equals("/api/brand/search")) return otherBrands(req);
        if (path.equals("/api/pic/search")) {
            picSearch(req);
            return null;
        }
        if (path.equals("/api/cos/config")) return cosConfig();
        if (path.equals("/api/upload")) return ok(store(req, "image"));
        if (path.equals("/api/face/detect")) return faces(req);
        if (path.equals("/api/recognize")) return signs(req);
        if (path.equals("/api/water/image")) return rebar(req);
        if (path.equals("/api/qrcode")) return qrCode(req);
        if (user == null) return fail("用户token不存在");
        switch (path) {
            case "/api/user/update":
                if (!req.p("nick").isEmpty()) user.nick = req.p("nick");
                if (!req.p("heading").isEmpty()) user.heading = req.p("heading");
                return ok(userJson(user));
            case "/api/user/bindToken":
                device(req.p("device")).uid = user.userId;
                return ok("");
            case "/api/user/bindWechat":
                user.bindType = "wechat";
                user.isbind = "1";
                if (user.nick.isEmpty() || user.nick.startsWith("用户")) user.nick = req.p("nickname");
                if (user.heading.isEmpty()) user.heading = req.p("avatar");
                return ok(userJson(user));
            case "/api/user/bindMobile": {
                String code = smsCodes.get(req.p("phone"));
                if (code == null || !code.equals(req.p("code"))) return fail("验证码错误");
                smsCodes.remove(req.p("phone"));
                user.phone = req.p("phone");
                user.bindType = "mobile";
                user.isbind = "1";
                return ok(userJson(user));
            }
            case "/api/collect/add":
                return addCollect(req, user);
            case "/api/collect/list":
                return ok(page(new ArrayList<>(user.favourites.values()), req.i("page", 1), 15));
            case "/api/collect/rename": {
                JsonObject f = user.favourites.get(req.p("id"));
                if (f == null) return fail("收藏不存在");
                f.addProperty("name", req.p("name"));
                return ok("");
            }
            case "/api/collect/update":
                return updateCollect(req, user);
            case "/api/collect/use":
                if (!user.favourites.containsKey(req.p("id"))) return fail("收藏不存在");
                return record("collectUse", req);
            case "/api/collect/config":
                return sharedRecord(req, user);
            case "/api/water/report":
                return record("report", req);
            case "/api/image/save":
                return record("image", req);
            case "/api/brand/mine":
                return ok(page(new ArrayList<>(user.brands.values()), req.i("page", 1), 50));
            case "/api/brand/add": {
                JsonObject b = new JsonObject();
                b.addProperty("id", nextId++);
                b.addProperty("type", 1);
                b.addProperty("imgUrl", req.p("imgUrl"));
                b.addProperty("imgUrl2", req.p("imgUrl2"));
                b.addProperty("json", req.p("json"));
                b.addProperty("bg_color", req.p("bg_color").isEmpty() ? "#FFFFFF" : req.p("bg_color"));
                user.brands.put(b.get("id").getAsString(), b);
                return ok(b);
            }
            case "/api/brand/delete":
                return user.brands.remove(req.p("id")) == null ? fail("品牌不存在") : ok("");
            case "/api/rightWater/list":
                return rightWaterList(user, req.i("level", 0));
            case "/api/rightWater/add": {
                JsonObject dto = new JsonObject();
                int id = 9000 + nextId++;
                dto.addProperty("id", id);
                dto.addProperty("uid", user.userId);
                dto.addProperty("imgUrl", req.p("imgUrl"));
                dto.addProperty("imgUrl2", "");
                dto.addProperty("isSign", 0);
                dto.addProperty("p", 0);
                dto.addProperty("type", 0);
                user.rightWaters.put(String.valueOf(id), dto);
                JsonObject answer = new JsonObject();
                answer.addProperty("wid", id);
                answer.addProperty("isSign", 0);
                answer.addProperty("p", 0);
                return ok(answer);
            }
            case "/api/rightWater/delete":
                return user.rightWaters.remove(req.p("id")) == null ? fail("水印不存在") : ok("");
            case "/api/order/create":
                return createOrder(req, user);
            default:
                return fail("接口不存在：" + path);
        }
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("token", u.token);
        o.addProperty("nick", u.nick);
        o.addProperty("heading", u.heading);
        o.addProperty("phone", u.phone);
        o.addProperty("loginType", u.loginType);
        o.addProperty("loginName", u.phone.isEmpty() ? u.nick : u.phone);
        o.addProperty("bindType", u.bindType);
        o.addProperty("isbind", u.isbind);
        o.addProperty("status", u.status);
        o.addProperty("isVip", u.isVip);
        o.addProperty("vip", u.vip);
        // What the user centre shows after "VIP期限至：": the expiry day, or that none was bought.
        o.addProperty("vipStatus", u.expTime.isEmpty() ? "未开通"
                : new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(Long.parseLong(u.expTime) * 1000)));
        o.addProperty("expTime", u.expTime);
        return o;
    }

    private JsonObject record(String kind, Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        for (Map.Entry<String, String> e : req.params.entrySet()) o.addProperty(e.getKey(), e.getValue());
        records.add(o);
        return ok("");
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * size;
        for (int i = from; i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }

    private JsonObject authorize(Request req) {
        if (authorizeRefusal != null) return fail(authorizeRefusal);
        Device d = device(req.p("device"));
        if (d.accessToken != null) accessTokens.remove(d.accessToken);
        d.accessToken = newToken();
        d.activeTime = System.currentTimeMillis() / 1000 + activeSeconds;
        accessTokens.put(d.accessToken, d);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", d.accessToken);
        o.addProperty("active_time", d.activeTime);
        return ok(o);
    }

    private JsonObject weather(String city) throws IOException {
        JsonObject table = read("weather.json").getAsJsonObject();
        String key = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        if (!table.has(key)) return fail("未查询到" + city + "的天气");
        JsonObject w = table.getAsJsonObject(key).deepCopy();
        w.addProperty("weatherLifes", w.get("info").getAsString() + " " + w.get("temperature").getAsString() + "℃");
        w.addProperty("liveTemperatureMax", w.remove("max").getAsString() + "℃");
        return ok(w);
    }

    private JsonObject fonts() throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : read("fonts.json").getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("fileUrl", base + "/fonts/" + f.remove("file").getAsString());
            f.addProperty("imgUrl", base + "/img/font_" + f.get("title").getAsString().hashCode() + ".png");
            f.addProperty("preUrl", f.get("imgUrl").getAsString());
            list.add(f);
        }
        return ok(list);
    }

    /** The newest version (version.json, or one a test published); isUpdate when it differs from the app's "version". */
    private JsonObject version(Request req) throws IOException {
        JsonObject v = read("version.json").getAsJsonObject();
        if (publishedVersion != null) {
            File apk = new File(filesDir, "sycamera_" + publishedVersion + ".apk");
            v.addProperty("new_version", publishedVersion);
            v.addProperty("description", "新版本" + publishedVersion);
            v.addProperty("updateUrl", base + "/files/" + apk.getName());
            v.addProperty("apk_size", String.valueOf(apk.length()));
        }
        String app = req.exchange.getRequestHeaders().getFirst("version");
        v.addProperty("isUpdate", v.get("new_version").getAsString().equals(app) ? "0" : "1");
        return ok(v);
    }

    private JsonObject activity() throws IOException {
        JsonObject a = read("activity.json").getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("status", activityStatus != null ? activityStatus : a.get("status").getAsInt());
        // The promo ends at a fixed time, set when it is first asked for: each answer is the seconds left to it.
        long now = System.currentTimeMillis() / 1000;
        if (activityEnd == 0) activityEnd = now + a.get("seconds").getAsLong();
        o.addProperty("exp_time", String.valueOf(Math.max(0, activityEnd - now)));
        return ok(o);
    }

    /** The template library: each group of templates.json, every entry marked collected for the user. */
    private JsonObject templates(Request req, User user) throws IOException {
        JsonObject data = read("templates.json").getAsJsonObject();
        JsonArray groups = new JsonArray();
        JsonArray all = new JsonArray();
        JsonObject allGroup = new JsonObject();
        allGroup.addProperty("title", data.get("all").getAsString());
        allGroup.add("list", all);
        groups.add(allGroup);
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement g : data.getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray list = new JsonArray();
            int position = 0;
            for (JsonElement id : group.getAsJsonArray("ids")) {
                JsonObject m = templateEntry(id.getAsString(), group.get("cate").getAsString(), position++, user);
                list.add(m);
                if (seen.add(id.getAsString())) all.add(m);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", group.get("title").getAsString());
            out.add("list", list);
            groups.add(out);
        }
        return ok(groups);
    }

    private JsonObject templateEntry(String id, String cate, int position, User user) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("tid", id);
        // The app reads the template id back from the picture's name: pic_11_5.png is "11.5".
        m.addProperty("img", base + "/img/pic_" + id.replace('.', '_') + ".png");
        m.addProperty("title", "水印" + id);
        m.addProperty("cate", cate);
        m.addProperty("collect", user != null && user.collected.contains(id) ? "1" : "0");
        m.addProperty("nick", "官方");
        m.addProperty("heading", "");
        m.addProperty("cdt", "2024-01-01");
        m.addProperty("position", position);
        return m;
    }

    private JsonObject addCollect(Request req, User user) {
        String id = req.p("id");
        if (id.isEmpty()) return fail("缺少水印id");
        if ("1".equals(req.p("type"))) {
            if (user.collected.add(id)) {
                JsonObject f = new JsonObject();
                String fid = String.valueOf(nextId++);
                f.addProperty("id", fid);
                f.addProperty("name", "水印" + id);
                f.addProperty("mid", id);
                f.addProperty("img", base + "/img/pic_" + id.replace('.', '_') + ".png");
                f.addProperty("json", "");
                f.addProperty("time", "");
                f.addProperty("address", "");
                f.addProperty("cdt", String.valueOf(System.currentTimeMillis() / 1000));
                f.addProperty("cate", req.p("cate"));
                user.favourites.put(fid, f);
            }
        } else {
            user.collected.remove(id);
            user.favourites.values().removeIf(f -> id.equals(f.get("mid").getAsString()));
        }
        return ok("");
    }

    private JsonObject updateCollect(Request req, User user) {
        String id = req.p("id");
        if ("2".equals(req.p("type"))) {
            JsonObject removed = user.favourites.remove(id);
            if (removed == null) return fail("收藏不存在");
            user.collected.remove(removed.get("mid").getAsString());
            return ok("");
        }
        JsonObject f = user.favourites.get(id);
        if (f == null) {
            f = new JsonObject();
            id = String.valueOf(nextId++);
            f.addProperty("id", id);
            f.addProperty("name", "我的水印");
            f.addProperty("img", "");
            f.addProperty("cdt", String.valueOf(System.currentTimeMillis() / 1000));
            user.favourites.put(id, f);
        }
        if (!req.p("name").isEmpty()) f.addProperty("name", req.p("name"));
        for (String key : new String[]{"mid", "time", "address", "json"}) f.addProperty(key, req.p(key));
        return ok(f);
    }

    /**
     * A watermark saved whole from the editor: kept among the user's favourites as the list gives them back
     * (the app sends the name typed in "img" and the template id in "name"); a second call adds its settings.
     */
    private JsonObject sharedRecord(Request req, User user) {
        if (req.p("id").isEmpty()) {
            JsonObject f = new JsonObject();
            String id = String.valueOf(nextId++);
            f.addProperty("id", id);
            f.addProperty("name", req.p("img"));
            f.addProperty("mid", req.p("name"));
            for (String key : new String[]{"time", "address", "json", "type"}) f.addProperty(key, req.p(key));
            f.addProperty("img", "");
            f.addProperty("cdt", String.valueOf(System.currentTimeMillis() / 1000));
            user.favourites.put(id, f);
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("string", "");
            return ok(r.toString());
        }
        JsonObject stored = user.favourites.get(req.p("id"));
        if (stored == null) return fail("记录不存在");
        stored.addProperty("config", req.p("config"));
        return ok("");
    }

    private JsonObject otherBrands(Request req) {
        String keyword = req.p("keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : otherBrands) {
            if (keyword.isEmpty() || b.get("name").getAsString().contains(keyword)) found.add(brandJson(b));
        }
        return ok(page(found, req.i("page", 1), 20));
    }

    private JsonObject brandJson(JsonObject b) {
        JsonObject o = b.deepCopy();
        String img = base + "/img/brand_" + b.get("id").getAsInt() + ".png";
        o.addProperty("imgUrl", img);
        o.addProperty("imgUrl2", "");
        o.addProperty("thumbUrl", img);
        return o;
    }

    /** The picture search: BaiDuPicBean JSON straight in the answer, with the trailing empty entry. */
    private void picSearch(Request req) throws IOException {
        String word = req.p("word").replace("logo", "").trim();
        JsonArray data = new JsonArray();
        for (JsonObject b : otherBrands) {
            if (word.isEmpty() || b.get("name").getAsString().contains(word)) {
                JsonObject d = new JsonObject();
                String img = base + "/img/brand_" + b.get("id").getAsInt() + ".png";
                d.addProperty("thumbURL", img);
                d.addProperty("middleURL", img);
                d.addProperty("hoverURL", img);
                d.addProperty("fromPageTitle", b.get("name").getAsString());
                d.addProperty("width", 240);
                d.addProperty("height", 160);
                data.add(d);
            }
        }
        data.add(new JsonObject());
        JsonObject bean = new JsonObject();
        bean.addProperty("queryEnc", req.p("word"));
        bean.addProperty("listNum", data.size() - 1);
        bean.addProperty("displayNum", data.size() - 1);
        bean.add("data", data);
        send(req.exchange, 200, "application/json;charset=UTF-8", bean.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject cosConfig() {
        long now = System.currentTimeMillis() / 1000;
        JsonObject c = new JsonObject();
        c.addProperty("add_time", now);
        c.addProperty("expires", now + 1800);
        c.addProperty("bucket", "watermark");
        c.addProperty("region", "local");
        c.addProperty("cdn", base + "/files");
        c.addProperty("tmpSecretId", newToken());
        c.addProperty("tmpSecretKey", newToken());
        c.addProperty("tmpToken", newToken());
        return ok(c);
    }

    /** Keeps an uploaded file under a new name; its URL. */
    private String store(Request req, String field) throws IOException {
        byte[] content = req.files.get(field);
        if (content == null) return "";
        String original = req.fileNames.get(field);
        String ext = original != null && original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
        String name = "u" + System.currentTimeMillis() + nextId++ + ext;
        Files.write(new File(filesDir, name).toPath(), content);
        return base + "/files/" + name;
    }

    private JsonObject rebar(Request req) throws IOException {
        if (!req.files.containsKey("image")) return fail("缺少图片");
        int[] size = new int[2];
        JsonArray results = new JsonArray();
        for (int[] box : darkRegions(req.files.get("image"), size)) {
            JsonObject location = new JsonObject();
            location.addProperty("left", box[0]);
            location.addProperty("top", box[1]);
            location.addProperty("width", box[2]);
            location.addProperty("height", box[3]);
            JsonObject result = new JsonObject();
            result.addProperty("name", "暗区");
            result.add("location", location);
            results.add(result);
        }
        String url = store(req, "image");
        JsonObject o = new JsonObject();
        o.add("results", results);
        o.addProperty("width", size[0]);
        o.addProperty("height", size[1]);
        o.addProperty("img", url);
        return ok(o);
    }

    /** Face detection's answer: one entry whose rect lists left, top, width, height of each box, in the picture's size. */
    private JsonObject faces(Request req) throws IOException {
        int[] size = new int[2];
        List<int[]> boxes = darkRegions(req.files.get("image"), size);
        JsonArray answer = new JsonArray();
        if (boxes.isEmpty()) return ok(answer);
        StringBuilder rect = new StringBuilder();
        for (int[] box : boxes) rect.append(rect.length() == 0 ? "" : ",").append(box[0]).append(',').append(box[1]).append(',').append(box[2]).append(',').append(box[3]);
        JsonObject face = new JsonObject();
        face.addProperty("rect", "[" + rect + "]");
        face.addProperty("width", size[0]);
        face.addProperty("height", size[1]);
        answer.add(face);
        return ok(answer);
    }

    /** Sign recognition's answer: a word per dark region, its box as the brief and its darkened share as the score. */
    private JsonObject signs(Request req) throws IOException {
        int[] size = new int[2];
        JsonArray answer = new JsonArray();
        int n = 1;
        for (int[] box : darkRegions(req.files.get("image"), size)) {
            JsonObject word = new JsonObject();
            word.addProperty("words", "暗区" + n++);
            word.addProperty("brief", box[0] + "," + box[1] + "," + box[2] + "," + box[3]);
            word.addProperty("score", Math.min(1f, (float) box[4] / Math.max(1, box[2] * box[3])));
            answer.add(word);
        }
        return ok(answer);
    }

    /**
     * The dark regions of a picture: cells of a 32-wide grid whose mean light is under a quarter, joined where
     * they touch, as left, top, width, height and dark pixel count (estimated from the cells), largest first, at
     * most 8; size gets the picture's width and height. An unreadable picture has none.
     */
    static List<int[]> darkRegions(byte[] picture, int[] size) throws IOException {
        List<int[]> boxes = new ArrayList<>();
        BufferedImage image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        if (image == null) return boxes;
        int w = image.getWidth(), h = image.getHeight(), cell = Math.max(1, w / 32);
        size[0] = w;
        size[1] = h;
        int cols = (w + cell - 1) / cell, rows = (h + cell - 1) / cell;
        boolean[] dark = new boolean[rows * cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                long light = 0, n = 0;
                for (int y = r * cell; y < Math.min(h, (r + 1) * cell); y++) {
                    for (int x = c * cell; x < Math.min(w, (c + 1) * cell); x++, n++) {
                        int rgb = image.getRGB(x, y);
                        light += ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
                    }
                }
                dark[r * cols + c] = light < 64 * n;
            }
        }
        boolean[] seen = new boolean[dark.length];
        java.util.ArrayDeque<Integer> queue = new java.util.ArrayDeque<>();
        for (int start = 0; start < dark.length; start++) {
            if (!dark[start] || seen[start]) continue;
            int top = rows, left = cols, bottom = -1, right = -1, cells = 0;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int at = queue.poll(), r = at / cols, c = at % cols;
                cells++;
                top = Math.min(top, r);
                bottom = Math.max(bottom, r);
                left = Math.min(left, c);
                right = Math.max(right, c);
                int[] next = {r > 0 ? at - cols : -1, r < rows - 1 ? at + cols : -1, c > 0 ? at - 1 : -1, c < cols - 1 ? at + 1 : -1};
                for (int k : next) {
                    if (k >= 0 && dark[k] && !seen[k]) {
                        seen[k] = true;
                        queue.add(k);
                    }
                }
            }
            int x = left * cell, y = top * cell;
            boxes.add(new int[]{x, y, Math.min(w, (right + 1) * cell) - x, Math.min(h, (bottom + 1) * cell) - y, cells * cell * cell});
        }
        boxes.sort((a, b) -> b[4] - a[4]);
        return boxes.size() > 8 ? new ArrayList<>(boxes.subList(0, 8)) : boxes;
    }

    private JsonObject qrCode(Request req) throws IOException {
        // The navigation QR of the camera sends only its text; a photo's QR also sends the photo.
        String url = req.files.containsKey("image") ? store(req, "image") : "";
        int id = nextId++;
        qrTexts.put(String.valueOf(id), req.p("text") + "\n" + url);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        // Unlike a real QR code, the picture Png.code draws has only the three finder squares,
        // with no timing, alignment or format modules, and its other modules are hash bits of the
        // text rather than an encoding of it, so a scanner cannot read the text back from it; the
        // text itself is kept under /qr/<id> for a client to fetch.
        o.addProperty("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(Png.code(base + "/qr/" + id)));
        o.addProperty("img_zg", "data:image/png;base64," + Base64.getEncoder().encodeToString(Png.code(req.p("text"))));
        return ok(o);
    }

    /** The right-corner list for an access level: the shipped ones up to that level, then the user's own. */
    private JsonObject rightWaterList(User user, int level) {
        JsonArray list = new JsonArray();
        for (JsonObject dto : rightWaters) {
            if (dto.get("level").getAsInt() > level) continue;
            JsonObject o = dto.deepCopy();
            o.remove("level");
            o.addProperty("imgUrl", base + "/img/rw_" + o.get("id").getAsInt() + ".png");
            o.addProperty("imgUrl2", base + "/img/rw_" + o.get("id").getAsInt() + "_2.png");
            list.add(o);
        }
        for (JsonObject own : user.rightWaters.values()) list.add(own);
        JsonObject o = new JsonObject();
        o.addProperty("res", hide(list.toString()));
        return ok(o);
    }

    /**
     * Hides a text the way the app's decodeHiddenText reads it: Base64 (no wrap) of the text, with
     * its first ten characters after ten filler ones, twelve more filler, the rest but the last
     * character, ten filler, then the last character.
     */
    static String hide(String text) {
        String b64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        while (b64.length() < 11) {
            text = text + " ";
            b64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        }
        return filler(10) + b64.substring(0, 10) + filler(12) + b64.substring(10, b64.length() - 1) + filler(10)
                + b64.charAt(b64.length() - 1);
    }

    private static String filler(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        SecureRandom r = new SecureRandom();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(r.nextInt(chars.length())));
        return sb.toString();
    }

    private JsonObject createOrder(Request req, User user) throws IOException {
        JsonObject prices = read("prices.json").getAsJsonObject();
        if (!prices.has(req.p("id"))) return fail("商品不存在");
        String orderSn = "WM" + System.currentTimeMillis() + nextId++;
        JsonObject order = new JsonObject();
        order.addProperty("orderSn", orderSn);
        order.addProperty("uid", user.userId);
        order.addProperty("payId", req.p("id"));
        order.addProperty("amount", prices.get(req.p("id")).getAsString());
        order.addProperty("type", req.p("type"));
        order.addProperty("source", req.p("source"));
        order.addProperty("paid", false);
        orders.put(orderSn, order);
        if ("1".equals(req.p("type"))) {
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("partnerid", "standin");
            pay.addProperty("prepayid", orderSn);
            pay.addProperty("noncestr", newToken());
            pay.addProperty("timestamp", System.currentTimeMillis() / 1000);
            pay.addProperty("package", "Sign=WXPay");
            // This "sign" is the HMAC-SHA256 of the order number alone with this server's SECRET
            // (the same function as the request signature). A WeChat Pay app-pay signature is
            // instead computed over the appid, partnerid, prepayid, noncestr, timestamp and
            // package fields with the merchant key, so a real WeChat client would reject it.
            pay.addProperty("sign", sign(orderSn));
            JsonObject entity = new JsonObject();
            entity.addProperty("orderSn", orderSn);
            entity.add("data", pay);
            return ok(entity);
        }
        JsonObject info = new JsonObject();
        boolean web = "web".equals(req.p("source"));
        info.addProperty("isauto", web ? 1 : 0);
        info.addProperty("orderSn", orderSn);
        info.addProperty("data", web ? base + "/pay/" + orderSn
                : "out_trade_no=" + orderSn + "&total_amount=" + order.get("amount").getAsString());
        return ok(info);
    }

    /** Small PNG pictures drawn here: a plain block for pictures, a module pattern for codes. */
    static final class Png {
        static byte[] block(String name, int width, int height) {
            int hash = name.hashCode();
            int r = 80 + (hash & 0x7f), g = 80 + ((hash >> 8) & 0x7f), b = 80 + ((hash >> 16) & 0x7f);
            int[][] rgb = new int[height][width];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    boolean border = x < 4 || y < 4 || x >= width - 4 || y >= height - 4;
                    rgb[y][x] = border ? 0xFFFFFF : (r << 16) | (g << 8) | b;
                }
            }
            return encode(rgb);
        }

        /** A 25 × 25 module code for the text: corner finder squares, data modules from its SHA-256. */
        static byte[] code(String text) {
            int modules = 25, scale = 8, quiet = 2;
            boolean[][] dark = new boolean[modules][modules];
            byte[] bits;
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] seed = text.getBytes(StandardCharsets.UTF_8);
                for (int round = 0; stream.size() < modules * modules / 8 + 1; round++) {
                    md.update(seed);
                    md.update((byte) round);
                    stream.write(md.digest());
                }
                bits = stream.toByteArray();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            for (int y = 0; y < modules; y++) {
                for (int x = 0; x < modules; x++) {
                    int i = y * modules + x;
                    dark[y][x] = ((bits[i / 8] >> (i % 8)) & 1) == 1;
                }
            }
            int[][] corners = {{0, 0}, {modules - 7, 0}, {0, modules - 7}};
            for (int[] c : corners) {
                for (int y = -1; y <= 7; y++) {
                    for (int x = -1; x <= 7; x++) {
                        int mx = c[0] + x, my = c[1] + y;
                        if (mx < 0 || my < 0 || mx >= modules || my >= modules) continue;
                        boolean ring = x == 0 || y == 0 || x == 6 || y == 6;
                        boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                        dark[my][mx] = x >= 0 && y >= 0 && x <= 6 && y <= 6 && (ring || core);
                    }
                }
            }
            int size = (modules + 2 * quiet) * scale;
            int[][] rgb = new int[size][size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int mx = x / scale - quiet, my = y / scale - quiet;
                    boolean on = mx >= 0 && my >= 0 && mx < modules && my < modules && dark[my][mx];
                    rgb[y][x] = on ? 0x000000 : 0xFFFFFF;
                }
            }
            return encode(rgb);
        }

        static byte[] encode(int[][] rgb) {
            int height = rgb.length, width = rgb[0].length;
            try {
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                    for (int[] row : rgb) {
                        z.write(0);
                        for (int px : row) {
                            z.write((px >> 16) & 0xff);
                            z.write((px >> 8) & 0xff);
                            z.write(px & 0xff);
                        }
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                ByteArrayOutputStream header = new ByteArrayOutputStream();
                writeInt(header, width);
                writeInt(header, height);
                header.write(new byte[]{8, 2, 0, 0, 0});
                chunk(png, "IHDR", header.toByteArray());
                chunk(png, "IDAT", raw.toByteArray());
                chunk(png, "IEND", new byte[0]);
                return png.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            writeInt(out, data.length);
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            out.write(t);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            writeInt(out, (int) crc.getValue());
        }

        private static void writeInt(ByteArrayOutputStream out, int v) {
            out.write(v >>> 24);
            out.write(v >>> 16);
            out.write(v >>> 8);
            out.write(v);
        }
    }
}
