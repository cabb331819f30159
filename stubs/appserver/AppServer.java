/*
 * Runs a local JDK HttpServer whose one handler routes each request by path after removing the
 * base prefix. Register, login, forgotPass, the recommended list and the update check answer
 * without a token. All other paths need a Bearer token that register or login put into tokens.
 * Every reply goes out with HTTP status 200, so a failure shows only in the envelope code.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * STAND-IN, not the program's server: a plain in-memory stand-in for the app's own server
 * (NetworkHolder.baseUrl), started on 127.0.0.1 on a free port by tests and tries. It answers the
 * calls the program makes, in the envelope the program reads ({"code", "msg", "data"}; code 0 is
 * success, any other code carries the message the program shows): the account calls under
 * /app/user/ (bodies and replies in the fields of the program's UserInfoHVO and its token
 * OAuth2AccessTokenRespHVO), the update check /app/version/check.v3 (VersionInfo) and the
 * bookmark and home-icon lists the cloud sync pushes and pulls. Users, tokens and lists live in
 * memory only. The program is pointed at it with the system property "app.server.url"
 * (BrowserActivity reads it into NetworkHolder.baseUrl); {@link #url()} gives that value.
 */
public final class AppServer {
    /** A registered user: the UserInfoHVO fields plus the password. */
    public static final class User {
        public long id;
        public String loginName;
        public String email = "";
        public String phone = "";
        public String createTime;
        public String pass;
        public JSONArray bookmarks = new JSONArray();
        public JSONArray homeIcons = new JSONArray();
        public JSONObject settings = new JSONObject();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new LinkedHashMap<>();
    /** The release the update check offers; null = the program is up to date. */
    public JSONObject release;
    /** Paths of the requests received, in order. */
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    private final HttpServer server;
    private long nextId = 1;

    private AppServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static AppServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        AppServer app = new AppServer(http);
        http.createContext("/", app::handle);
        http.start();
        return app;
    }

    /** The base URL the program's request paths are appended to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/app-api/app";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a user directly, as if registered. */
    public synchronized User addUser(String loginName, String pass, String email) {
        User user = new User();
        user.id = nextId++;
        user.loginName = loginName;
        user.pass = pass;
        user.email = email == null ? "" : email;
        user.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        users.put(loginName, user);
        return user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String prefix = "/api/app-api/app";
            if (path.startsWith(prefix)) {
                path = path.substring(prefix.length());
            }
            String text = read(exchange.getRequestBody());
            // A body that does not start with "{" after trimming, such as an empty GET body, is
            // read as an empty object, so the optString defaults apply.
            JSONObject body = text.trim().startsWith("{") ? new JSONObject(text) : new JSONObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            synchronized (this) {
                calls.add(path);
                reply = answer(path, exchange.getRequestURI().getQuery(), body, text, token);
            }
        } catch (Exception e) {
            reply = error(500, "服务器错误: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, String query, JSONObject body, String text, String token) throws Exception {
        User me = token == null ? null : tokens.get(token);
        switch (path) {
            case "/app/user/register": {
                String name = body.optString("loginName", "");
                if (name.isEmpty() || body.optString("pass", "").isEmpty()) {
                    return error(1000, "账号和密码不能为空");
                }
                if (users.containsKey(name)) {
                    return error(1001, "账号已存在");
                }
                User user = addUser(name, body.optString("pass"), body.optString("email", ""));
                user.phone = body.optString("phone", "");
                return ok(userJson(user, newToken(user)));
            }
            case "/app/user/login": {
                User user = users.get(body.optString("loginName", ""));
                if (user == null) {
                    return error(1002, "账号不存在");
                }
                if (!user.pass.equals(body.optString("pass", ""))) {
                    return error(1003, "账号或密码错误");
                }
                return ok(userJson(user, newToken(user)));
            }
            case "/app/user/forgotPass": {
                User user = users.get(body.optString("loginName", ""));
                if (user == null) {
                    return error(1002, "账号不存在");
                }
                if (!user.email.equals(body.optString("email", ""))) {
                    return error(1004, "邮箱与账号不符");
                }
                if (body.optString("newpass", "").isEmpty()) {
                    return error(1000, "新密码不能为空");
                }
                user.pass = body.optString("newpass");
                return ok(true);
            }
            default:
                break;
        }
        if (path.equals("/app/goodapp/list")) {
            // The recommended apps: this stand-in recommends none.
            return ok(new JSONObject().put("list", new JSONArray()).put("tipTitle", "").put("tipMsg", ""));
        }
        if (path.startsWith("/app/version/check")) {
            JSONObject info = new JSONObject();
            long current = 0;
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("versionCode=")) {
                        // Takes everything after "versionCode=", which is 12 characters; a value
                        // that is not a number throws, and handle turns that into the 500 reply.
                        current = Long.parseLong(pair.substring(12));
                    }
                }
            }
            // A release is offered only when its versionCode is strictly above the caller's:
            // release 5 against versionCode=5 gives an empty data object.
            if (release != null && release.optLong("versionCode") > current) {
                info.put("release", release);
                info.put("version", release);
            }
            return ok(info);
        }
        if (me == null) {
            return error(401, "请先登录");
        }
        switch (path) {
            case "/app/user/info":
                return ok(userJson(me, null));
            case "/app/user/logout":
                tokens.remove(token);
                return ok(true);
            case "/app/user/updatePass":
                if (!me.pass.equals(body.optString("pass", ""))) {
                    return error(1003, "原密码错误");
                }
                me.pass = body.optString("newpass", "");
                return ok(true);
            case "/app/bookmark/push":
                me.bookmarks = body.optJSONArray("list") != null ? body.optJSONArray("list") : new JSONArray();
                return ok(true);
            case "/app/bookmark/pull":
                return ok(me.bookmarks);
            case "/app/homeicon/push":
                me.homeIcons = body.optJSONArray("list") != null ? body.optJSONArray("list") : new JSONArray();
                return ok(true);
            case "/app/homeicon/pull":
                return ok(me.homeIcons);
            case "/app/setting/push":
                me.settings = body.optJSONObject("settings") != null ? body.optJSONObject("settings") : new JSONObject();
                return ok(true);
            default:
                return error(404, "未知接口: " + path);
        }
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private static JSONObject userJson(User user, String token) throws Exception {
        JSONObject json = new JSONObject();
        json.put("id", user.id);
        json.put("loginName", user.loginName);
        json.put("email", user.email);
        json.put("phone", user.phone);
        json.put("createTime", user.createTime);
        if (token != null) {
            JSONObject t = new JSONObject();
            t.put("accessToken", token);
            // The refresh token is the access token plus "r" and is never put into tokens, so it
            // does not authenticate a request here.
            t.put("refreshToken", token + "r");
            t.put("expiresTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
            json.put("token", t);
        }
        return json;
    }

    private static JSONObject ok(Object data) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", 0);
            json.put("msg", "");
            json.put("data", data);
            return json;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject error(int code, String msg) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("msg", msg);
            return json;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** For tries: starts the server and prints the value to pass as -Dapp.server.url. */
    public static void main(String[] args) throws Exception {
        AppServer app = start();
        System.out.println("-Dapp.server.url=" + app.url());
    }
}
