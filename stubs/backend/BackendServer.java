/*
 * A small working replacement of the app's HTTP backend, which can't be had. It runs on the JDK's
 * HTTP server, answers the paths that service/ApiService and the current app's repository call,
 * and keeps its state in memory, seeded from backend/seed.json on the class path. Each instance
 * starts from a fresh copy of the seed.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * The backend replacement. Every answer is HTTP 200 with the envelope
 * {"success":bool,"code":int,"msg":string,"result":data or null}; success is true exactly when
 * code is 200. The session token travels in the request header {@code token}.
 *
 * <p>Routes live in a small table (see the constructor): a path segment written {@code {name}}
 * matches any one segment, and the first route that matches wins, so literal paths come before
 * patterns that could also match them.
 */
public class BackendServer {
    private static final String SEED = "seed.json";
    private static final Pattern PHONE = Pattern.compile("\\d{11}");
    private static final String GUEST_TYPE = "2";
    private static final String PHONE_TYPE = "0";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    /** Users by id. Creation goes through {@link #findOrCreate}, under {@link #userLock}. */
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Session token to user id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Phone to the verification code last sent to it; a code is removed when used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Phone to the device ids (unionId) that have logged in to it with a code. */
    private final Map<String, Set<String>> verifiedDevices = new ConcurrentHashMap<>();
    private final Object userLock = new Object();
    private final AtomicLong nextUserId;
    private final AppVersion latest;

    private HttpServer server;
    private ExecutorService executor;
    private volatile String baseUrl = "";

    public BackendServer() {
        Seed seed = loadSeed();
        long maxId = 0;
        for (User user : seed.users) {
            users.put(user.id, user);
            try {
                maxId = Math.max(maxId, Long.parseLong(user.id));
            } catch (NumberFormatException ignored) {
                // a non-numeric seed id takes no part in numbering
            }
        }
        nextUserId = new AtomicLong(maxId + 1);
        latest = seed.appVersion;

        route("POST", "user/login", this::userLogin);
        route("POST", "phone-user/login", this::accountLogin);
        route("POST", "user/phone/login", this::phoneLogin);
        route("POST", "user/{phone}", this::sendCode);
        route("GET", "user/me/", this::me);
        route("POST", "app-v/check", this::checkVersion);
    }

    /**
     * Starts serving on 127.0.0.1.
     *
     * @param port the port, or 0 for any free one
     * @return the base URL, e.g. "http://127.0.0.1:8080/" (with the trailing slash)
     */
    public synchronized String start(int port) {
        if (server != null) {
            throw new IllegalStateException("already started at " + baseUrl);
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on port " + port, e);
        }
        final AtomicInteger threads = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Stops serving. The state is kept: a later start answers from it. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** Starts a server on the port given as the first argument (8080 without one) and prints its URL. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer();
        String url = backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(url);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- endpoints

    /**
     * POST user/login. Types "2" and "3" are guest logins keyed by unionId; any other type logs in
     * the existing user named by account. Result: the token.
     */
    private Object userLogin(Call call) {
        String type = call.str("type");
        if ("2".equals(type) || "3".equals(type)) {
            final String unionId = call.str("unionId");
            if (isEmpty(unionId)) {
                throw new ApiError(400, "unionId is required for a guest login");
            }
            User guest = findOrCreate(u -> GUEST_TYPE.equals(u.type) && unionId.equals(u.unionId), () -> {
                User u = new User();
                u.type = GUEST_TYPE;
                u.unionId = unionId;
                u.nickName = "游客" + unionId.substring(Math.max(0, unionId.length() - 4));
                u.level = 0;
                return u;
            });
            return openSession(guest);
        }
        final String account = call.str("account");
        if (isEmpty(account)) {
            throw new ApiError(400, "account is required");
        }
        User user = find(u -> account.equals(u.account));
        if (user == null) {
            throw new ApiError(401, "no such account");
        }
        return openSession(user);
    }

    /** POST phone-user/login with {account (or phone), password}. Result: the token. */
    private Object accountLogin(Call call) {
        String name = call.str("account");
        if (isEmpty(name)) {
            name = call.str("phone");
        }
        final String account = name;
        String password = call.str("password");
        User user = null;
        if (!isEmpty(account)) {
            user = find(u -> account.equals(u.account));
            if (user == null) {
                user = find(u -> account.equals(u.phone));
            }
        }
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new ApiError(401, "account or password is wrong");
        }
        return openSession(user);
    }

    /** POST user/{phone}: sends (here: returns) a new 6-digit verification code for the phone. */
    private Object sendCode(Call call) {
        String phone = call.param("phone");
        if (!PHONE.matcher(phone).matches()) {
            throw new ApiError(400, "the phone number must have 11 digits");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    /**
     * POST user/phone/login with {phone, code, unionId}: logs in the user of that phone, creating
     * one when there is none. The code is used up, and the device (unionId) is remembered, so it
     * may log in again with {phone, unionId} alone. Result: the token.
     */
    private Object phoneLogin(Call call) {
        final String phone = call.str("phone");
        String code = call.str("code");
        String unionId = call.str("unionId");
        if (isEmpty(phone)) {
            throw new ApiError(400, "phone is required");
        }
        boolean knownDevice = code == null && !isEmpty(unionId)
                && verifiedDevices.getOrDefault(phone, Collections.emptySet()).contains(unionId);
        if (!knownDevice && (code == null || !codes.remove(phone, code))) {
            throw new ApiError(401, "the verification code is wrong");
        }
        if (!isEmpty(unionId)) {
            verifiedDevices.computeIfAbsent(phone, k -> ConcurrentHashMap.newKeySet()).add(unionId);
        }
        User user = findOrCreate(u -> phone.equals(u.phone), () -> {
            User u = new User();
            u.type = PHONE_TYPE;
            u.phone = phone;
            u.nickName = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
            u.level = 0;
            return u;
        });
        return openSession(user);
    }

    /** GET user/me/: the user of the token. */
    private Object me(Call call) {
        User user = call.user();
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", user.id);
        view.put("type", user.type);
        view.put("nickName", user.nickName);
        view.put("account", user.account);
        view.put("phone", user.phone);
        view.put("level", user.level);
        view.put("dueTime", user.dueTime);
        return view;
    }

    /** POST app-v/check with {appId, versionName, channel}: compares with the latest version. */
    private Object checkVersion(Call call) {
        String current = call.str("versionName");
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("hasUpdate", compareVersions(latest.versionName, current) > 0);
        view.put("versionName", latest.versionName);
        view.put("content", latest.content);
        view.put("downloadUrl", resolve(latest.downloadUrl));
        return view;
    }

    // ---------------------------------------------------------------- state helpers

    private String openSession(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        sessions.put(token.toString(), user.id);
        return token.toString();
    }

    private User find(Predicate<User> match) {
        for (User user : users.values()) {
            if (match.test(user)) {
                return user;
            }
        }
        return null;
    }

    /** The user that matches, or a new one from create (given the next id), atomically. */
    private User findOrCreate(Predicate<User> match, Supplier<User> create) {
        synchronized (userLock) {
            User user = find(match);
            if (user == null) {
                user = create.get();
                user.id = String.valueOf(nextUserId.getAndIncrement());
                users.put(user.id, user);
            }
            return user;
        }
    }

    /** A seed URL without a scheme is a path on this server. */
    private String resolve(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Compares dotted versions part by part as numbers ("5.0.10" &gt; "5.0.4"); a missing or
     * non-numeric part counts as 0.
     */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.trim().split("\\.");
        String[] y = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        long value = 0;
        String s = parts[i].trim();
        for (int k = 0; k < s.length() && Character.isDigit(s.charAt(k)) && k < 18; k++) {
            value = value * 10 + (s.charAt(k) - '0');
        }
        return value;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private Seed loadSeed() {
        InputStream in = BackendServer.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException("backend/" + SEED + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Seed seed = gson.fromJson(reader, Seed.class);
            if (seed == null || seed.appVersion == null) {
                throw new IllegalStateException("backend/" + SEED + " has no appVersion");
            }
            if (seed.users == null) {
                seed.users = new ArrayList<>();
            }
            return seed;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, segments(pattern), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String msg = "ok";
        Object result = null;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String[] segments = segments(path);
            Route route = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                params = r.match(method, segments);
                if (params != null) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                throw new ApiError(404, "no such endpoint: " + method + " " + path);
            }
            Call call = new Call(params, readBody(exchange), exchange.getRequestHeaders().getFirst("token"));
            result = route.handler.handle(call);
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            msg = "server error: " + e;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", code == 200);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("result", code == 200 ? result : null);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        try {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                return body.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // refused below
        }
        throw new ApiError(400, "the body is not a JSON object");
    }

    /** "/user/me/" → ["user", "me"]. */
    private static String[] segments(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    // ---------------------------------------------------------------- types

    /** One endpoint: turns a call into the result, or throws {@link ApiError}. */
    private interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String[] pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }

        /** The path parameters when method and path match, else null. */
        Map<String, String> match(String requestMethod, String[] path) {
            if (!method.equalsIgnoreCase(requestMethod) || path.length != pattern.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request as a handler sees it. */
    private final class Call {
        private final Map<String, String> params;
        private final JsonObject body;
        private final String token;

        Call(Map<String, String> params, JsonObject body, String token) {
            this.params = Collections.unmodifiableMap(params);
            this.body = body;
            this.token = token;
        }

        String param(String name) {
            return params.get(name);
        }

        /** A body value as a string (numbers too), or null when absent or null. */
        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The user of the token header; refuses with 401 when there is none. */
        User user() {
            String id = token == null ? null : sessions.get(token);
            User user = id == null ? null : users.get(id);
            if (user == null) {
                throw new ApiError(401, "not logged in");
            }
            return user;
        }
    }

    /** A refusal: becomes success=false with this code and message. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A user of the seed or created here. password and unionId never leave the server. */
    private static final class User {
        String id;
        String type;
        String nickName;
        String account;
        String password;
        String phone;
        String unionId;
        int level;
        String dueTime;
    }

    private static final class AppVersion {
        String versionName;
        String content;
        String downloadUrl;
    }

    private static final class Seed {
        AppVersion appVersion;
        List<User> users;
    }
}
