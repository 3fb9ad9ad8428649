package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's back end, on one loopback port: the API of HttpService under "/", the file
 * side (seed files under /files/ and /page/, uploads, task counts under /task/), the approval
 * service's token and page (/open/...) and the VPN gateway (/por/login_psw.csp).
 * Data comes from stubs/server/seed.json (or -Dzhzyj.seed=...) and is kept in memory.
 */
public class StubServer {

    /** Key of AesUtils.encode in LoginActivityHelper (login password). */
    private static final String LOGIN_KEY = "AES_KEY_16_BYTES";
    /** Key of AesUtils.encode in UpdatePasswordActivity (new password). */
    private static final String PASSWORD_KEY = "YOUR_AES_KEY_16B";
    /** Calls answered without a token: login, SMS code, logout and the version check made right after VPN sign-in. */
    private static final List<String> OPEN = Arrays.asList("POST sys/login", "GET msg/api/sendSMSCode",
            "GET sys/logout", "POST portal/portalAppMsg/list");
    /** Calls with the last path segment as argument. */
    private static final List<String> WITH_ID = Arrays.asList("PUT msg/editRead", "GET mdm/mdmUser/getUserByDeptId",
            "GET mdm/mdmOrg/getDeptByOrgId", "PUT portal/portalPortal", "GET file/fileinfo");
    /** Fields the app loads as given (not after FILE_BASE_URL): answered with this server's address in front. */
    private static final Map<String, List<String>> ABSOLUTE = new HashMap<>();

    static {
        ABSOLUTE.put("news", Arrays.asList("contentUrl"));
        ABSOLUTE.put("picnews", Arrays.asList("contentUrl"));
        ABSOLUTE.put("pictures", Arrays.asList("contentUrl"));
        ABSOLUTE.put("apps", Arrays.asList("mobileSysUrl", "taskCountUrl"));
        ABSOLUTE.put("messages", Arrays.asList("msgH5Url"));
        ABSOLUTE.put("versions", Arrays.asList("url"));
    }

    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();

    private static HttpServer server;
    private static String address;
    private static JsonObject seed;
    /** access_token -> user id */
    private static final Map<String, String> tokens = new HashMap<>();
    /** phone -> SMS code not yet used */
    private static final Map<String, String> smsCodes = new HashMap<>();
    /** approval service token -> phone */
    private static final Map<String, String> ybzTokens = new HashMap<>();
    /** path -> bytes of the file side */
    private static final Map<String, byte[]> files = new HashMap<>();
    /** file id -> UploadFileDto of an upload */
    private static final Map<String, JsonObject> uploads = new LinkedHashMap<>();

    /**
     * Starts the server on 127.0.0.1 (port 0 = a free one) once; later calls return the same address.
     *
     * @return "http://127.0.0.1:PORT" (BASE_URL is this plus "/", FILE_BASE_URL is this)
     */
    public static synchronized String start(int port) {
        if (server != null) {
            return address;
        }
        try {
            String path = System.getProperty("zhzyj.seed", "stubs/server/seed.json");
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        registerFiles(item.getAsJsonObject());
                    }
                }
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            address = "http://127.0.0.1:" + server.getAddress().getPort();
            return address;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API (zhzyj.baseUrl):       " + base + "/");
        System.out.println("Files (zhzyj.fileBaseUrl): " + base);
        System.out.println("Approval (zhzyj.ybzUrl):   " + base);
        System.out.println("VPN address:               " + base);
    }

    /** The SMS code last issued to phone and not yet used, or null. */
    public static synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            synchronized (StubServer.class) {
                if (path.startsWith("/files/") || path.startsWith("/page/")) {
                    byte[] data = files.get(path);
                    if (data == null) {
                        send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, type(path), data);
                    }
                } else if (path.startsWith("/task/")) {
                    sendJson(ex, 200, ok(taskCount(path.substring("/task/".length()))));
                } else if (path.equals("/open/token/getAccessToken")) {
                    sendJson(ex, 200, ybzToken(query, json(body)));
                } else if (path.equals("/open/approve/toapprove")) {
                    approvePage(ex, query);
                } else if (path.equals("/por/login_psw.csp")) {
                    sendJson(ex, 200, vpnLogin(form(new String(body, StandardCharsets.UTF_8))));
                } else {
                    api(ex, path.substring(1), query, body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器内部错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws Exception {
        String method = ex.getRequestMethod();
        String route = method + " " + path;
        String arg = null;
        int slash = path.lastIndexOf('/');
        if (slash > 0 && WITH_ID.contains(method + " " + path.substring(0, slash))) {
            route = method + " " + path.substring(0, slash);
            arg = URLDecoder.decode(path.substring(slash + 1), "UTF-8");
        }
        JsonObject user = null;
        if (!OPEN.contains(route)) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "");
            user = token == null ? null : find("users", "id", tokens.get(token));
            if (user == null) {
                sendJson(ex, 401, envelope(401, "登录状态已失效，请重新登录", null));
                return;
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject in = type != null && type.startsWith("multipart/") ? new JsonObject() : json(body);
        JsonObject answer;
        switch (route) {
            case "POST sys/login":
                answer = login(q, in);
                break;
            case "GET sys/logout":
                tokens.remove(q.get("access_token"));
                answer = envelope(200, "退出成功", null);
                break;
            case "GET msg/api/sendSMSCode":
                answer = sendSmsCode(q.get("phoneNumber"));
                break;
            case "POST msg/msgPage":
                answer = ok(page("messages", select("messages", "receiverUserId", str(user, "id")), in));
                break;
            case "GET msg/unreadNumber": {
                int n = 0;
                for (JsonObject m : select("messages", "receiverUserId", str(user, "id"))) {
                    n += m.get("isRead").getAsInt() == 0 ? 1 : 0;
                }
                answer = ok(gson.toJsonTree(n));
                break;
            }
            case "PUT msg/editRead": {
                JsonObject m = find("messages", "id", arg);
                if (m == null || !str(user, "id").equals(str(m, "receiverUserId"))) {
                    answer = fail("消息不存在");
                } else {
                    m.addProperty("isRead", 1);
                    m.addProperty("readTime", now());
                    answer = ok(null);
                }
                break;
            }
            case "POST mdm/mdmOrg/list":
                answer = ok(orgTree(null, 1, in.has("status") ? in.get("status").getAsInt() : null));
                break;
            case "GET mdm/mdmOrg/getDeptByOrgId":
                answer = ok(orgTree(arg, 2, null));
                break;
            case "GET mdm/mdmUser/getUserByDeptId":
                answer = ok(users(select("users", "parentDeptId", arg), q.get("status")));
                break;
            case "POST mdm/mdmUser/lists": {
                String name = str(in, "userNameCh");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject u : all("users")) {
                    if (name == null || str(u, "userNameCh").contains(name)) {
                        found.add(u);
                    }
                }
                answer = ok(users(found, str(in, "status")));
                break;
            }
            case "POST portal/portalContentVideos/listForShow":
                answer = ok(page("videos", content("videos", in, "title"), in));
                break;
            case "POST portal/portalContentSysjoints/listForShow":
                answer = ok(page("apps", content("apps", in, null), in));
                break;
            case "POST portal/portalContentPicnews/list":
                answer = ok(page("picnews", content("picnews", in, "title"), in));
                break;
            case "POST portal/portalContentPictures/listForShow":
                answer = ok(page("pictures", content("pictures", in, "title"), in));
                break;
            case "POST portal/portalContentFiles/listForShow":
                answer = ok(page("files", content("files", in, "fileName"), in));
                break;
            case "POST portal/portalContentNews/findForMobile":
                answer = ok(page("news", content("news", in, "title"), in));
                break;
            case "POST portal/portalPortal/list":
                answer = ok(page("portals", all("portals"), in));
                break;
            case "PUT portal/portalPortal":
                if (find("portals", "id", arg) == null) {
                    answer = fail("门户不存在");
                } else {
                    user.addProperty("portalId", arg);
                    answer = ok(null);
                }
                break;
            case "POST portal/portalAppMsg/list": {
                List<JsonObject> versions = new ArrayList<>(all("versions"));
                versions.sort(Comparator.comparing((JsonObject v) -> str(v, "createTime")).reversed());
                answer = ok(page("versions", versions, in));
                break;
            }
            case "POST portal/portalAppMsg/getState": {
                int state = 0;
                for (JsonObject v : all("versions")) {
                    if (same(v, in, "bundleId") && same(v, in, "version") && same(v, in, "platform")
                            && same(v, in, "marketName")) {
                        state = Integer.parseInt(str(v, "state"));
                    }
                }
                answer = ok(gson.toJsonTree(state));
                break;
            }
            case "GET file/fileinfo":
                answer = uploads.containsKey(arg) ? ok(uploads.get(arg)) : fail("文件不存在");
                break;
            case "POST file/fileinfo":
                answer = upload(type, body, q.get("fileSource"), user);
                break;
            case "POST mdm/mdmUser/updatePassword":
                JsonObject self = find("users", "id", str(in, "id"));
                answer = self != null && !str(self, "passWord").equals(decrypt(str(in, "oldPassWord"), PASSWORD_KEY))
                        ? fail("原密码错误") : updateUser(in, "passWord", decrypt(str(in, "passWord"), PASSWORD_KEY));
                break;
            case "POST mdm/mdmUser/updatePhoneNum":
                answer = updateUser(in, "phoneNum", str(in, "phoneNum"));
                break;
            case "POST mdm/mdmUser/updatePhoto":
                answer = updateUser(in, "photoFileId", str(in, "photoFileId"));
                break;
            default:
                sendJson(ex, 404, envelope(404, "接口不存在：" + method + " /" + path, null));
                return;
        }
        sendJson(ex, 200, answer);
    }

    // ---- login and user ----

    private static JsonObject login(Map<String, String> q, JsonObject in) {
        String username = str(in, "username") != null ? str(in, "username") : q.get("username");
        String password = str(in, "password") != null ? str(in, "password") : q.get("password");
        String code = str(in, "verifyCode") != null ? str(in, "verifyCode") : q.get("verifyCode");
        JsonObject user;
        if (code == null || code.isEmpty()) {
            // 账号 + 密码
            user = find("users", "userName", username);
            String plain = decrypt(password, LOGIN_KEY);
            if (user == null || plain == null || !plain.equals(str(user, "passWord"))) {
                return fail("用户名或密码错误");
            }
        } else {
            // 手机号 + 验证码；"-1" 为指纹登录（本机已验证指纹）
            user = find("users", "phoneNum", username);
            if (user == null) {
                return fail("手机号未注册");
            }
            if (!"-1".equals(code)) {
                if (!code.equals(smsCodes.get(username))) {
                    return fail("验证码错误");
                }
                smsCodes.remove(username);
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "id"));
        JsonObject dto = new JsonObject();
        dto.addProperty("access_token", token);
        dto.addProperty("token_type", "bearer");
        dto.addProperty("refresh_token", UUID.randomUUID().toString());
        dto.addProperty("expires_in", 43199);
        dto.addProperty("scope", "all");
        dto.add("loginUser", view("users", user));
        JsonObject portal = find("portals", "id", str(user, "portalId"));
        dto.add("portalInfo", portal != null ? portal : find("portals", "isDefault", "1"));
        return ok(dto);
    }

    private static JsonObject sendSmsCode(String phone) {
        if (find("users", "phoneNum", phone) == null) {
            return fail("手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("stub server: SMS code for " + phone + " is " + code);
        return envelope(200, "验证码已发送", null);
    }

    private static JsonObject updateUser(JsonObject in, String field, String value) {
        JsonObject user = find("users", "id", str(in, "id"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (value == null || value.isEmpty()) {
            return fail("参数错误");
        }
        user.addProperty(field, value);
        return ok(null);
    }

    private static JsonArray users(List<JsonObject> list, String status) {
        JsonArray out = new JsonArray();
        for (JsonObject u : list) {
            if (status == null || status.equals(str(u, "status"))) {
                out.add(view("users", u));
            }
        }
        return out;
    }

    /** Organisations (orgType 1) or departments (orgType 2) under parentId, each with its kids. */
    private static JsonArray orgTree(String parentId, int orgType, Integer status) {
        JsonArray out = new JsonArray();
        for (JsonObject o : all("orgs")) {
            if (o.get("orgType").getAsInt() == orgType && String.valueOf(parentId).equals(String.valueOf(str(o, "parentId")))
                    && (status == null || o.get("status").getAsInt() == status)) {
                JsonObject node = o.deepCopy();
                JsonArray kids = orgTree(str(o, "id"), orgType, status);
                node.add("kids", kids);
                node.addProperty("hasKids", kids.size() > 0 ? 1 : 0);
                out.add(node);
            }
        }
        return out;
    }

    // ---- lists ----

    /** Items of a seed list for the portal sent (if any) whose textField contains the text sent (if any). */
    private static List<JsonObject> content(String list, JsonObject in, String textField) {
        String portalId = str(in, "portalId");
        String text = textField == null ? null : str(in, textField);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if ((portalId == null || portalId.equals(str(o, "portalId")))
                    && (text == null || String.valueOf(str(o, textField)).contains(text))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A PageDto of page.current (from 1) with page.size items; a size of -1 or none gives all. */
    private static JsonObject page(String list, List<JsonObject> items, JsonObject in) {
        JsonObject p = in.has("page") && in.get("page").isJsonObject() ? in.getAsJsonObject("page") : new JsonObject();
        int size = p.has("size") ? p.get("size").getAsInt() : -1;
        int current = Math.max(p.has("current") ? p.get("current").getAsInt() : 1, 1);
        int total = items.size();
        int from = size > 0 ? Math.min((current - 1) * size, total) : 0;
        int to = size > 0 ? Math.min(from + size, total) : total;
        JsonArray records = new JsonArray();
        for (JsonObject o : items.subList(from, to)) {
            records.add(view(list, o));
        }
        JsonObject dto = new JsonObject();
        dto.add("records", records);
        dto.addProperty("total", total);
        dto.addProperty("size", size);
        dto.addProperty("current", current);
        dto.addProperty("pages", size > 0 ? (total + size - 1) / size : 1);
        dto.add("orders", new JsonArray());
        dto.addProperty("hitCount", false);
        dto.addProperty("searchCount", true);
        dto.addProperty("optimizeCountSql", true);
        return dto;
    }

    /** A copy of a seed item as answered: absolute links get this server's address, users lose password and portal. */
    private static JsonObject view(String list, JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String field : ABSOLUTE.getOrDefault(list, new ArrayList<>())) {
            String v = str(c, field);
            if (v != null && v.startsWith("/")) {
                c.addProperty(field, address + v);
            }
        }
        if ("users".equals(list)) {
            c.remove("passWord");
            c.remove("portalId");
        }
        return c;
    }

    // ---- file side ----

    private static JsonObject taskCount(String appId) {
        int n = 0;
        for (JsonObject t : select("tasks", "appId", appId)) {
            n += t.get("status").getAsInt() == 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("taskCount", n);
        return data;
    }

    /** Makes the bytes for every /files/ or /page/ path a seed item names. */
    private static void registerFiles(JsonObject item) throws IOException {
        String title = null;
        for (String f : new String[]{"title", "fileName", "sysName", "msgTitle", "userNameCh", "version"}) {
            if (title == null) {
                title = str(item, f);
            }
        }
        String text = str(item, "description") != null ? str(item, "description") : str(item, "msgContent");
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (v.startsWith("/files/") || v.startsWith("/page/")) {
                files.put(v, make(v, title, text == null ? "" : text));
            }
        }
    }

    private static byte[] make(String path, String title, String text) throws IOException {
        String ext = path.substring(path.lastIndexOf('.') + 1);
        switch (ext) {
            case "html":
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                        + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            case "png": {
                // a small image of one colour taken from the path
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48,
                        java.awt.image.BufferedImage.TYPE_INT_RGB);
                int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
                for (int y = 0; y < 48; y++) {
                    for (int x = 0; x < 48; x++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", out);
                return out.toByteArray();
            }
            case "pdf":
                return ("%PDF-1.4\n% " + title + "\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n")
                        .getBytes(StandardCharsets.UTF_8);
            default: {
                // apk, mp4, docx, xlsx: a blob of a few KB naming the item
                byte[] name = (title + "\n").getBytes(StandardCharsets.UTF_8);
                byte[] blob = new byte[4096 + Math.abs(path.hashCode() % 4096)];
                for (int i = 0; i < blob.length; i++) {
                    blob[i] = name[i % name.length];
                }
                return blob;
            }
        }
    }

    private static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "html":
                return "text/html; charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "pdf":
                return "application/pdf";
            case "mp4":
                return "video/mp4";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    /** Stores the part named "file" of a multipart body and answers its UploadFileDto. */
    private static JsonObject upload(String contentType, byte[] body, String source, JsonObject user) throws Exception {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
        if (!b.find()) {
            return fail("不是文件上传");
        }
        byte[] boundary = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, gap, start);
            int next = headEnd < 0 ? -1 : indexOf(body, boundary, headEnd);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (head.contains("name=\"file\"") && name.find()) {
                byte[] data = Arrays.copyOfRange(body, headEnd + gap.length, next - 2);
                String fileName = name.group(1);
                String id = String.valueOf(1000 + uploads.size() + 1);
                String url = "/files/upload/" + id + "/" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(url, data);
                StringBuilder md5 = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                    md5.append(String.format("%02x", x));
                }
                JsonObject dto = new JsonObject();
                dto.addProperty("id", id);
                dto.addProperty("fileName", fileName);
                dto.addProperty("fileUrl", url);
                dto.addProperty("filePath", url);
                dto.addProperty("fileSize", data.length);
                dto.addProperty("fileSizeView", String.format("%.1fKB", data.length / 1024.0));
                dto.addProperty("fileContentType", type(url));
                dto.addProperty("fileIsImg", type(url).startsWith("image/") ? 1 : 0);
                dto.addProperty("fileMd5Code", md5.toString());
                dto.addProperty("fileSource", source);
                dto.addProperty("fileStoreType", "local");
                dto.addProperty("createUserName", str(user, "userNameCh"));
                dto.addProperty("createTime", now());
                dto.addProperty("updateTime", now());
                uploads.put(id, dto);
                return ok(dto);
            }
            start = next;
        }
        return fail("未找到上传的文件");
    }

    // ---- approval service and VPN gateway ----

    /** Token of the approval service, for a sign made as H5TokenHelper makes it. */
    private static JsonObject ybzToken(Map<String, String> q, JsonObject in) throws Exception {
        JsonObject ybz = seed.getAsJsonObject("ybz");
        String clientId = q.getOrDefault("clientId", str(in, "clientId"));
        String tenantId = q.getOrDefault("tenantId", str(in, "tenantId"));
        String timestamp = q.getOrDefault("timestamp", str(in, "timestamp"));
        String sign = q.getOrDefault("sign", str(in, "sign"));
        String phone = q.getOrDefault("phone", str(in, "phone"));
        StringBuilder expected = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest((str(ybz, "clientId") + str(ybz, "clientSecret")
                + str(ybz, "tenantId") + timestamp).getBytes(StandardCharsets.UTF_8))) {
            expected.append(String.format("%02X", x));
        }
        if (!str(ybz, "clientId").equals(clientId) || !str(ybz, "tenantId").equals(tenantId)
                || !expected.toString().equals(sign)) {
            return envelope(401, "签名校验失败", null);
        }
        if (find("users", "phoneNum", phone) == null) {
            return fail("用户不存在");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        ybzTokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.addProperty("expires_in", 7200);
        return ok(data);
    }

    /** The approval page: the caller's approval messages, for a token issued to that phone. */
    private static void approvePage(HttpExchange ex, Map<String, String> q) throws IOException {
        String phone = q.get("phone");
        JsonObject user = find("users", "phoneNum", phone);
        if (user == null || phone == null || !phone.equals(ybzTokens.get(q.get("token")))) {
            send(ex, 401, "text/html; charset=utf-8", "<html><body><h3>令牌无效</h3></body></html>"
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>待办审批</title>"
                + "</head><body><h3>" + str(user, "userNameCh") + " 的待办审批</h3><ul>");
        for (JsonObject m : select("messages", "receiverUserId", str(user, "id"))) {
            if ("ybz".equals(str(m, "msgSource"))) {
                html.append("<li>").append(str(m, "msgContent"))
                        .append(m.get("isRead").getAsInt() == 0 ? "（未读）" : "（已读）").append("</li>");
            }
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString()
                .getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject vpnLogin(Map<String, String> form) {
        JsonObject vpn = seed.getAsJsonObject("vpn");
        if (str(vpn, "account").equals(form.get("svpn_name")) && str(vpn, "password").equals(form.get("svpn_password"))) {
            return envelope(200, "登录成功", null);
        }
        return envelope(401, "用户名或密码错误", null);
    }

    // ---- helpers ----

    private static List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> select(String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if (value != null && value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject find(String list, String field, String value) {
        List<JsonObject> found = select(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return str(b, field) == null || str(b, field).equals(str(a, field));
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "操作成功", data);
    }

    private static JsonObject fail(String msg) {
        return envelope(500, msg, null);
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
