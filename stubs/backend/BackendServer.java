/*
 * A small working replacement of the app's HTTP backend, which can't be had. It runs on the JDK's
 * HTTP server, answers the paths that service/ApiService and the current app's repository call,
 * and keeps its state in memory, seeded from backend/seed.json on the class path. Each instance
 * starts from a fresh copy of the seed. It also serves the media files of backend/files/
 * (made by backend/make_files.py) that the seed's URLs point at.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
 * The backend replacement. Every answer but a file's is HTTP 200 with the envelope
 * {"success":bool,"code":int,"msg":string,"result":data or null}; success is true exactly when
 * code is 200. The session token travels in the request header {@code token}. GET files/{name}
 * answers the file itself (or HTTP 404).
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
    private static final String ACCOUNT_TYPE = "1";
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]*");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final int MAX_PAGE_SIZE = 100;
    private static final String STARRED = "1";
    private static final String UNSTARRED = "2";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    /** Users by id. Creation goes through {@link #findOrCreate}, under {@link #userLock}. */
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** Session token to user id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Phone to the verification code last sent to it; a code is removed when used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Phone to the device ids (unionId) that have logged in to it with a code. */
    private final Map<String, Set<String>> verifiedDevices = new ConcurrentHashMap<>();
    final Object userLock = new Object();
    private final AtomicLong nextUserId;
    private final AppVersion latest;
    private final JsonObject appConfig;
    private final List<PayAccount> payAccounts;
    private final List<MemberLevel> memberLevels;
    /** Resources by id, in seed order. Their viewTimes change under the resource's own lock. */
    private final Map<String, Resource> resources = new LinkedHashMap<>();
    private final List<Course> courses;
    /** Resource id to the ids of the users who starred it. */
    private final Map<String, Set<String>> stars = new ConcurrentHashMap<>();
    /** User id to the user's sign-ins, newest first; a list is used under its own lock. */
    private final Map<String, List<SignIn>> signIns = new ConcurrentHashMap<>();
    /** Feedback as it came in. */
    private final List<Feedback> feedbackList = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicLong nextOrderId = new AtomicLong(10001);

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
        appConfig = seed.appConfig;
        payAccounts = seed.payAccounts;
        memberLevels = seed.memberLevels;
        for (Resource resource : seed.resources) {
            resources.put(resource.id, resource);
            stars.put(resource.id, ConcurrentHashMap.newKeySet());
        }
        courses = seed.courses;

        // accounts and sessions; literal user/... paths come before user/{phone}
        route("POST", "user/login", this::userLogin);
        route("POST", "user/register", this::register);
        route("POST", "user/delete", this::deleteAccount);
        route("POST", "phone-user/login", this::accountLogin);
        route("POST", "user/phone/login", this::phoneLogin);
        route("PUT", "user/phone/account/", this::bindPhone);
        route("PUT", "user/phone/pwd/", this::resetPassword);
        route("POST", "user/{phone}", this::sendCode);
        route("GET", "user/me/", this::me);
        route("GET", "user/logout", this::logout);
        route("POST", "app-v/check", this::checkVersion);
        // resources, stars and courses
        route("POST", "res-ext/list", this::resourceList);
        route("GET", "res-ext/{id}", this::resource);
        route("POST", "res/{resId}/{starType}/", this::star);
        route("POST", "course/list", this::courseList);
        route("GET", "course-ext/{id}", this::course);
        // sign-ins and feedback
        route("POST", "app/sign-in", this::signIn);
        route("POST", "app/sign-in/list", this::signInList);
        route("POST", "feedback/", this::feedback);
        // membership goods and orders
        route("GET", "member-level/list", this::memberLevelList);
        route("POST", "order/", this::addOrder);
        route("GET", "order/{id}", this::order);
        // the media files the seed's URLs point at
        route("GET", "files/{name}", this::file);
    }

    /**
     * Starts serving on the loopback address.
     *
     * @param port the port, or 0 for any free one
     * @return the base URL, e.g. "http://localhost:8080/" (with the trailing slash)
     */
    public synchronized String start(int port) {
        if (server != null) {
            throw new IllegalStateException("already started at " + baseUrl);
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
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
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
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

    /**
     * The code last sent to the phone and not used yet: what its SMS would show. For tests.
     */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The contents of the feedback received, in order. For tests. */
    public List<String> feedbackContents() {
        List<String> contents = new ArrayList<>();
        synchronized (feedbackList) {
            for (Feedback item : feedbackList) {
                contents.add(item.content);
            }
        }
        return contents;
    }

    /**
     * The id of the newest order, or null: what the payment provider learns from the order it is
     * handed. For tests, which play the provider.
     */
    public String latestOrderId() {
        String id = String.valueOf(nextOrderId.get() - 1);
        return orders.containsKey(id) ? id : null;
    }

    // ---------------------------------------------------------------- endpoints
    //
    // A body is either flat or the older app's {"param":{...}} with paging keys beside param;
    // Call reads a field from param first, then from the top level, and numbers and strings alike.

    /**
     * POST user/login. Types "2" and "3" are guest logins keyed by unionId (or, when that is
     * absent, the older app's unionInfo); without an account, any other type logs in the user of
     * the token header (the older app's logged-in start). A WeChat sign-in by account is refused:
     * the sign-in service can't be had here. Result: the token.
     */
    private Object userLogin(Call call) {
        String type = call.str("type");
        if ("2".equals(type) || "3".equals(type)) {
            final String unionId = call.first("unionId", "unionInfo");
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
        if (isEmpty(account) && call.optionalUser() != null) {
            return openSession(call.optionalUser());
        }
        if (isEmpty(account)) {
            throw new ApiError(400, "account is required");
        }
        throw new ApiError(401, "WeChat sign-in is not available");
    }

    /** POST user/register with {account, password}: a new account user. Result: the token. */
    private Object register(Call call) {
        final String account = call.str("account");
        String password = call.str("password");
        if (isEmpty(account) || isEmpty(password)) {
            throw new ApiError(400, "account and password are required");
        }
        User user;
        synchronized (userLock) {
            if (find(u -> account.equals(u.account)) != null) {
                throw new ApiError(409, "the account exists already");
            }
            user = new User();
            user.id = String.valueOf(nextUserId.getAndIncrement());
            user.type = ACCOUNT_TYPE;
            user.account = account;
            user.password = password;
            user.nickName = account;
            user.level = 0;
            users.put(user.id, user);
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

    /** POST user/{phone}: sends a new 6-digit verification code to the phone (see sentCode). */
    private Object sendCode(Call call) {
        String phone = call.param("phone");
        if (!PHONE.matcher(phone).matches()) {
            throw new ApiError(400, "the phone number must have 11 digits");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return null;
    }

    /**
     * POST user/phone/login with {phone, code (or verifyCode), unionId}: logs in the user of that
     * phone, creating one when there is none. The code is used up, and the device (unionId) is
     * remembered, so it may log in again with {phone, unionId} alone. Result: the token.
     */
    private Object phoneLogin(Call call) {
        final String phone = call.str("phone");
        String code = call.first("code", "verifyCode");
        String unionId = call.str("unionId");
        if (isEmpty(phone)) {
            throw new ApiError(400, "phone is required");
        }
        boolean knownDevice = code == null && !isEmpty(unionId)
                && verifiedDevices.getOrDefault(phone, Collections.emptySet()).contains(unionId);
        if (!knownDevice) {
            useCode(phone, code);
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

    /**
     * PUT user/phone/account/ with {phone, code (or verifyCode)}: binds the phone to the token's
     * user. A phone bound to another user is refused before the code is used.
     */
    private Object bindPhone(Call call) {
        final User user = call.user();
        final String phone = call.str("phone");
        checkPhone(phone);
        synchronized (userLock) {
            if (find(u -> phone.equals(u.phone) && !u.id.equals(user.id)) != null) {
                throw new ApiError(409, "the phone is bound to another account");
            }
            useCode(phone, call.first("code", "verifyCode"));
            user.phone = phone;
        }
        return null;
    }

    /** PUT user/phone/pwd/ with {phone, code (or verifyCode), password}: sets that phone's user's password. */
    private Object resetPassword(Call call) {
        final String phone = call.str("phone");
        String password = call.str("password");
        checkPhone(phone);
        if (isEmpty(password)) {
            throw new ApiError(400, "password is required");
        }
        User user = find(u -> phone.equals(u.phone));
        if (user == null) {
            throw new ApiError(404, "no account has this phone");
        }
        useCode(phone, call.first("code", "verifyCode"));
        user.password = password;
        return null;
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
        // A user without membership has no level.
        view.put("level", user.level > 0 ? user.level : null);
        view.put("dueTime", user.dueTime);
        return view;
    }

    /** GET user/logout: ends the session of the token header, if it is one. */
    private Object logout(Call call) {
        if (call.token != null) {
            sessions.remove(call.token);
        }
        return null;
    }

    /**
     * POST user/delete with {phone, code (or verifyCode)[, password]}: deletes the token's user,
     * whose phone it must be; a password sent must be the user's. All of the user's sessions,
     * sign-ins and stars go with it, and the phone's devices must verify again.
     */
    private Object deleteAccount(Call call) {
        User user = call.user();
        String phone = call.str("phone");
        checkPhone(phone);
        if (isEmpty(user.phone)) {
            throw new ApiError(400, "the account has no phone: bind one first");
        }
        if (!user.phone.equals(phone)) {
            throw new ApiError(400, "the phone is not the account's");
        }
        String password = call.str("password");
        if (!isEmpty(password) && user.password != null && !user.password.equals(password)) {
            throw new ApiError(401, "the password is wrong");
        }
        useCode(phone, call.first("code", "verifyCode"));
        synchronized (userLock) {
            users.remove(user.id);
        }
        sessions.values().removeIf(user.id::equals);
        signIns.remove(user.id);
        for (Set<String> starredBy : stars.values()) {
            starredBy.remove(user.id);
        }
        verifiedDevices.remove(phone);
        return null;
    }

    /**
     * POST app-v/check with {appId, versionName, channel}: compares with the latest version. The
     * result serves both apps: hasUpdate, versionName, content, downloadUrl for the current one;
     * appConfig (JSON text), recAccountList, updateV ({url} or null), vRemark, vType for the older.
     */
    private Object checkVersion(Call call) {
        String current = call.str("versionName");
        boolean newer = compareVersions(latest.versionName, current) > 0;
        String downloadUrl = resolve(latest.downloadUrl);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("hasUpdate", newer);
        view.put("versionName", latest.versionName);
        view.put("content", latest.content);
        view.put("downloadUrl", downloadUrl);
        view.put("appConfig", gson.toJson(appConfig));
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (PayAccount account : payAccounts) {
            if (account.listed) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("payerType", account.payerType);
                item.put("id", account.id);
                accounts.add(item);
            }
        }
        view.put("recAccountList", accounts);
        view.put("updateV", newer ? Collections.singletonMap("url", downloadUrl) : null);
        view.put("vRemark", latest.content);
        view.put("vType", latest.vType);
        return view;
    }

    /**
     * POST res-ext/list with {pageNum (from 1), pageSize, param: {type}}: a page of the resources
     * of that type (of all types without one). Result: {list, total}.
     */
    private Object resourceList(Call call) {
        String type = call.str("type");
        User user = call.optionalUser();
        List<Resource> matching = new ArrayList<>();
        for (Resource resource : resources.values()) {
            if (isEmpty(type) || type.equals(resource.type)) {
                matching.add(resource);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Resource resource : page(call, matching)) {
            list.add(view(resource, user));
        }
        return pageView(list, matching.size());
    }

    /** GET res-ext/{id}: counts a view of the resource and answers it. */
    private Object resource(Call call) {
        Resource resource = resources.get(call.param("id"));
        if (resource == null) {
            throw new ApiError(404, "no such resource");
        }
        synchronized (resource) {
            resource.viewTimes++;
        }
        return view(resource, call.optionalUser());
    }

    /** POST res/{resId}/{starType}/: starType 1 stars the resource for the token's user, 2 unstars it. */
    private Object star(Call call) {
        User user = call.user();
        String resId = call.param("resId");
        String starType = call.param("starType");
        Set<String> starredBy = stars.get(resId);
        if (starredBy == null) {
            throw new ApiError(404, "no such resource");
        }
        if (STARRED.equals(starType)) {
            starredBy.add(user.id);
        } else if (UNSTARRED.equals(starType)) {
            starredBy.remove(user.id);
        } else {
            throw new ApiError(400, "starType must be 1 (star) or 2 (unstar)");
        }
        return null;
    }

    /** POST course/list with {parentId}: the chapters under that parent, [{id, locked}]. */
    private Object courseList(Call call) {
        String parentId = call.str("parentId");
        if (isEmpty(parentId)) {
            throw new ApiError(400, "parentId is required");
        }
        List<Object> list = new ArrayList<>();
        for (Course course : courses) {
            if (parentId.equals(course.parentId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", course.id);
                item.put("locked", course.locked);
                list.add(item);
            }
        }
        return list;
    }

    /** GET course-ext/{id}: a chapter, {name, resContent, coverImgUrl}. */
    private Object course(Call call) {
        String id = call.param("id");
        for (Course course : courses) {
            if (course.id.equals(id)) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("name", course.name);
                view.put("resContent", resolve(course.resContent));
                view.put("coverImgUrl", resolve(course.coverImgUrl));
                return view;
            }
        }
        throw new ApiError(404, "no such course");
    }

    /** POST app/sign-in with {content, imgUrl}: stores a sign-in of the token's user, now. */
    private Object signIn(Call call) {
        User user = call.user();
        SignIn signIn = new SignIn();
        signIn.content = call.str("content");
        signIn.imgUrl = call.str("imgUrl");
        if (isEmpty(signIn.content) && isEmpty(signIn.imgUrl)) {
            throw new ApiError(400, "a sign-in needs content or imgUrl");
        }
        signIn.createTime = LocalDateTime.now().format(TIME);
        List<SignIn> list = signIns.computeIfAbsent(user.id, k -> new ArrayList<>());
        synchronized (list) {
            list.add(0, signIn);
        }
        return null;
    }

    /** POST app/sign-in/list with {pageNum, pageSize}: the token's user's sign-ins, newest first. */
    private Object signInList(Call call) {
        User user = call.user();
        List<SignIn> all = signIns.getOrDefault(user.id, Collections.emptyList());
        List<SignIn> copy;
        synchronized (all) {
            copy = new ArrayList<>(all);
        }
        List<Object> list = new ArrayList<>();
        for (SignIn signIn : page(call, copy)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("content", signIn.content);
            item.put("imgUrl", signIn.imgUrl);
            item.put("createTime", signIn.createTime);
            list.add(item);
        }
        return pageView(list, copy.size());
    }

    /** POST feedback/ with {content, contact}: stores the feedback, with the token's user if any. */
    private Object feedback(Call call) {
        String content = call.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(400, "content is required");
        }
        User user = call.optionalUser();
        Feedback item = new Feedback();
        item.userId = user == null ? null : user.id;
        item.content = content;
        item.contact = call.str("contact");
        item.createTime = LocalDateTime.now().format(TIME);
        feedbackList.add(item);
        return null;
    }

    /**
     * GET member-level/list: the membership goods, for both apps: {id, goodId (= id), name, level,
     * code (= level; 9 permanent), price and originalPrice in fen, heavenPrice (yuan a day)}.
     */
    private Object memberLevelList(Call call) {
        List<Object> list = new ArrayList<>();
        for (MemberLevel level : memberLevels) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", level.id);
            item.put("goodId", level.id);
            item.put("name", level.name);
            item.put("level", level.level);
            item.put("code", level.level);
            item.put("price", level.price);
            item.put("originalPrice", level.originalPrice);
            item.put("heavenPrice", level.days > 0 ? Math.round(level.price / (double) level.days) / 100.0 : null);
            list.add(item);
        }
        return list;
    }

    /**
     * POST order/: a new unpaid order of the token's user. The older app sends {memberLevelId,
     * payerType, recAccountId}; the current one {amount, currencyType, recAccount, goodsList:
     * [{id, price}], channel, body, subject}. The receiving account decides the payer type when
     * none is sent, and amount and goods price must be the member level's price.
     */
    private Object addOrder(Call call) {
        User user = call.user();
        String levelId = call.str("memberLevelId");
        String goodsPrice = null;
        JsonArray goods = call.array("goodsList");
        if (goods != null) {
            if (goods.size() != 1 || !goods.get(0).isJsonObject()) {
                throw new ApiError(400, "goodsList must hold exactly one member level");
            }
            JsonObject good = goods.get(0).getAsJsonObject();
            if (isEmpty(levelId)) {
                levelId = asString(good.get("id"));
            }
            goodsPrice = asString(good.get("price"));
        }
        MemberLevel level = memberLevel(levelId);
        checkAmount(call.str("amount"), level);
        checkAmount(goodsPrice, level);
        String currency = call.str("currencyType");
        if (!isEmpty(currency) && !"CNY".equals(currency)) {
            throw new ApiError(400, "only CNY is taken");
        }
        String accountId = call.first("recAccountId", "recAccount");
        String payerType = call.str("payerType");
        if (!isEmpty(accountId)) {
            PayAccount account = payAccount(accountId);
            if (isEmpty(payerType)) {
                payerType = account.payerType;
            } else if (!payerType.equals(account.payerType)) {
                throw new ApiError(400, "the receiving account " + accountId + " takes " + account.payerType);
            }
        }
        if (!"ALI".equals(payerType) && !"WX".equals(payerType)) {
            throw new ApiError(400, "payerType must be ALI or WX");
        }
        Order order = new Order();
        order.id = String.valueOf(nextOrderId.getAndIncrement());
        order.userId = user.id;
        order.memberLevelId = level.id;
        order.payerType = payerType;
        order.recAccountId = accountId;
        order.price = level.price;
        order.status = "UNPAID";
        order.createTime = LocalDateTime.now().format(TIME);
        if ("ALI".equals(payerType)) {
            order.signOrder = aliSignOrder(order, level);
        } else {
            order.newWxSignOrder = wxSignOrder(order);
        }
        orders.put(order.id, order);
        return view(order);
    }

    /** GET order/{id}: an order of the token's user. */
    private Object order(Call call) {
        User user = call.user();
        Order order = orders.get(call.param("id"));
        if (order == null || !order.userId.equals(user.id)) {
            throw new ApiError(404, "no such order");
        }
        return view(order);
    }

    /** GET files/{name}: a file of backend/files/ as it is (not in the envelope). */
    private Object file(Call call) {
        String name = call.param("name");
        InputStream in = FILE_NAME.matcher(name).matches()
                ? BackendServer.class.getResourceAsStream("files/" + name) : null;
        if (in == null) {
            return new RawBody(404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream stream = in) {
            return new RawBody(200, contentType(name), stream.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- state helpers

    private String openSession(User user) {
        String token = randomHex(16);
        sessions.put(token, user.id);
        return token;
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

    /** Uses up the code last sent to the phone; refuses with 401 when code is not that one. */
    private void useCode(String phone, String code) {
        if (isEmpty(phone) || isEmpty(code) || !codes.remove(phone, code)) {
            throw new ApiError(401, "the verification code is wrong");
        }
    }

    private static void checkPhone(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new ApiError(400, "the phone number must have 11 digits");
        }
    }

    /** The member level of that id; refuses with 400 when there is none. */
    MemberLevel memberLevel(String id) {
        for (MemberLevel level : memberLevels) {
            if (level.id.equals(id)) {
                return level;
            }
        }
        throw new ApiError(400, "no such member level: " + id);
    }

    /** The receiving account of that id; refuses with 400 when there is none. */
    private PayAccount payAccount(String id) {
        for (PayAccount account : payAccounts) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        throw new ApiError(400, "no such receiving account: " + id);
    }

    /** Refuses an amount (fen) sent for an order that is not the member level's price. */
    private static void checkAmount(String amount, MemberLevel level) {
        if (isEmpty(amount)) {
            return;
        }
        double fen;
        try {
            fen = Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "not a number: " + amount);
        }
        if (fen != level.price) {
            throw new ApiError(400, "the amount " + amount + " is not the price " + level.price + " of " + level.name);
        }
    }

    /** The page of items that pageNum (from 1, default 1) and pageSize (default 10, at most 100) pick. */
    private static <T> List<T> page(Call call, List<T> items) {
        int pageNum = call.integer("pageNum", 1);
        int pageSize = Math.min(call.integer("pageSize", DEFAULT_PAGE_SIZE), MAX_PAGE_SIZE);
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiError(400, "pageNum and pageSize must be at least 1");
        }
        long from = (long) (pageNum - 1) * pageSize;
        if (from >= items.size()) {
            return Collections.emptyList();
        }
        return items.subList((int) from, (int) Math.min(items.size(), from + pageSize));
    }

    private static Map<String, Object> pageView(List<Object> list, int total) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("list", list);
        view.put("total", total);
        return view;
    }

    /** A resource as the lists answer it; star is 1 when user (may be null) starred it, else 2. */
    private Map<String, Object> view(Resource resource, User user) {
        Set<String> starredBy = stars.get(resource.id);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", resource.id);
        view.put("type", resource.type);
        view.put("name", resource.name);
        view.put("textTitle", resource.textTitle);
        view.put("coverImgUrl", resolve(resource.coverImgUrl));
        view.put("content", resolve(resource.content));
        view.put("parentId", resource.parentId);
        synchronized (resource) {
            view.put("viewTimes", resource.viewTimes);
        }
        view.put("star", user != null && starredBy.contains(user.id) ? 1 : 2);
        view.put("stDesc", resource.stDesc);
        view.put("tags", resource.tags);
        view.put("starTimes", resource.starTimes + starredBy.size());
        return view;
    }

    private static Map<String, Object> view(Order order) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", order.id);
        view.put("memberLevelId", order.memberLevelId);
        view.put("payerType", order.payerType);
        view.put("price", order.price);
        view.put("status", order.status);
        view.put("signOrder", order.signOrder);
        view.put("newWxSignOrder", order.newWxSignOrder);
        return view;
    }

    /** An order string in the form the Alipay SDK takes; its signature is random (no one checks it). */
    private String aliSignOrder(Order order, MemberLevel level) {
        Map<String, Object> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", order.id);
        biz.put("total_amount", String.format(Locale.ROOT, "%.2f", order.price / 100.0));
        biz.put("subject", level.name);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        return "app_id=backend-replacement&biz_content=" + urlEncode(gson.toJson(biz))
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + urlEncode(order.createTime) + "&version=1.0&sign=" + randomHex(32);
    }

    /** The WeChat pay request as JSON text {appid, noncestr, package, partnerid, prepayid, sign, timestamp}. */
    private String wxSignOrder(Order order) {
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("appid", "wx-backend-replacement");
        sign.put("noncestr", randomHex(16));
        sign.put("package", "Sign=WXPay");
        sign.put("partnerid", "backend-replacement");
        sign.put("prepayid", "wx" + order.id + randomHex(8));
        sign.put("sign", randomHex(16).toUpperCase(Locale.ROOT));
        sign.put("timestamp", System.currentTimeMillis() / 1000);
        return gson.toJson(sign);
    }

    private static String urlEncode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    /** Random lowercase hex of the given number of bytes. */
    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format(Locale.ROOT, "%02x", x));
        }
        return hex.toString();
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
            if (seed.appConfig == null) {
                seed.appConfig = new JsonObject();
            }
            if (seed.payAccounts == null) {
                seed.payAccounts = new ArrayList<>();
            }
            if (seed.memberLevels == null) {
                seed.memberLevels = new ArrayList<>();
            }
            if (seed.resources == null) {
                seed.resources = new ArrayList<>();
            }
            if (seed.courses == null) {
                seed.courses = new ArrayList<>();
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
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] bytes;
        if (code == 200 && result instanceof RawBody) {
            RawBody raw = (RawBody) result;
            status = raw.status;
            contentType = raw.contentType;
            bytes = raw.bytes;
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("success", code == 200);
            envelope.put("code", code);
            envelope.put("msg", msg);
            envelope.put("result", code == 200 ? result : null);
            bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length);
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

        /** A path parameter. */
        String param(String name) {
            return params.get(name);
        }

        /** A body field: from the body's "param" object when it has the key, else from the top level. */
        JsonElement field(String key) {
            JsonElement param = body.get("param");
            if (param != null && param.isJsonObject() && param.getAsJsonObject().has(key)) {
                return param.getAsJsonObject().get(key);
            }
            return body.get(key);
        }

        /** A body field as a string (numbers too), or null when absent or null. */
        String str(String key) {
            return asString(field(key));
        }

        /** The first of the fields that is present and not empty, or null. */
        String first(String... keys) {
            for (String key : keys) {
                String value = str(key);
                if (!isEmpty(value)) {
                    return value;
                }
            }
            return null;
        }

        /** A whole-number field (sent as a number or a string), or the default when absent or empty. */
        int integer(String key, int defaultValue) {
            String value = str(key);
            if (isEmpty(value)) {
                return defaultValue;
            }
            try {
                double d = Double.parseDouble(value.trim());
                if (d != Math.rint(d) || Math.abs(d) > Integer.MAX_VALUE) {
                    throw new NumberFormatException(value);
                }
                return (int) d;
            } catch (NumberFormatException e) {
                throw new ApiError(400, key + " must be a whole number");
            }
        }

        /** An array field, or null when absent. */
        JsonArray array(String key) {
            JsonElement e = field(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            if (!e.isJsonArray()) {
                throw new ApiError(400, key + " must be an array");
            }
            return e.getAsJsonArray();
        }

        /** The user of the token header, or null when there is none. */
        User optionalUser() {
            String id = token == null ? null : sessions.get(token);
            return id == null ? null : users.get(id);
        }

        /** The user of the token header; refuses with 401 when there is none. */
        User user() {
            User user = optionalUser();
            if (user == null) {
                throw new ApiError(401, "not logged in");
            }
            return user;
        }
    }

    /** A JSON value as a string (numbers too), or null when absent or null. */
    private static String asString(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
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
    static final class User {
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
        /** The older app's update kind: "1" makes an update forced. */
        String vType;
    }

    /** An account that takes payments; listed ones go out in the version check. */
    private static final class PayAccount {
        String id;
        String payerType;
        boolean listed;
    }

    /** Membership goods: the user level it sells, prices in fen, days the per-day price spreads over. */
    static final class MemberLevel {
        String id;
        String name;
        int level;
        int price;
        int originalPrice;
        int days;
    }

    /** A video or article of res-ext/list; starTimes counts the stars from outside this server. */
    private static final class Resource {
        String id;
        String type;
        String name;
        String textTitle;
        String coverImgUrl;
        String content;
        String parentId;
        int viewTimes;
        int starTimes;
        String stDesc;
        String tags;
    }

    /** A chapter under a resource's parentId; locked 1 is for members. */
    private static final class Course {
        String id;
        String parentId;
        String name;
        int locked;
        String resContent;
        String coverImgUrl;
    }

    private static final class SignIn {
        String content;
        String imgUrl;
        String createTime;
    }

    private static final class Feedback {
        String userId;
        String content;
        String contact;
        String createTime;
    }

    /** An order: "UNPAID" until the payment provider, whom only tests play, makes it "PAID". price is in fen. */
    static final class Order {
        String id;
        String userId;
        String memberLevelId;
        String payerType;
        String recAccountId;
        int price;
        String status;
        String createTime;
        String signOrder;
        String newWxSignOrder;
    }

    /** A result sent as it is, with its own HTTP status, instead of in the envelope. */
    private static final class RawBody {
        final int status;
        final String contentType;
        final byte[] bytes;

        RawBody(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Seed {
        AppVersion appVersion;
        JsonObject appConfig;
        List<PayAccount> payAccounts;
        List<MemberLevel> memberLevels;
        List<User> users;
        List<Resource> resources;
        List<Course> courses;
    }
}
