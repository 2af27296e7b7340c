package com.sk.weichat.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the app's backend, which cannot be had: an in-memory HTTP server on loopback that
 * answers every address AppConfig builds (base + words of the field name, e.g. shop/store/update).
 * What the app posts is stored by collection, the address without its verb word (shop/store); lists,
 * details, updates and deletes are answered from that store, in the {resultCode, resultMsg, data}
 * envelope the app reads (resultCode 1 is success). The verb is the first or last word of the path
 * (add, update, delete, list, get ...); a path without one follows the HTTP method. user/register
 * stores a user, user/login signs one in against the stored users (the user keeps the access_token
 * it is given, which tells later requests apart), config answers the settings
 * last stored under "config". List answers carry the number of records as count. Words after the
 * address that hold more than the letters a-z are values (shop/store/{id},
 * shop/cart/list/{storeId}, member/card/list/{userId}/{storeId}): they keep the records that have
 * each of them in a field, and a read without a verb answers the record whose id is the last of
 * them, else the list of records they own.
 */
public class StandInServer {
    private static final List<String> ADD = Arrays.asList("add", "save", "create", "submit", "register", "apply");
    private static final List<String> UPDATE = Arrays.asList("update", "modify", "edit", "set");
    private static final List<String> DELETE = Arrays.asList("delete", "remove", "clear");
    private static final List<String> LIST = Arrays.asList("list", "search", "query", "page", "all");
    private static final List<String> GET = Arrays.asList("get", "detail", "info");
    /** Request parameters that are no record fields. */
    private static final List<String> NOT_FIELDS = Arrays.asList("access_token", "pageIndex", "pageSize", "page", "limit", "password");

    private final HttpServer server;
    private final Map<String, List<JSONObject>> store = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts on a free port of the loopback address.
     */
    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::handle);
        standIn.serveObjects(http);
        http.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address to save in UrlPrefs. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /**
     * Stores a record as if the app had added it; returns it with its id.
     */
    public synchronized JSONObject add(String collection, Map<String, ?> fields) {
        JSONObject record = new JSONObject(new LinkedHashMap<>(fields));
        if (!record.containsKey("id")) {
            record.put("id", String.valueOf(ids.incrementAndGet()));
        }
        store.computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }

    public synchronized List<JSONObject> records(String collection) {
        return new ArrayList<>(store.getOrDefault(collection, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getHost() != null) {
            // Asked for by name through RESERVED_NAMES: the object store's endpoint.
            putObject(exchange);
            return;
        }
        String answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            JSONObject request = new JSONObject(new LinkedHashMap<>());
            readForm(exchange.getRequestURI().getRawQuery(), request);
            String body = readBody(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!body.isEmpty()) {
                if (type != null && type.contains("json")) {
                    Object json = JSON.parse(body);
                    if (json instanceof JSONObject) {
                        request.putAll((JSONObject) json);
                    } else {
                        request.put("items", json);
                    }
                } else {
                    readForm(body, request);
                }
            }
            // The bank list is answered as the bare array of banks that BankSelectorActivity reads.
            answer = path.equals("bank/list") ? JSON.toJSONString(records("bank"))
                    : answer(exchange.getRequestMethod(), path, request).toJSONString();
        } catch (RuntimeException e) {
            answer = failure("服务器错误: " + e).toJSONString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JSONObject answer(String method, String path, JSONObject request) {
        // Whichever rule answers a store, it carries the count of what is stored now.
        countStores();
        if (path.equals("user/login")) {
            return login(request);
        }
        if (path.equals("config")) {
            List<JSONObject> settings = store.getOrDefault("config", new ArrayList<>());
            return success(settings.isEmpty() ? null : settings.get(settings.size() - 1));
        }
        JSONObject objects = objectStore(path, request);
        if (objects != null) {
            return objects;
        }
        JSONObject social = lifeCircleAndLabels(path, request);
        if (social != null) {
            return social;
        }
        JSONObject hubs = profileCoursesAndH5Login(path, request);
        if (hubs != null) {
            return hubs;
        }
        JSONObject consignees = consignees(path, request);
        if (consignees != null) {
            return consignees;
        }
        JSONObject wallet = wallet(path, request);
        if (wallet != null) {
            return wallet;
        }
        JSONObject riders = reportsAndRiders(path, request);
        if (riders != null) {
            return riders;
        }
        JSONObject cards = cardsStorePageAndPayAccounts(path, request);
        if (cards != null) {
            return cards;
        }
        JSONObject shopping = cartsAndFigures(method, path, request);
        if (shopping != null) {
            return shopping;
        }
        if (path.equals("employee/create")) {
            return addStaff(request);
        }
        request.remove("access_token");
        JSONObject merchant = merchantOrders(method, path, request);
        if (merchant != null) {
            return merchant;
        }
        JSONObject storeSetup = storeSetup(path, request);
        if (storeSetup != null) {
            return storeSetup;
        }
        JSONObject goods = goodsCatalogue(method, path, request);
        if (goods != null) {
            return goods;
        }
        JSONObject marketing = staffAndMarketing(method, path, request);
        if (marketing != null) {
            return marketing;
        }
        JSONObject buyer = buyerOrders(path, request);
        if (buyer != null) {
            return buyer;
        }
        List<String> words = new ArrayList<>(Arrays.asList(path.split("/")));
        List<String> values = new ArrayList<>();
        while (words.size() > 1 && !words.get(words.size() - 1).matches("[a-z]+")) {
            values.add(0, words.remove(words.size() - 1));
        }
        String verb = null;
        if (words.size() > 1 && isVerb(words.get(words.size() - 1))) {
            verb = words.remove(words.size() - 1);
        } else if (words.size() > 1 && isVerb(words.get(0))) {
            verb = words.remove(0);
        }
        String collection = String.join("/", words);
        List<JSONObject> records = store.computeIfAbsent(collection, k -> new ArrayList<>());
        List<JSONObject> held = holding(records, values);
        JSONObject named = values.isEmpty() ? null : findById(held, values.get(values.size() - 1));
        if (verb == null) {
            verb = "POST".equals(method) ? "add" : "PUT".equals(method) || "PATCH".equals(method) ? "update"
                    : "DELETE".equals(method) ? "delete" : request.containsKey("id") || named != null ? "get" : "list";
        }
        if (ADD.contains(verb)) {
            return success(add(collection, request));
        } else if (UPDATE.contains(verb)) {
            JSONObject record = named != null ? named : find(held, byKey(collection, request));
            if (record == null) {
                return failure("记录不存在");
            }
            request.remove("access_token");
            record.putAll(request);
            return success(record);
        } else if (DELETE.contains(verb)) {
            List<JSONObject> gone = named != null ? Arrays.asList(named) : matching(held, byKey(collection, request));
            records.removeAll(gone);
            return success(gone.size());
        } else if (LIST.contains(verb)) {
            List<JSONObject> found = matching(held, request);
            JSONObject answer = success(new JSONArray(new ArrayList<>(found)));
            answer.put("count", found.size());
            return answer;
        } else {
            return success(named != null ? named : find(held, request));
        }
    }

    /**
     * The request with the key the app sends for a record of the collection (shopCartId for
     * shop/cart) as the record's id, when it has no id itself.
     */
    private static JSONObject byKey(String collection, JSONObject request) {
        StringBuilder key = new StringBuilder();
        for (String word : collection.split("/")) {
            key.append(key.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        if (!request.containsKey("id") && request.containsKey(key + "Id")) {
            request.put("id", request.remove(key + "Id"));
        }
        return request;
    }

    /** The records that have each value in one of their fields; all of them when there is none. */
    private static List<JSONObject> holding(List<JSONObject> records, List<String> values) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            boolean holds = true;
            for (String value : values) {
                boolean has = false;
                for (Object field : record.values()) {
                    has |= value.equals(String.valueOf(field));
                }
                holds &= has;
            }
            if (holds) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * The user whose stored fields equal the given ones (telephone, areaCode, openid ...); the
     * password must match too. The answer is the user with a fresh access_token, and for a staff
     * member (the staff record with the user's phone) the permission codes of its roles (authRes)
     * and the store that added it.
     */
    private JSONObject login(JSONObject request) {
        List<JSONObject> users = matching(store.computeIfAbsent("user", k -> new ArrayList<>()), request);
        if (users.isEmpty() || request.size() <= (request.containsKey("password") ? 1 : 0)) {
            return failure("账号不存在");
        }
        JSONObject user = users.get(0);
        if (request.containsKey("password") && !request.getString("password").equals(user.getString("password"))) {
            return failure("账号或密码错误");
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>(user));
        data.remove("password");
        // The phone a user signs in with is the number without its area code.
        data.putIfAbsent("telephoneNoAreaCode", user.getString("telephone"));
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        user.put("access_token", data.getString("access_token"));
        JSONObject staff = findBy(records("employee"), "phone", user.getString("telephone"));
        if (staff != null) {
            data.put("authRes", staffPerms(staff));
            data.putAll(storeOf(staff));
        }
        return success(data);
    }

    /** The store (storeId) and its owner (storeUserId) that a user or staff record holds, as a sign-in answers them. */
    private static JSONObject storeOf(JSONObject user) {
        JSONObject store = new JSONObject(new LinkedHashMap<>());
        store.put("storeId", user.getString("storeId"));
        store.put("storeUserId", user.getString("storeUserId"));
        return store;
    }

    /** The store a user signs in with: its own or, for a staff member, the store that added it. */
    private JSONObject signInStore(JSONObject user) {
        JSONObject staff = findBy(records("employee"), "phone", user.getString("telephone"));
        return storeOf(staff != null ? staff : user);
    }

    /** A staff member belongs to the store the user who adds it (the access_token's) signs in with. */
    private JSONObject addStaff(JSONObject request) {
        JSONObject adder = findBy(records("user"), "access_token", (String) request.remove("access_token"));
        if (adder != null) {
            request.putAll(signInStore(adder));
        }
        return success(withOwnId(add("employee", request), "userId"));
    }

    /** A staff member's permission codes: those its roles (storeRoleIds) grant, each once. */
    private JSONArray staffPerms(JSONObject staff) {
        List<Object> codes = new ArrayList<>();
        JSONArray roleIds = staff.getJSONArray("storeRoleIds");
        for (int i = 0; roleIds != null && i < roleIds.size(); i++) {
            JSONObject role = findBy(records("employee/role"), "roleId", roleIds.getString(i));
            for (Object code : role == null || role.getJSONArray("authRes") == null ? new JSONArray() : role.getJSONArray("authRes")) {
                if (!codes.contains(code)) {
                    codes.add(code);
                }
            }
        }
        return new JSONArray(codes);
    }

    private static boolean isVerb(String word) {
        return ADD.contains(word) || UPDATE.contains(word) || DELETE.contains(word) || LIST.contains(word) || GET.contains(word);
    }

    /** The record with the request's id, else the first one matching the request's fields. */
    private static JSONObject find(List<JSONObject> records, JSONObject request) {
        if (request.containsKey("id")) {
            for (JSONObject record : records) {
                if (request.getString("id").equals(record.getString("id"))) {
                    return record;
                }
            }
            return null;
        }
        List<JSONObject> found = matching(records, request);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Records whose fields equal every request field they have. */
    private static List<JSONObject> matching(List<JSONObject> records, JSONObject request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            boolean match = true;
            for (Map.Entry<String, Object> entry : request.entrySet()) {
                // A blank filter value asks for any value.
                if (!NOT_FIELDS.contains(entry.getKey()) && record.containsKey(entry.getKey()) && !"".equals(entry.getValue())
                        && !String.valueOf(record.get(entry.getKey())).equals(String.valueOf(entry.getValue()))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    private static JSONObject success(Object data) {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("resultCode", 1);
        answer.put("resultMsg", "");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject failure(String message) {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("resultCode", 0);
        answer.put("resultMsg", message);
        return answer;
    }

    private static void readForm(String form, JSONObject into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---- Object store and its STS address ----

    private static final String OBJECTS = "/oss/resource/";
    /** What the JVM chose for addresses before the stand-in's names were added. */
    private static final java.net.ProxySelector HOST_PROXIES = java.net.ProxySelector.getDefault();
    /**
     * Names under .invalid, which no resolver knows (AppConfig's ossEndpoint is oss.invalid on the
     * stand-in's port), are brought to the loopback port they name, as an HTTP proxy there; so the
     * OSS SDK, which takes every name that resolves for a bare IP under Robolectric, still reaches
     * the stand-in. Other addresses go as before.
     */
    private static final java.net.ProxySelector RESERVED_NAMES = new java.net.ProxySelector() {
        @Override
        public List<java.net.Proxy> select(java.net.URI uri) {
            return uri.getHost() != null && uri.getHost().endsWith(".invalid")
                    ? Collections.singletonList(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort())))
                    : HOST_PROXIES.select(uri);
        }

        @Override
        public void connectFailed(java.net.URI uri, java.net.SocketAddress address, IOException e) {
            HOST_PROXIES.connectFailed(uri, address, e);
        }
    };

    /** Serves the stored objects under oss/resource/ and routes the object store's name here. */
    private void serveObjects(HttpServer http) {
        http.createContext(OBJECTS, this::getObject);
        java.net.ProxySelector.setDefault(RESERVED_NAMES);
    }

    /**
     * The STS address hands out temporary credentials, which it keeps (oss/sts); the app's upload
     * report (resources: url, type) is answered with the resources whose objects are stored, by
     * kind (type 0 images, 1 videos, 2 audios, 3 files), and success and total beside the data.
     */
    private JSONObject objectStore(String path, JSONObject request) {
        if (path.equals("oss/sts/server")) {
            JSONObject credentials = new JSONObject(new LinkedHashMap<>());
            credentials.put("StatusCode", 200);
            credentials.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            credentials.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            credentials.put("SecurityToken", UUID.randomUUID().toString());
            credentials.put("Expiration", java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            return add("oss/sts", credentials);
        }
        if (!path.equals("upload")) {
            return null;
        }
        String[] kinds = {"images", "videos", "audios", "files"};
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        JSONArray resources = request.getJSONArray("resources");
        int stored = 0;
        for (int i = 0; resources != null && i < resources.size(); i++) {
            String url = resources.getJSONObject(i).getString("url");
            int at = url == null ? -1 : url.indexOf(OBJECTS);
            if (at >= 0 && findBy(records("oss/object"), "key", url.substring(at + OBJECTS.length())) != null) {
                stored++;
                JSONObject source = new JSONObject();
                source.put("originalUrl", url);
                String kind = kinds[resources.getJSONObject(i).getIntValue("type")];
                data.computeIfAbsent(kind, k -> new JSONArray());
                data.getJSONArray(kind).add(source);
            }
        }
        JSONObject answer = success(data);
        answer.put("success", stored);
        answer.put("total", resources == null ? 0 : resources.size());
        return answer;
    }

    /**
     * A PUT that came by the object store's name: stored under its key (the path) when signed with
     * a security token the STS address gave out, and answered as OSS does (ETag: MD5 of the bytes,
     * x-oss-hash-crc64ecma, x-oss-request-id); otherwise 403 with an OSS error document.
     */
    private void putObject(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        if (!"PUT".equals(exchange.getRequestMethod()) || findBy(records("oss/sts"), "SecurityToken", token) == null) {
            byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                    + "<Message>no valid security token</Message><RequestId>" + requestId + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(403, error.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(error);
            }
            return;
        }
        String etag;
        try {
            etag = String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        com.alibaba.sdk.android.oss.common.utils.CRC64 crc = new com.alibaba.sdk.android.oss.common.utils.CRC64();
        crc.update(bytes, bytes.length);
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("key", exchange.getRequestURI().getPath().substring(1));
        object.put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
        object.put("ETag", etag);
        object.put("bytes", bytes);
        synchronized (this) {
            store.computeIfAbsent("oss/object", k -> new ArrayList<>()).removeIf(old -> old.getString("key").equals(object.get("key")));
            add("oss/object", object);
        }
        exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc.getValue()));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** GET oss/resource/{key}: the bytes put under the key, 404 when there are none. */
    private void getObject(HttpExchange exchange) throws IOException {
        JSONObject object = findBy(records("oss/object"), "key", exchange.getRequestURI().getPath().substring(OBJECTS.length()));
        if (object == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = object.getBytes("bytes");
        if (object.getString("contentType") != null) {
            exchange.getResponseHeaders().set("Content-Type", object.getString("contentType"));
        }
        exchange.getResponseHeaders().set("ETag", "\"" + object.getString("ETag") + "\"");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- Cart lines, store figures, line refunds and finding people ----

    /**
     * Cart lines carry the stock state of their goods as the server knows it (isStock, and their
     * SKU's stock as currStock) when they are added and read; the cart of every store is answered
     * store by store.
     * refund/items tells whether picked order lines can be refunded, shop/statics answers the
     * board's counts with the sales of a range, nearby/user the other users whose nickname holds
     * the keyword. Null where the other rules answer.
     */
    private JSONObject cartsAndFigures(String method, String path, JSONObject request) {
        if (path.equals("shop/cart/item") || path.equals("cart/delete")) {
            // The cart panels change (PUT) or take out (DELETE) one line of the same stored cart,
            // the one their shopCartId names, and read that line back; so does the order
            // confirmation's delete.
            JSONObject line = findById(records("shop/cart"), (String) request.remove("shopCartId"));
            if (line == null) {
                return failure("记录不存在");
            }
            request.remove("access_token");
            if ("DELETE".equals(method)) {
                removed("shop/cart", Arrays.asList(line));
            } else {
                line.putAll(request);
            }
            return success(line);
        }
        if (path.equals("shop/cart/delete")) {
            // The all-stores cart takes out the ticked lines it names (shopCartIds).
            return success(removeByIds("shop/cart", request.getString("shopCartIds")));
        }
        if (path.startsWith("shop/cart")) {
            List<JSONObject> lines = records("shop/cart");
            if (path.equals("shop/cart") && "POST".equals(method)) {
                lines.add(request);
            }
            for (JSONObject line : lines) {
                withStock(line);
            }
            return path.equals("shop/cart/list") ? success(cartByStore(lines)) : null;
        }
        switch (path) {
            case "refund/items":
                return refundableLines(request);
            case "shop/statics":
                return success(shopStatics(request));
            case "nearby/user":
                return success(people(request));
            default:
                return null;
        }
    }

    /** The goods on the order's lines. */
    private static double goodsOf(JSONObject order) {
        double goods = 0;
        JSONArray details = order.getJSONArray("details");
        for (int i = 0; details != null && i < details.size(); i++) {
            goods += details.getJSONObject(i).getDoubleValue("salesQty");
        }
        return goods;
    }

    /**
     * Each store's count: sales (the goods of its paid orders), praise (the appraisals of its
     * orders) and fans (the follows of its owner).
     */
    private void countStores() {
        for (JSONObject store : records("shop/store")) {
            double sales = 0;
            for (JSONObject order : records("shop/order")) {
                if (store.getString("id").equals(order.getString("storeId")) && order.getIntValue("payStatus") == 1) {
                    sales += goodsOf(order);
                }
            }
            JSONObject count = new JSONObject(new LinkedHashMap<>());
            count.put("sales", PLAIN.format(sales));
            count.put("praise", String.valueOf(records("send/appraise").stream()
                    .filter(appraisal -> store.getString("id").equals(appraisal.getString("storeId"))).count()));
            count.put("fans", String.valueOf(records("follow").stream()
                    .filter(follow -> String.valueOf(follow.getString("toUserId")).equals(store.getString("userId"))).count()));
            store.put("count", count);
        }
    }

    /** The line takes on whether its goods keep stock (0 when they keep none) and its SKU's stock. */
    private void withStock(JSONObject line) {
        JSONObject item = findById(records("shop/item"), line.getString("itemId"));
        line.put("isStock", item == null ? 0 : item.getIntValue("isStock"));
        JSONArray skus = item == null ? null : item.getJSONArray("skus");
        for (int i = 0; skus != null && i < skus.size(); i++) {
            if (String.valueOf(line.getString("skuId")).equals(skus.getJSONObject(i).getString("id"))) {
                line.put("currStock", skus.getJSONObject(i).getIntValue("qty"));
            }
        }
    }

    /** The cart lines store by store, with the store's id, name and owner. */
    private static JSONArray cartByStore(List<JSONObject> lines) {
        Map<String, JSONObject> stores = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            JSONObject store = stores.computeIfAbsent(line.getString("storeId"), storeId -> {
                JSONObject cart = new JSONObject(new LinkedHashMap<>());
                cart.put("storeId", storeId);
                cart.put("storeName", line.getString("storeName"));
                cart.put("storeUserId", line.getString("storeUserId"));
                cart.put("staffUserId", line.getString("staffUserId"));
                cart.put("shopCarts", new JSONArray());
                return cart;
            });
            store.getJSONArray("shopCarts").add(line);
        }
        return new JSONArray(new ArrayList<>(stores.values()));
    }

    /**
     * The picked lines (itemList, by detailId) can be refunded when each is a line of the order
     * without a refund going (refundStatus none, or 8: closed); the answer is then whether they
     * are all the lines left to refund, so that the order's service and packing fees go back with
     * them. Lines that cannot be refunded are answered with null and the reason.
     */
    private JSONObject refundableLines(JSONObject request) {
        JSONObject order = findOrder(request.getJSONObject("order") == null ? null : request.getJSONObject("order").getString("id"));
        if (order == null) {
            return failure("订单不存在");
        }
        List<String> picked = new ArrayList<>();
        JSONArray items = request.getJSONArray("itemList");
        for (int i = 0; items != null && i < items.size(); i++) {
            picked.add(items.getJSONObject(i).getString("detailId"));
        }
        int found = 0;
        int left = 0;
        JSONArray details = order.getJSONArray("details");
        for (int i = 0; details != null && i < details.size(); i++) {
            JSONObject line = details.getJSONObject(i);
            boolean open = line.get("refundStatus") == null || line.getIntValue("refundStatus") == 8;
            if (picked.contains(line.getString("id")) && open) {
                found++;
            } else if (open) {
                left++;
            }
        }
        if (picked.isEmpty() || found < picked.size()) {
            JSONObject refused = success(null);
            refused.put("resultMsg", "所选商品不可退款");
            return refused;
        }
        return success(left == 0);
    }

    /**
     * The order board's counts, and the sales of fromTime-toTime: the paid orders sold then
     * (salesCount), their takings (salesAmt) and goods (salesQty).
     */
    private JSONObject shopStatics(JSONObject request) {
        JSONObject statics = orderStatics();
        int orders = 0;
        double takings = 0;
        double goods = 0;
        for (JSONObject order : records("shop/order")) {
            if (order.getIntValue("payStatus") == 1 && inRange(order, "salesTime", request.getString("fromTime"), request.getString("toTime"))) {
                orders++;
                takings += order.getDoubleValue("totalAmt");
                goods += goodsOf(order);
            }
        }
        statics.put("salesCount", orders);
        statics.put("salesAmt", cents(takings));
        statics.put("salesQty", (int) goods);
        return statics;
    }

    /** The users other than the one asking whose nickname holds the keyword (any without one). */
    private JSONArray people(JSONObject request) {
        String keyword = request.getString("nickname");
        JSONArray found = new JSONArray();
        for (JSONObject user : records("user")) {
            if (!String.valueOf(user.getString("access_token")).equals(request.getString("access_token"))
                    && (keyword == null || String.valueOf(user.getString("nickName")).contains(keyword))) {
                JSONObject person = new JSONObject(new LinkedHashMap<>(user));
                person.remove("password");
                person.remove("access_token");
                found.add(person);
            }
        }
        return found;
    }

    // ---- Merchant orders, refunds, store and cloud printers ----

    private static final int ORDER_COMMITED = 1;
    private static final int ORDER_TAKED = 2;
    private static final int ORDER_SENT = 3;
    private static final int ORDER_CANCELLED = 4;
    private static final int ORDER_FINISHED = 5;
    private static final int ORDER_APPLY_REFUND = 6;

    /**
     * The merchant's order endpoints all act on the shop's orders ("shop/order"), its store
     * ("shop/store") and its cloud printers ("printer"), whatever their own address; here the
     * server also works out what the app expects back: the order's next status, its changed total,
     * the refund state of its lines, the board's counts. Null for any other address.
     */
    private JSONObject merchantOrders(String method, String path, JSONObject request) {
        switch (path) {
            case "store/order/list": {
                // The board's search sends its text as condition.
                List<JSONObject> listed = matching(records("shop/order"), request);
                listed.retainAll(searchOrders(request.getString("condition")));
                return success(new JSONArray(new ArrayList<>(listed)));
            }
            case "store/order/search":
                return success(searchOrders(request.getString("condition")));
            case "store/order/statics":
                return success(orderStatics());
            case "order/detail":
                return orderDetail(request);
            case "order/print":
                return changeOrder(request, order -> order.put("status", ORDER_TAKED));
            case "order/status":
                return changeOrder(request, StandInServer::freeOrder);
            case "order/get":
                return changeOrder(request, order -> order.put("pickedFlag", 1));
            case "order/type":
            case "order/rider/delivery":
            case "shop/order/delivery":
                return changeOrder(request, order -> dispatchOrder(order, request));
            case "confirm/payment":
            case "pay/order":
                return changeOrder(request, order -> collectPayment(order, request));
            case "submit/payment":
                return changeOrder(request, order -> setPayType(order, request));
            case "order/agree/refund":
            case "shop/order/agree/refund":
                return changeOrder(request, order -> {
                    order.put("status", ORDER_CANCELLED);
                    order.put("payStatus", 2);
                });
            case "shop/order/refuse/refund":
                return changeOrder(request, StandInServer::refuseOrderRefund);
            case "shop/order/cancel":
                return changeOrder(request, order -> order.put("status", ORDER_CANCELLED));
            case "shop/order/cancel/by/reason":
                return changeOrder(request, order -> {
                    order.put("status", ORDER_TAKED);
                    order.remove("distriInfo");
                });
            case "shop/order/send":
                return changeOrder(request, order -> shipOrder(order, request));
            case "shop/order/modify":
                return changeOrder(request, order -> modifyOrderPrice(order, request));
            case "order/reply/reminder":
                return changeOrder(request, order -> {
                    order.put("reminder", "0");
                    order.put("replyText", request.getString("replyText"));
                });
            case "order/print/times":
            case "shop/order/print/times":
                return changeOrder(request, order -> order.put("printTimes", order.getIntValue("printTimes") + 1));
            case "agree/refund":
                return changeRefundLines(Arrays.asList(request.getString("refundOrderId").split(",")), 7);
            case "agree/return":
                return changeRefundLines(refundOrderIds(request.getJSONArray("agreeReturns")), 5);
            case "refuse/refund":
                return changeRefundLines(refundOrderIds(request.getJSONArray("refusesRefunds")), 2);
            case "refuse/return":
                return changeRefundLines(refundOrderIds(request.getJSONArray("refusesRefunds")), 4);
            case "shop/store":
                return "POST".equals(method) ? updateStore(request) : success(shopStore(null));
            case "shop/store/register":
                // A new store starts closed, not open to cloning, and with buyers picking their
                // orders up at the store (no delivery set up yet), until its owner or the platform
                // says otherwise.
                request.putIfAbsent("isOpen", 0);
                request.putIfAbsent("canCopy", false);
                request.putIfAbsent("expressTypes", new JSONArray(Collections.singletonList(0)));
                request.putIfAbsent("distriInfo", new JSONObject(new LinkedHashMap<>()));
                return success(add("shop/store", request));
            case "store/info":
            case "store/detail":
                return success(shopStore(request.getString("storeId")));
            case "update/shop":
                JSONObject updated = updateStore(request);
                return updated == null ? failure("店铺不存在") : updated;
            case "cloud/print/list":
                return success(new JSONArray(new ArrayList<>(records("printer"))));
            case "cloud/print/voice/update":
                return changePrinter(request.getString("printerId"), printer -> printer.put("voiceType", request.getIntValue("voiceType")));
            case "printer":
                // The printer screen adds with PUT and saves changes with POST. The stand-in's
                // printers are online (status 1) while enabled.
                request.put("status", request.getBooleanValue("enable") ? 1 : 0);
                if ("PUT".equals(method)) {
                    return success(add("printer", request));
                } else if ("POST".equals(method)) {
                    return changePrinter(request.getString("id"), printer -> printer.putAll(request));
                } else if ("DELETE".equals(method)) {
                    JSONObject printer = findById(records("printer"), request.getString("printerId"));
                    store.computeIfAbsent("printer", k -> new ArrayList<>()).remove(printer);
                    return success(printer == null ? 0 : 1);
                }
                return null;
            default:
                return null;
        }
    }

    private interface Change {
        void apply(JSONObject record);
    }

    private static JSONObject findById(List<JSONObject> records, String id) {
        for (JSONObject record : records) {
            if (id != null && id.equals(record.getString("id"))) {
                return record;
            }
        }
        return null;
    }

    /** The order with this id; the screens opened from a list row pass the order number instead. */
    private JSONObject findOrder(String orderId) {
        for (JSONObject order : records("shop/order")) {
            if (orderId != null && (orderId.equals(order.getString("id")) || orderId.equals(order.getString("orderNo")))) {
                return order;
            }
        }
        return null;
    }

    /** The order named by orderId (or id), changed in place and answered. */
    private JSONObject changeOrder(JSONObject request, Change change) {
        String orderId = request.containsKey("orderId") ? request.getString("orderId") : request.getString("id");
        JSONObject order = findOrder(orderId);
        if (order == null) {
            return failure("订单不存在");
        }
        change.apply(order);
        return success(order);
    }

    private JSONObject changePrinter(String printerId, Change change) {
        JSONObject printer = findById(store.computeIfAbsent("printer", k -> new ArrayList<>()), printerId);
        if (printer == null) {
            return failure("打印机不存在");
        }
        change.apply(printer);
        return success(printer);
    }

    /** Orders whose number holds the searched text; all of them when nothing is searched. */
    private JSONArray searchOrders(String condition) {
        JSONArray found = new JSONArray();
        for (JSONObject order : records("shop/order")) {
            if (condition == null || condition.isEmpty() || String.valueOf(order.getString("orderNo")).contains(condition)) {
                found.add(order);
            }
        }
        return found;
    }

    /**
     * The counts on the order board's tabs: unpaid, new, to send (delivery and express), reminded,
     * refund applied, to pick up (self-take and in-store); count is the new orders.
     */
    private JSONObject orderStatics() {
        int init = 0, committed = 0, toSend = 0, reminded = 0, refund = 0, toPick = 0;
        for (JSONObject order : records("shop/order")) {
            int status = order.getIntValue("status");
            int expressType = order.getIntValue("expressType");
            boolean selfTake = expressType == 0 || expressType == 3;
            if (status == 0) {
                init++;
            } else if (status == ORDER_COMMITED) {
                committed++;
            } else if (status == ORDER_APPLY_REFUND) {
                refund++;
            } else if ((status == ORDER_TAKED || status == ORDER_SENT) && !selfTake) {
                toSend++;
            } else if (status == ORDER_TAKED) {
                toPick++;
            }
            if ("1".equals(order.getString("reminder"))) {
                reminded++;
            }
        }
        JSONObject statics = new JSONObject(new LinkedHashMap<>());
        statics.put("count", committed);
        statics.put("initCount", init);
        statics.put("cmmtCount", committed);
        statics.put("takeCount", toSend);
        statics.put("reminderCount", reminded);
        statics.put("applyRefundCout", refund);
        statics.put("pickCount", toPick);
        return statics;
    }

    /** The order with its store, as the order detail carries it. */
    private JSONObject orderDetail(JSONObject request) {
        JSONObject order = findOrder(request.getString("orderId"));
        if (order == null) {
            return failure("订单不存在");
        }
        JSONObject detail = new JSONObject(new LinkedHashMap<>(order));
        detail.put("store", shopStore(order.getString("storeId")));
        return success(detail);
    }

    /** Waiving the bill: nothing is left to pay, and an unpaid order goes to the store. */
    private static void freeOrder(JSONObject order) {
        order.put("free", true);
        order.put("totalAmt", 0);
        order.put("payStatus", 1);
        if (order.getIntValue("status") == 0) {
            order.put("status", ORDER_COMMITED);
        }
    }

    private static void dispatchOrder(JSONObject order, JSONObject request) {
        JSONObject distriInfo = order.getJSONObject("distriInfo") == null ? new JSONObject(new LinkedHashMap<>()) : order.getJSONObject("distriInfo");
        // The delivery is dated when the store first sends the order out.
        distriInfo.putIfAbsent("createdTime", System.currentTimeMillis());
        distriInfo.put("type", request.getString("type"));
        if (request.containsKey("riderAmt")) {
            distriInfo.put("riderAmt", request.getString("riderAmt"));
        }
        if (request.containsKey("riderStoreIds")) {
            distriInfo.put("riderStoreIds", request.getString("riderStoreIds"));
        }
        order.put("distriInfo", distriInfo);
        order.put("status", ORDER_SENT);
    }

    /** Payment collected on handing the goods over: the order is paid and finished. */
    private static void collectPayment(JSONObject order, JSONObject request) {
        setPayType(order, request);
        order.put("payStatus", 1);
        order.put("status", ORDER_FINISHED);
    }

    private static void setPayType(JSONObject order, JSONObject request) {
        if (request.containsKey("payType")) {
            order.put("payType", request.getIntValue("payType"));
            order.put("orderPayType", request.getIntValue("payType"));
        }
        if (request.containsKey("payTypeName")) {
            order.put("payTypeName", request.getString("payTypeName"));
        }
    }

    /** Refusing the refund puts the order back in the status it had when the refund was asked. */
    private static void refuseOrderRefund(JSONObject order) {
        JSONObject refund = order.getJSONObject("refund");
        order.put("status", refund != null && refund.containsKey("orderStatus") ? refund.getIntValue("orderStatus") : ORDER_TAKED);
    }

    private static void shipOrder(JSONObject order, JSONObject request) {
        JSONObject logistics = new JSONObject(new LinkedHashMap<>());
        for (String key : Arrays.asList("com", "comName", "newNum")) {
            if (request.containsKey(key)) {
                logistics.put(key, request.get(key));
            }
        }
        JSONArray list = order.getJSONArray("orderLogisticsList") == null ? new JSONArray() : order.getJSONArray("orderLogisticsList");
        if (!logistics.isEmpty()) {
            list.add(logistics);
        }
        order.put("orderLogisticsList", list);
        order.put("refundAddr", request.get("refundAddr"));
        order.put("status", ORDER_SENT);
    }

    /**
     * The new price comes as pack fee, service fee and total; the change amount is what the total
     * moved away from sales + service + pack - coupon (positive a discount, negative a mark-up).
     */
    private static void modifyOrderPrice(JSONObject order, JSONObject request) {
        double packAmt = request.getDoubleValue("packAmt");
        double serviceAmt = request.getDoubleValue("serviceAmt");
        double totalAmt = request.getDoubleValue("totalAmt");
        double changeAmt = order.getDoubleValue("salesAmt") + serviceAmt + packAmt - order.getDoubleValue("couponAmt") - totalAmt;
        order.put("packAmt", packAmt);
        order.put("serviceAmt", serviceAmt);
        order.put("totalAmt", totalAmt);
        order.put("changeAmt", Math.round(changeAmt * 100) / 100.0);
    }

    private static List<String> refundOrderIds(JSONArray entries) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; entries != null && i < entries.size(); i++) {
            ids.add(entries.getJSONObject(i).getString("refundOrderId"));
        }
        return ids;
    }

    /** Sets the refund state of the order lines under these refund ids; answers their order. */
    private JSONObject changeRefundLines(List<String> refundOrderIds, int refundOrderStatus) {
        JSONObject changed = null;
        for (JSONObject order : records("shop/order")) {
            JSONArray details = order.getJSONArray("details");
            for (int i = 0; details != null && i < details.size(); i++) {
                JSONObject line = details.getJSONObject(i);
                if (refundOrderIds.contains(line.getString("refundOrderId"))) {
                    line.put("refundOrderStatus", refundOrderStatus);
                    changed = order;
                }
            }
        }
        return changed == null ? failure("退款单不存在") : success(changed);
    }

    /** The store with this id; without one, the first store. */
    private JSONObject shopStore(String storeId) {
        List<JSONObject> stores = records("shop/store");
        JSONObject found = findById(stores, storeId);
        return found != null || stores.isEmpty() ? found : stores.get(0);
    }

    /**
     * Merges the posted fields into the store with the posted id, nested settings field by field;
     * null when there is no such store.
     */
    private JSONObject updateStore(JSONObject request) {
        JSONObject found = findById(records("shop/store"), request.getString("id"));
        if (found == null) {
            return null;
        }
        merge(found, request);
        return success(found);
    }

    private static void merge(JSONObject into, JSONObject from) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object old = into.get(entry.getKey());
            if (old instanceof JSONObject && entry.getValue() instanceof JSONObject) {
                merge((JSONObject) old, (JSONObject) entry.getValue());
            } else {
                into.put(entry.getKey(), entry.getValue());
            }
        }
    }

    // ---- Store setup and delivery settings ----

    /**
     * The store settings screens also update the store ("shop/store") through shop/update and
     * update/store, some with the store's fields as form parameters (nested ones as JSON text);
     * applying for delivery puts the store under review. Null for any other address.
     */
    private JSONObject storeSetup(String path, JSONObject request) {
        switch (path) {
            case "shop/update":
            case "update/store":
                JSONObject updated = updateStore(jsonFields(request));
                return updated == null ? failure("店铺不存在") : updated;
            case "apply/delivery/shop":
                return applyDelivery(request);
            default:
                return null;
        }
    }

    /** Form values holding JSON text (a list, a nested object) become JSON again. */
    private static JSONObject jsonFields(JSONObject request) {
        for (Map.Entry<String, Object> entry : request.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String && (((String) value).startsWith("[") || ((String) value).startsWith("{"))) {
                entry.setValue(JSON.parse((String) value));
            }
        }
        return request;
    }

    /**
     * A delivery application is kept, and the store waits for review: enableDistri 2 (1 opened,
     * -1 refused).
     */
    private JSONObject applyDelivery(JSONObject request) {
        JSONObject store = findById(records("shop/store"), request.getString("storeId"));
        if (store == null) {
            return failure("店铺不存在");
        }
        store.put("enableDistri", 2);
        return success(add("delivery/shop", request));
    }

    // ---- Merchant goods catalogue ----

    /**
     * Categories ("shop/category") and goods ("shop/item") as the catalogue screens ask for them:
     * the category tree with display titles, the goods lists by their short filters, shelving,
     * sorting, deleting and moving several records by "ids", stock and code lookups; codes, SKU
     * ids and the third-party sync answers are worked out here. Null for any other address.
     */
    private JSONObject goodsCatalogue(String method, String path, JSONObject request) {
        switch (path) {
            case "shop/category":
                if ("DELETE".equals(method)) {
                    return success(removeByIds("shop/category", request.getString("ids")));
                }
                return "GET".equals(method) && !request.containsKey("id") ? success(categoryTree(request)) : null;
            case "shop/category/list":
            case "shop/category/tree":
                return success(categoryTree(request));
            case "shop/category/delete":
                return success(removeByIds("shop/category", request.getString("ids")));
            case "shop/category/available":
                return success(setByIds("shop/category", request.getString("ids"), "available", request.getIntValue("available")));
            case "shop/category/sort":
                return success(setSortOrder("shop/category", request.getString("ids")));
            case "shop/item":
                return saveItem(method, request);
            case "shop/item/list":
            case "item/list":
            case "goods/list":
                return itemList(request, false);
            case "shop/item/lay/list":
            case "item/sku/list":
                return itemList(request, true);
            case "shop/item/available":
            case "toggle/available":
                return success(setByIds("shop/item", request.getString("ids"), "available", request.getIntValue("available")));
            case "shop/item/delete":
            case "delete/item":
                return success(removeByIds("shop/item", request.getString("ids")));
            case "shop/item/sort":
                return success(setSortOrder("shop/item", request.getString("ids")));
            case "shop/item/by/code":
            case "item/by/code":
                return success(storeItemsByCode(request.getString("itemCode"), request.getString("storeId")));
            case "shop/item/code":
            case "sku/code":
                return success(newGoodsCode(request.getString("measureFlag")));
            case "update/item/stock":
                return updateItemStock(request);
            case "batch/update":
                return moveItems(request.getJSONArray("items"));
            case "copy/all":
            case "copy/items":
            case "staff/copy/all":
            case "staff/copy/items":
                return success(copyGoods(request));
            case "shop/staff/store":
                return success(shopStore(request.getString("storeId")));
            case "store/settings":
                if ("PUT".equals(method)) {
                    JSONObject updated = updateStore(request);
                    return updated == null ? failure("店铺不存在") : updated;
                }
                return success(shopStore(null));
            case "update":
            case "clear":
            case "shop/sync":
            case "sync/order":
                return syncTask(path, request);
            case "platform/send/code":
                return success(add("platform/code", platformCode(request)).getString("id"));
            case "platform/bind":
                return bindPlatform(request);
            default:
                return null;
        }
    }

    private static List<String> idList(String ids) {
        return ids == null || ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    /** Removes the records with these ids (a category takes its children with it). */
    private int removeByIds(String collection, String ids) {
        List<String> gone = new ArrayList<>(idList(ids));
        List<JSONObject> records = store.computeIfAbsent(collection, k -> new ArrayList<>());
        int before = records.size();
        records.removeIf(record -> gone.contains(record.getString("id")) || gone.contains(record.getString("parentId")));
        return before - records.size();
    }

    private int setByIds(String collection, String ids, String field, Object value) {
        int changed = 0;
        for (JSONObject record : records(collection)) {
            if (idList(ids).contains(record.getString("id"))) {
                record.put(field, value);
                changed++;
            }
        }
        return changed;
    }

    /** The ids in their new order: each record's "sort" becomes its place in the list. */
    private int setSortOrder(String collection, String ids) {
        List<String> order = idList(ids);
        for (JSONObject record : records(collection)) {
            int place = order.indexOf(record.getString("id"));
            if (place >= 0) {
                record.put("sort", place);
            }
        }
        return order.size();
    }

    private static List<JSONObject> sortedBySort(List<JSONObject> records) {
        List<JSONObject> sorted = new ArrayList<>(records);
        sorted.sort((a, b) -> Integer.compare(a.containsKey("sort") ? a.getIntValue("sort") : Integer.MAX_VALUE,
                b.containsKey("sort") ? b.getIntValue("sort") : Integer.MAX_VALUE));
        return sorted;
    }

    /**
     * The categories under parentId ("0", the top level, when not asked), each with its title and
     * key and its own children; avi 1 or 0 keeps only categories on or off the shelf.
     */
    private JSONArray categoryTree(JSONObject request) {
        String parentId = request.containsKey("parentId") ? request.getString("parentId") : "0";
        String avi = request.getString("avi");
        JSONArray tree = new JSONArray();
        for (JSONObject category : sortedBySort(records("shop/category"))) {
            String parent = category.getString("parentId");
            boolean shelved = category.getIntValue("available") == 1;
            if (!parentId.equals(parent == null ? "0" : parent)
                    || (request.containsKey("storeId") && category.containsKey("storeId") && !request.getString("storeId").equals(category.getString("storeId")))
                    || ("1".equals(avi) && !shelved) || ("0".equals(avi) && shelved)) {
                continue;
            }
            JSONObject node = new JSONObject(new LinkedHashMap<>(category));
            node.put("title", category.getString("cateName"));
            node.put("key", category.getString("id"));
            JSONObject childRequest = new JSONObject(new LinkedHashMap<>(request));
            childRequest.put("parentId", category.getString("id"));
            JSONArray children = categoryTree(childRequest);
            if (!children.isEmpty()) {
                node.put("children", children);
            }
            tree.add(node);
        }
        return tree;
    }

    /**
     * New and changed goods: SKUs get ids, as the pickers tell goods apart by them; a new (or
     * copied) goods gets new ones throughout.
     */
    private JSONObject saveItem(String method, JSONObject request) {
        JSONObject item;
        if ("POST".equals(method)) {
            request.remove("id");
            item = add("shop/item", request);
        } else if ("PUT".equals(method)) {
            item = findById(records("shop/item"), request.getString("id"));
            if (item == null) {
                return failure("商品不存在");
            }
            item.putAll(request);
        } else {
            return null;
        }
        JSONArray skus = item.getJSONArray("skus");
        for (int i = 0; skus != null && i < skus.size(); i++) {
            if ("POST".equals(method) || skus.getJSONObject(i).getString("id") == null) {
                skus.getJSONObject(i).put("id", String.valueOf(ids.incrementAndGet()));
            }
        }
        return success(item);
    }

    /**
     * Copying goods into a store: the goods of store fromStoreId (or, for staff, of user fromUserId),
     * only those of itemIdList when it is given, are added anew, SKUs with new ids, to store
     * toStoreId and its owner (toUserId when given). Answers the number copied.
     */
    private int copyGoods(JSONObject request) {
        JSONObject target = findById(records("shop/store"), request.getString("toStoreId"));
        String owner = request.containsKey("toUserId") ? request.getString("toUserId") : target == null ? null : target.getString("userId");
        String from = request.containsKey("fromStoreId") ? "storeId" : "userId";
        String source = request.getString(request.containsKey("fromStoreId") ? "fromStoreId" : "fromUserId");
        List<String> only = idList(request.getString("itemIdList"));
        int copied = 0;
        for (JSONObject item : records("shop/item")) {
            if (!String.valueOf(source).equals(item.getString(from)) || (request.containsKey("itemIdList") && !only.contains(item.getString("id")))) {
                continue;
            }
            JSONObject copy = JSON.parseObject(item.toJSONString());
            copy.put("storeId", request.getString("toStoreId"));
            copy.put("userId", owner);
            saveItem("POST", copy);
            copied++;
        }
        return copied;
    }

    /**
     * The goods list filters: uid (owner), ctid (category, or any of its children), itnm / sscp
     * (name holding the text; sscp also the exact code), avi (1 on, 0 off the shelf), ittp (type),
     * any other field as it is; pages of size from page current. Ordered by the store's item setting: "cnt.sls" by sales,
     * else by the merchant's own order. perSku gives one row per SKU (the "lay" lists). Asked for an
     * activity (topicId), each row tells the activity the goods already takes part in.
     */
    private JSONObject itemList(JSONObject request, boolean perSku) {
        List<String> categories = new ArrayList<>();
        String ctid = request.getString("ctid");
        if (ctid != null && !ctid.isEmpty()) {
            categories.add(ctid);
            for (JSONObject category : records("shop/category")) {
                if (ctid.equals(category.getString("parentId"))) {
                    categories.add(category.getString("id"));
                }
            }
        }
        String name = request.containsKey("itnm") ? request.getString("itnm") : request.getString("sscp");
        String avi = request.getString("avi");
        JSONObject other = new JSONObject(new LinkedHashMap<>(request));
        for (String key : Arrays.asList("uid", "ctid", "itnm", "sscp", "regexParams", "avi", "ittp", "size", "current", "topicId", "showShop")) {
            other.remove(key);
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : sortedBySort(matching(records("shop/item"), other))) {
            String itemName = String.valueOf(item.getString("itemName"));
            boolean shelved = item.getIntValue("available") == 1;
            if ((request.containsKey("uid") && item.containsKey("userId") && !request.getString("uid").equals(item.getString("userId")))
                    || (!categories.isEmpty() && !categories.contains(item.getString("cateId")))
                    || (name != null && !name.isEmpty() && !itemName.contains(name)
                    && !(request.containsKey("sscp") && name.equals(item.getString("itemCode"))))
                    || ("1".equals(avi) && !shelved) || ("0".equals(avi) && shelved)
                    || (request.containsKey("ittp") && item.containsKey("itemType") && !request.getString("ittp").equals(item.getString("itemType")))) {
                continue;
            }
            found.add(item);
        }
        JSONObject store = shopStore(null);
        JSONObject config = store == null ? null : store.getJSONObject("itemConfig");
        if (config != null && "cnt.sls".equals(config.getString("orderField"))) {
            found.sort((a, b) -> Integer.compare(sales(b), sales(a)));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : found) {
            item = request.containsKey("topicId") ? withActivity(item) : item;
            JSONArray skus = item.getJSONArray("skus");
            if (!perSku || skus == null || skus.size() <= 1) {
                rows.add(item);
                continue;
            }
            for (int i = 0; i < skus.size(); i++) {
                JSONObject row = new JSONObject(new LinkedHashMap<>(item));
                JSONArray one = new JSONArray();
                one.add(skus.get(i));
                row.put("skus", one);
                rows.add(row);
            }
        }
        int size = request.containsKey("size") ? request.getIntValue("size") : rows.size();
        int current = request.containsKey("current") ? Math.max(1, request.getIntValue("current")) : 1;
        int from = Math.min(rows.size(), (current - 1) * Math.max(size, 1));
        JSONObject answer = success(new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(size, 1))))));
        answer.put("count", rows.size());
        return answer;
    }

    /**
     * A goods row for an activity's goods picker: with the id and name (topicId, topicName) of the
     * activity it already takes part in, that is, one it has an application log ("topic/apply/log")
     * in that was not refused (status -1).
     */
    private JSONObject withActivity(JSONObject item) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(item));
        for (JSONObject log : records("topic/apply/log")) {
            if (item.getString("id").equals(log.getString("itemId")) && log.getIntValue("status") != -1) {
                JSONObject activity = findById(records("activity"), log.getString("topicId"));
                row.put("topicId", log.getString("topicId"));
                row.put("topicName", activity == null ? null : activity.getString("name"));
            }
        }
        return row;
    }

    private static int sales(JSONObject item) {
        JSONObject count = item.getJSONObject("count");
        return count == null ? 0 : count.getIntValue("sales");
    }

    /** Goods whose own code or one of whose SKU codes is the scanned one. */
    private JSONArray itemsByCode(String code) {
        JSONArray found = new JSONArray();
        for (JSONObject item : records("shop/item")) {
            boolean match = code != null && code.equals(item.getString("itemCode"));
            JSONArray skus = item.getJSONArray("skus");
            for (int i = 0; !match && skus != null && i < skus.size(); i++) {
                match = code != null && code.equals(skus.getJSONObject(i).getString("skuCode"));
            }
            if (match) {
                found.add(item);
            }
        }
        return found;
    }

    /** The store's goods whose own code or one of whose SKU codes is the scanned one. */
    private JSONArray storeItemsByCode(String code, String storeId) {
        JSONArray found = new JSONArray();
        for (Object item : itemsByCode(code)) {
            if (String.valueOf(storeId).equals(((JSONObject) item).getString("storeId"))) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * A code no goods or SKU has yet: 5 digits for weighed goods (what the scale barcode holds),
     * 13 for the others.
     */
    private String newGoodsCode(String measureFlag) {
        boolean weighed = "Z".equals(measureFlag);
        long next = weighed ? 1 : 2000000000001L;
        while (!itemsByCode(weighed ? String.format("%05d", next) : String.valueOf(next)).isEmpty()) {
            next++;
        }
        return weighed ? String.format("%05d", next) : String.valueOf(next);
    }

    /** Stock tracking on or off for the goods, and each SKU's quantity. */
    private JSONObject updateItemStock(JSONObject request) {
        JSONObject item = findById(records("shop/item"), request.getString("itemId"));
        if (item == null) {
            return failure("商品不存在");
        }
        item.put("isStock", request.getIntValue("isStock"));
        JSONArray stocks = request.getJSONArray("skus");
        JSONArray skus = item.getJSONArray("skus");
        for (int i = 0; stocks != null && skus != null && i < stocks.size(); i++) {
            for (int j = 0; j < skus.size(); j++) {
                if (skus.getJSONObject(j).getString("id").equals(stocks.getJSONObject(i).getString("skuId"))) {
                    skus.getJSONObject(j).put("qty", stocks.getJSONObject(i).get("qty"));
                }
            }
        }
        return success(item.getString("id"));
    }

    /** Moves each listed goods to its category (the category's name goes with it). */
    private JSONObject moveItems(JSONArray moves) {
        JSONArray moved = new JSONArray();
        for (int i = 0; moves != null && i < moves.size(); i++) {
            JSONObject move = moves.getJSONObject(i);
            JSONObject item = findById(records("shop/item"), move.getString("itemId"));
            JSONObject category = findById(records("shop/category"), move.getString("categoryId"));
            if (item != null && category != null) {
                item.put("cateId", category.getString("id"));
                item.put("cateName", category.getString("cateName"));
                moved.add(item.getString("id"));
            }
        }
        return success(moved);
    }

    /**
     * Sync requests to the store's third-party system are kept as tasks; the answer tells how many
     * goods the task takes in (all, the listed ones, those of the listed categories or codes). The
     * one-day order sync answers nothing more.
     */
    private JSONObject syncTask(String path, JSONObject request) {
        JSONObject task = new JSONObject(new LinkedHashMap<>(request));
        task.put("task", path);
        add("sync/task", task);
        if ("sync/order".equals(path)) {
            return success(null);
        }
        int dataType = request.containsKey("dataType") ? request.getIntValue("dataType") : 1;
        int count = 0;
        for (JSONObject item : records("shop/item")) {
            if (dataType == 1
                    || (dataType == 2 && contains(request.getJSONArray("itemList"), item.getString("id")))
                    || (dataType == 3 && contains(request.getJSONArray("itemTypeList"), item.getString("cateId")))
                    || (dataType == 4 && contains(request.getJSONArray("itemCodeList"), item.getString("itemCode")))) {
                count++;
            }
        }
        return success(("clear".equals(path) ? "已清除" : "已同步") + count + "个商品");
    }

    private static boolean contains(JSONArray values, String value) {
        return values != null && value != null && values.contains(value);
    }

    /** A six-digit code for the platform account, kept until the binding uses it. */
    private JSONObject platformCode(JSONObject request) {
        JSONObject code = new JSONObject(new LinkedHashMap<>());
        code.put("account", request.getString("account"));
        code.put("appId", request.getString("appid"));
        code.put("code", String.format("%06d", ids.incrementAndGet() % 1000000));
        return code;
    }

    /**
     * Binds the platform account to the store when the code sent for it matches. An account bound
     * to another store answers 107011 with that store's name, unless reBind moves it; the bound
     * store gets the platform's appId.
     */
    private JSONObject bindPlatform(JSONObject request) {
        JSONObject code = findById(records("platform/code"), request.getString("codeId"));
        if (code == null || !String.valueOf(code.getString("code")).equals(request.getString("code"))
                || !String.valueOf(code.getString("account")).equals(request.getString("account"))) {
            return failure("验证码错误");
        }
        String storeId = request.getString("storeId");
        List<JSONObject> bindings = store.computeIfAbsent("platform/bind", k -> new ArrayList<>());
        for (JSONObject binding : new ArrayList<>(bindings)) {
            if (binding.getString("account").equals(request.getString("account")) && binding.getString("appId").equals(request.getString("appId"))
                    && !binding.getString("storeId").equals(storeId)) {
                if (!request.getBooleanValue("reBind")) {
                    JSONObject other = shopStore(binding.getString("storeId"));
                    JSONObject data = new JSONObject(new LinkedHashMap<>());
                    data.put("storeName", other == null ? binding.getString("storeId") : other.getString("storeName"));
                    JSONObject answer = failure("该账号已绑定其他店铺");
                    answer.put("resultCode", 107011);
                    answer.put("data", data);
                    return answer;
                }
                bindings.remove(binding);
            }
        }
        JSONObject binding = new JSONObject(new LinkedHashMap<>());
        binding.put("account", request.getString("account"));
        binding.put("appId", request.getString("appId"));
        binding.put("storeId", storeId);
        add("platform/bind", binding);
        JSONObject bound = findById(records("shop/store"), storeId);
        if (bound != null) {
            bound.put("openAppId", request.getString("appId"));
        }
        return success(bound);
    }

    // ---- Life circle messages and contact labels ----

    /**
     * A published life-circle message is kept as the circle shows it ("publish/msg"): the server
     * gives it its id (messageId, the answer to the publishing), the poster (userId, nickName from
     * the access token), the time (ms) and a body made of the posted type, text, images and
     * bizObj; "publish/msg/list" answers the messages of the userId asked for. Contact labels
     * ("label") belong to the user who made them (ownerId) and are known by groupId, which the
     * server gives. A friend request or follow ("friends/attention/add", "add/attention") goes
     * straight through (type 2) to a public account (userType 2) or a user who asks no
     * verification (friendsVerify 0), and otherwise waits for the other's approval (type 1).
     * The app's version history ("app/history") is read as a page, its versions under records.
     * A report or a feedback ("report", "feedback") is kept whatever the request's method.
     * Null for any other address; the request is then left as it came.
     */
    private JSONObject lifeCircleAndLabels(String path, JSONObject request) {
        switch (path) {
            case "publish/msg": {
                JSONObject poster = findBy(records("user"), "access_token", request.getString("access_token"));
                JSONObject body = new JSONObject(new LinkedHashMap<>());
                body.put("type", request.getIntValue("type"));
                body.put("text", request.getString("text"));
                if (request.containsKey("images")) {
                    body.put("images", JSON.parse(request.getString("images")));
                }
                if (request.containsKey("bizObj")) {
                    body.put("bizObj", JSON.parseObject(request.getString("bizObj")));
                }
                JSONObject message = new JSONObject(new LinkedHashMap<>());
                message.put("messageId", String.valueOf(ids.incrementAndGet()));
                message.put("userId", poster == null ? null : poster.getString("userId"));
                message.put("nickName", poster == null ? null : poster.getString("nickName"));
                message.put("time", System.currentTimeMillis());
                message.put("body", body);
                for (String key : Arrays.asList("visible", "userLook", "userNotLook", "userRemindLook", "location", "latitude", "longitude", "intimacy")) {
                    if (request.containsKey(key)) {
                        message.put(key, request.get(key));
                    }
                }
                store.computeIfAbsent("publish/msg", k -> new ArrayList<>()).add(message);
                return success(message.getString("messageId"));
            }
            case "publish/msg/list":
                return success(new JSONArray(new ArrayList<>(matchingField(records("publish/msg"), "userId", request.getString("userId")))));
            case "report":
            case "feedback": {
                JSONObject received = new JSONObject(new LinkedHashMap<>(request));
                received.remove("access_token");
                return success(add(path, received));
            }
            case "app/history": {
                JSONArray versions = new JSONArray();
                for (JSONObject version : records("app/history")) {
                    versions.add(new JSONObject(new LinkedHashMap<>(version)));
                }
                JSONObject answer = success(new JSONArray(new ArrayList<>(records("app/history"))));
                answer.put("records", versions);
                return answer;
            }
            case "friends/attention/add":
            case "add/attention": {
                List<JSONObject> targets = matchingField(records("user"), "userId", request.getString("toUserId"));
                if (request.getString("toUserId") == null || targets.isEmpty()) {
                    return failure("用户不存在");
                }
                JSONObject target = targets.get(0);
                JSONObject attention = new JSONObject(new LinkedHashMap<>(request));
                attention.remove("access_token");
                attention.put("type", target.getIntValue("userType") == 2 || "0".equals(target.getString("friendsVerify")) ? 2 : 1);
                store.computeIfAbsent("friends/attention", k -> new ArrayList<>()).add(attention);
                JSONObject result = new JSONObject(new LinkedHashMap<>());
                result.put("type", attention.getIntValue("type"));
                return success(result);
            }
            case "label/add": {
                JSONObject owner = findBy(records("user"), "access_token", request.getString("access_token"));
                JSONObject label = new JSONObject(new LinkedHashMap<>());
                label.put("groupId", String.valueOf(ids.incrementAndGet()));
                label.put("groupName", request.getString("groupName"));
                label.put("userIdList", request.getString("userIdList"));
                label.put("ownerId", owner == null ? null : owner.getString("userId"));
                store.computeIfAbsent("label", k -> new ArrayList<>()).add(label);
                return success(label);
            }
            case "label/update": {
                List<JSONObject> found = matchingField(records("label"), "groupId", request.getString("groupId"));
                if (found.isEmpty()) {
                    return failure("标签不存在");
                }
                found.get(0).put("groupName", request.getString("groupName"));
                found.get(0).put("userIdList", request.getString("userIdList"));
                return success(found.get(0));
            }
            case "label/list": {
                JSONObject owner = findBy(records("user"), "access_token", request.getString("access_token"));
                return success(new JSONArray(new ArrayList<>(matchingField(records("label"), "ownerId", owner == null ? null : owner.getString("userId")))));
            }
            default:
                return null;
        }
    }

    /** The records whose field equals the value; all of them when no value is asked for. */
    private static List<JSONObject> matchingField(List<JSONObject> records, String field, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            if (value == null || value.equals(record.getString(field))) {
                found.add(record);
            }
        }
        return found;
    }

    // ---- Wallet: pay account, balance, bank cards, withdrawals, transfers, red packets ----

    private static final int OPT_SEND = 1;
    private static final int OPT_RECEIVE = 2;

    /**
     * The wallet endpoints: the server keeps each wallet's bill ("wallet/account/log", amounts in
     * fen, optType 1 out and 2 in) and works out from it what the app expects back: balances,
     * order numbers, a red packet's share and state. A payment that the wallet's balance does not
     * cover is refused. Null for any other address.
     */
    private JSONObject wallet(String path, JSONObject request) {
        String token = (String) request.remove("access_token");
        switch (path) {
            case "random/key":
            case "pay/random/key":
                return success(UUID.randomUUID().toString().replace("-", ""));
            case "open/pay":
                return openPay(findBy(records("user"), "access_token", token), request);
            case "wallet/balance": {
                JSONObject balance = new JSONObject(new LinkedHashMap<>());
                balance.put("avlblAmt", String.valueOf(balanceOf(request.getString("walletId"))));
                balance.put("waitSettle", "0");
                return success(balance);
            }
            case "balance": {
                JSONObject user = findBy(records("user"), "access_token", token);
                JSONObject wallet = user == null ? null : findBy(records("wallet"), "userId", user.getString("userId"));
                JSONObject balance = new JSONObject(new LinkedHashMap<>());
                balance.put("balance", wallet == null ? 0 : balanceOf(wallet.getString("walletId")) / 100.0);
                return success(balance);
            }
            case "wallet/amount":
                return success(storeAmounts(request.getString("storeId")));
            case "card/list":
                return success(cardList(request.getString("walletId")));
            case "bind/card":
                if ("3".equals(request.getString("oprtType")) || "4".equals(request.getString("oprtType"))) {
                    return changeCard(request);
                }
                return success(addCard(request.getString("walletId"), request.getString("bankAcctName"),
                        request.getString("bankAcctNo"), "0", "2".equals(request.getString("oprtType"))));
            case "bank/sign/apply": {
                // The issuer is told by the card number's first digits (a listed bank's bin); for a
                // card no listed bank issues, the user must choose the bank (code 39999).
                String accountNo = String.valueOf(request.getString("accountNo"));
                List<JSONObject> banks = records("bank");
                if (request.getString("bankCode") == null && !banks.isEmpty()
                        && banks.stream().noneMatch(bank -> accountNo.startsWith(String.valueOf(bank.getString("bin"))))) {
                    JSONObject answer = failure("请选择开户银行");
                    answer.put("resultCode", 39999);
                    return answer;
                }
                JSONObject apply = add("bank/sign/apply", request);
                apply.put("reqSn", "S" + apply.getString("id"));
                return success(apply);
            }
            case "bank/sign/confirm": {
                JSONObject apply = findBy(records("bank/sign/apply"), "reqSn", request.getString("oriReqSn"));
                if (apply == null) {
                    return failure("签约申请不存在");
                }
                addCard(apply.getString("walletId"), walletName(apply.getString("walletId")), apply.getString("accountNo"), "1", false);
                return success(apply);
            }
            case "bank/sign": {
                JSONObject card = addCard(request.getString("walletId"), walletName(request.getString("walletId")),
                        request.getString("accountNo"), "2", false);
                card.put("reqSn", "S" + card.getString("id"));
                return success(card);
            }
            case "unbind/card": {
                JSONObject card = findCard(request.getString("walletId"), request.getString("accountNo"));
                store.computeIfAbsent("wallet/card", k -> new ArrayList<>()).remove(card);
                return card == null ? failure("银行卡不存在") : success(card);
            }
            case "withdraw":
                return pay(request.getString("walletId"), request.getLongValue("amount"), 2, null) ? success(lastBill()) : failure("余额不足");
            case "wallet/transfer":
                return transfer(request);
            case "transfer/detail": {
                JSONObject transfer = findBy(records("wallet/transfer"), "mctOrderNo", request.getString("mctOrderNo"));
                return transfer == null ? failure("转账不存在") : success(transfer);
            }
            case "send/red/packet":
                return sendRedPacket(request);
            case "query/red/packet": {
                JSONObject packet = findBy(records("red/packet"), "redPacketOrderNo", request.getString("redPacketOrderNo"));
                return packet == null ? failure("红包不存在") : success(packet);
            }
            case "open/red/packet":
                return openRedPacket(request);
            default:
                request.put("access_token", token);
                return null;
        }
    }

    // ---- Screens opened from the hubs: profile edit, my courses, H5 login ----

    /**
     * Acts for the signed-in user (known by the access_token): user/update changes that user's
     * fields, course/list answers that user's courses, h5/login hands out a one-time code for the
     * user, kept with the page that asked. Null for any other address.
     */
    private JSONObject profileCoursesAndH5Login(String path, JSONObject request) {
        if (!path.equals("user/update") && !path.equals("course/list") && !path.equals("h5/login")) {
            return null;
        }
        JSONObject user = findBy(records("user"), "access_token", request.getString("access_token"));
        if (user == null) {
            return failure("登录已过期");
        }
        switch (path) {
            case "user/update":
                request.remove("access_token");
                user.putAll(request);
                return success(null);
            case "course/list":
                return success(new JSONArray(new ArrayList<>(matchingField(records("course"), "userId", user.getString("userId")))));
            default: {
                JSONObject code = new JSONObject(new LinkedHashMap<>());
                code.put("code", UUID.randomUUID().toString().replace("-", ""));
                code.put("userId", user.getString("userId"));
                code.put("callback", request.getString("callback"));
                store.computeIfAbsent("h5/login", k -> new ArrayList<>()).add(code);
                return success(code.getString("code"));
            }
        }
    }

    /**
     * The user's delivery addresses are one collection ("consignee"), kept with the user id of the
     * access_token: shop/consignee/save adds one (or changes the one with the request's id) and
     * consignee/list answers the user's. Null for any other address.
     */
    private JSONObject consignees(String path, JSONObject request) {
        if (STORE_ADDRESSES.contains(path)) {
            return storeAddresses(path, request);
        }
        if (!path.equals("shop/consignee/save") && !path.equals("consignee/list")) {
            return null;
        }
        JSONObject user = findBy(records("user"), "access_token", (String) request.remove("access_token"));
        String userId = user == null ? null : user.getString("userId");
        if (path.equals("consignee/list")) {
            return success(new JSONArray(new ArrayList<>(matchingField(records("consignee"), "userId", userId))));
        }
        JSONObject consignee = findById(records("consignee"), request.getString("id"));
        if (consignee == null) {
            request.put("userId", userId);
            return success(add("consignee", jsonFields(request)));
        }
        consignee.putAll(jsonFields(request));
        return success(consignee);
    }

    private static final List<String> STORE_ADDRESSES = Arrays.asList("shop/store/address/save", "store/return/address/list",
            "store/return/address/delete", "shop/consignee/list", "store/consignee/list");

    /**
     * A store's return addresses are one collection ("store/address"), kept with the store's id:
     * shop/store/address/save adds one (or changes the one with the request's id), the address
     * picker (store/return/address/list), the shipping screen (shop/consignee/list) and the return
     * agreement (store/consignee/list) list the storeId's, and store/return/address/delete takes
     * one out by its id.
     */
    private JSONObject storeAddresses(String path, JSONObject request) {
        request.remove("access_token");
        JSONObject address = findById(records("store/address"), request.getString("id"));
        if (path.equals("shop/store/address/save")) {
            if (address == null) {
                return success(add("store/address", jsonFields(request)));
            }
            address.putAll(jsonFields(request));
            return success(address);
        }
        if (path.equals("store/return/address/delete")) {
            return address == null ? failure("地址不存在") : success(removed("store/address", Arrays.asList(address)));
        }
        return success(new JSONArray(new ArrayList<>(matchingField(records("store/address"), "storeId", request.getString("storeId")))));
    }

    private static JSONObject findBy(List<JSONObject> records, String field, String value) {
        for (JSONObject record : records) {
            if (value != null && value.equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    /** Opens the signed-in user's wallet and keeps it on the user, where user/get hands it on. */
    private JSONObject openPay(JSONObject user, JSONObject request) {
        if (user == null) {
            return failure("请先登录");
        }
        JSONObject wallet = new JSONObject(new LinkedHashMap<>());
        wallet.put("walletId", "W" + ids.incrementAndGet());
        wallet.put("walletUid", user.getString("userId"));
        wallet.put("userId", user.getString("userId"));
        wallet.put("userName", request.getString("userName"));
        wallet.put("idCard", request.getString("idCard"));
        wallet.put("mobileNo", request.getString("mobileNo"));
        add("wallet", wallet);
        user.put("wallet", wallet);
        return success(wallet);
    }

    private String walletName(String walletId) {
        JSONObject wallet = findBy(records("wallet"), "walletId", walletId);
        return wallet == null ? null : wallet.getString("userName");
    }

    /** Fen in minus fen out on the wallet's bill. */
    private long balanceOf(String walletId) {
        long balance = 0;
        for (JSONObject bill : records("wallet/account/log")) {
            if (walletId != null && walletId.equals(bill.getString("walletId"))) {
                balance += (bill.getIntValue("optType") == OPT_RECEIVE ? 1 : -1) * bill.getLongValue("money");
            }
        }
        return balance;
    }

    private void bill(String walletId, long fen, int optType, int transType, String transName) {
        JSONObject wallet = findBy(records("wallet"), "walletId", walletId);
        JSONObject bill = new JSONObject(new LinkedHashMap<>());
        bill.put("walletId", walletId);
        bill.put("userId", wallet == null ? null : wallet.getString("userId"));
        bill.put("money", fen);
        bill.put("optType", optType);
        bill.put("transType", transType);
        bill.put("transName", transName);
        bill.put("createdTime", System.currentTimeMillis());
        add("wallet/account/log", bill);
    }

    private JSONObject lastBill() {
        List<JSONObject> bills = records("wallet/account/log");
        return bills.get(bills.size() - 1);
    }

    private static final String[] TRANS_NAMES = {"", "用户充值", "用户提现", "后台充值", "发红包", "领取红包", "红包退款", "转账", "接受转账"};

    /** Takes fen out of the wallet when its balance covers them; false otherwise. */
    private boolean pay(String walletId, long fen, int transType, String intoWalletId) {
        if (fen <= 0 || balanceOf(walletId) < fen) {
            return false;
        }
        bill(walletId, fen, OPT_SEND, transType, TRANS_NAMES[transType]);
        if (intoWalletId != null) {
            bill(intoWalletId, fen, OPT_RECEIVE, transType + 1, TRANS_NAMES[transType + 1]);
        }
        return true;
    }

    /**
     * The store's withdrawable amount and its part earned today and before, in yuan, from the
     * store's wallet records (transAmt in fen: income positive, withdrawals negative).
     */
    private JSONObject storeAmounts(String storeId) {
        long total = 0, today = 0, before = 0;
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (JSONObject record : records("wallet/records")) {
            if (storeId != null && storeId.equals(record.getString("storeId"))) {
                long fen = record.getLongValue("transAmt");
                total += fen;
                if (fen > 0 && String.valueOf(record.getString("trxTime")).startsWith(day)) {
                    today += fen;
                } else if (fen > 0) {
                    before += fen;
                }
            }
        }
        JSONObject amounts = new JSONObject(new LinkedHashMap<>());
        amounts.put("withdrawAmt", total / 100.0);
        amounts.put("todayAmt", today / 100.0);
        amounts.put("beforeTodayAmt", before / 100.0);
        return amounts;
    }

    /**
     * A withdrawal to WeChat leaves the withdrawable amount of the store the user signs in with
     * (wallet/amount's): a withdrawal record of that store, negative fen, dated now.
     */
    private JSONObject withdrawFromStore(JSONObject user, long fen) {
        String storeId = signInStore(user).getString("storeId");
        if (fen <= 0 || fen > Math.round(storeAmounts(storeId).getDoubleValue("withdrawAmt") * 100)) {
            return failure("余额不足");
        }
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.put("storeId", storeId);
        record.put("transAmt", String.valueOf(-fen));
        record.put("trxTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JSONObject saved = add("wallet/records", record);
        saved.put("sysOrderId", "W" + saved.getString("id"));
        return success(findBy(records("wx/oauth"), "unionid", boundUnionId(user)));
    }

    private JSONObject cardList(String walletId) {
        JSONArray rows = new JSONArray();
        for (JSONObject card : records("wallet/card")) {
            if (walletId != null && walletId.equals(card.getString("walletId"))) {
                rows.add(card);
            }
        }
        JSONObject list = new JSONObject(new LinkedHashMap<>());
        list.put("rowList", rows);
        return list;
    }

    private JSONObject findCard(String walletId, String bankAcctNo) {
        for (JSONObject card : records("wallet/card")) {
            if (String.valueOf(walletId).equals(card.getString("walletId")) && String.valueOf(bankAcctNo).equals(card.getString("bankAcctNo"))) {
                return card;
            }
        }
        return null;
    }

    /** signBindType "0" bound, "1" signed after confirmation, "2" signed at once. */
    private JSONObject addCard(String walletId, String bankAcctName, String bankAcctNo, String signBindType, boolean isDefault) {
        JSONObject card = findCard(walletId, bankAcctNo);
        if (card == null) {
            card = new JSONObject(new LinkedHashMap<>());
            card.put("walletId", walletId);
            card.put("bankAcctNo", bankAcctNo);
            card.put("isDefault", "0");
            card = add("wallet/card", card);
        }
        card.put("bankAcctName", bankAcctName);
        card.put("signBindType", signBindType);
        if (isDefault || cardList(walletId).getJSONArray("rowList").size() == 1) {
            setDefaultCard(walletId, card);
        }
        return card;
    }

    private void setDefaultCard(String walletId, JSONObject chosen) {
        for (Object row : cardList(walletId).getJSONArray("rowList")) {
            ((JSONObject) row).put("isDefault", row == chosen ? "1" : "0");
        }
    }

    /** oprtType 3 takes a bound card off the wallet, 4 makes the card the default one. */
    private JSONObject changeCard(JSONObject request) {
        JSONObject card = findCard(request.getString("walletId"), request.getString("bankAcctNo"));
        if (card == null) {
            return failure("银行卡不存在");
        }
        if ("3".equals(request.getString("oprtType"))) {
            store.computeIfAbsent("wallet/card", k -> new ArrayList<>()).remove(card);
        } else if ("4".equals(request.getString("oprtType"))) {
            setDefaultCard(request.getString("walletId"), card);
        }
        return success(card);
    }

    /** Moves the fen from the payer's wallet to the payee's at once; the transfer is done (procStatus 1). */
    private JSONObject transfer(JSONObject request) {
        long fen = request.getLongValue("transferAmt");
        if (!pay(request.getString("fromWalletId"), fen, 7, request.getString("intoWalletId"))) {
            return failure("余额不足");
        }
        JSONObject transfer = new JSONObject(new LinkedHashMap<>());
        String orderNo = "T" + ids.incrementAndGet();
        transfer.put("mctOrderNo", orderNo);
        transfer.put("transOrderNo", orderNo);
        transfer.put("walletId", request.getString("fromWalletId"));
        transfer.put("otherWalletId", request.getString("intoWalletId"));
        transfer.put("userId", request.getString("fromUserId"));
        transfer.put("toUserId", request.getString("intoUserId"));
        transfer.put("transAmt", String.valueOf(fen));
        transfer.put("transTime", System.currentTimeMillis());
        transfer.put("procStatus", 1);
        transfer.put("remark", request.getString("remark"));
        add("wallet/transfer", transfer);
        return success(transfer);
    }

    /** The packet's money leaves the sender's wallet; it waits ("00") until every share is taken. */
    private JSONObject sendRedPacket(JSONObject request) {
        long fen = request.getLongValue("totalAmt");
        if (!pay(request.getString("walletId"), fen, 4, null)) {
            return failure("余额不足");
        }
        JSONObject sender = findBy(records("user"), "userId", request.getString("userId"));
        JSONObject packet = new JSONObject(new LinkedHashMap<>());
        String orderNo = "R" + ids.incrementAndGet();
        packet.put("redPacketOrderNo", orderNo);
        packet.put("transOrderNo", orderNo);
        packet.put("userId", request.getString("userId"));
        packet.put("userName", sender == null ? null : sender.getString("nickName"));
        packet.put("walletId", request.getString("walletId"));
        packet.put("redPacketType", request.getString("redPacketType"));
        packet.put("redPacketRemark", request.getString("redPacketRemark"));
        packet.put("specUserId", request.getString("specUserId"));
        packet.put("redPacketStatus", "00");
        packet.put("totalAmt", fen);
        packet.put("balance", fen);
        packet.put("totalCnt", request.getIntValue("redPacketCnt"));
        packet.put("remainCnt", request.getIntValue("redPacketCnt"));
        packet.put("createTimestamp", System.currentTimeMillis());
        packet.put("detailList", new JSONArray());
        add("red/packet", packet);
        return success(packet);
    }

    /**
     * The taker gets an even share of what is left (the last share takes the rest) into their
     * wallet; each user takes one share, and a packet with none left is "10".
     */
    private JSONObject openRedPacket(JSONObject request) {
        JSONObject packet = findBy(records("red/packet"), "redPacketOrderNo", request.getString("redPacketOrderNo"));
        if (packet == null) {
            return failure("红包不存在");
        }
        JSONArray details = packet.getJSONArray("detailList");
        for (Object detail : details) {
            if (request.getString("intoUserId").equals(((JSONObject) detail).getString("userId"))) {
                return failure("你已领取过该红包");
            }
        }
        int remain = packet.getIntValue("remainCnt");
        if (remain <= 0) {
            return failure("红包已被领完");
        }
        long share = packet.getLongValue("balance") / remain;
        if (remain == 1) {
            share = packet.getLongValue("balance");
        }
        bill(request.getString("walletId"), share, OPT_RECEIVE, 5, TRANS_NAMES[5]);
        JSONObject taker = findBy(records("user"), "userId", request.getString("intoUserId"));
        JSONObject detail = new JSONObject(new LinkedHashMap<>());
        detail.put("userId", request.getString("intoUserId"));
        detail.put("userName", taker == null ? null : taker.getString("nickName"));
        detail.put("receiptWalletId", request.getString("walletId"));
        detail.put("receiptAmt", share);
        detail.put("receiptTimestamp", System.currentTimeMillis());
        details.add(detail);
        packet.put("balance", packet.getLongValue("balance") - share);
        packet.put("remainCnt", remain - 1);
        if (remain == 1) {
            packet.put("redPacketStatus", "10");
        }
        return success(packet);
    }

    // ---- Buyer's member cards, the store page, WeChat withdrawal, the pay account ----

    /**
     * Answers for the user asking (known by the access_token). store/detail/{userId}/{storeId}
     * lists the user's member cards ("member/card") of that store; activation/status/{cardId} tells
     * how the card is activated, "2" while it is not (with an SMS code) and "1" once it is (with the
     * member's payment password), and activate activates it with the holder's name and phone. The
     * store page's store (shop/store/get) tells whether the user collects it and follows its owner:
     * collections and follows keep the user who made them and are taken back by that user. The
     * WeChat withdrawal is authorised with a code of the WeChat user bound to the account, and takes
     * the amount (yuan) out of the withdrawable amount of the user's store. pay/account/check, wallet/status and
     * shop/pay/open/status answer "SUCCESS" for a store whose owner opened a pay account (a
     * "wallet"), else the address where one is opened. A card received from the store page is the
     * user's new card of that store; its activation code is sent (send/sms naming the store) as the
     * code's id, and activate takes the code sent to the phone for a card not yet activated. A
     * recharge order is paid through the chosen channel, which gets its pay request here and stays
     * unpaid until the channel reports a payment. Null for any other address.
     */
    private JSONObject cardsStorePageAndPayAccounts(String path, JSONObject request) {
        JSONObject user = findBy(records("user"), "access_token", request.getString("access_token"));
        String userId = user == null ? null : user.getString("userId");
        if (path.startsWith("store/detail/")) {
            return success(new JSONArray(new ArrayList<>(holding(records("member/card"), Arrays.asList(path.substring("store/detail/".length()).split("/"))))));
        }
        if (path.startsWith("activation/status/")) {
            JSONObject card = findById(records("member/card"), path.substring("activation/status/".length()));
            return card == null ? failure("会员卡不存在") : success(card.getIntValue("isActivate") == 1 ? "1" : "2");
        }
        switch (path) {
            case "activate": {
                JSONObject card = findById(records("member/card"), request.getString("id"));
                if (card == null) {
                    return failure("会员卡不存在");
                }
                JSONObject code = findById(records("auth/code"), request.getString("smsCodeId"));
                if (card.getIntValue("isActivate") != 1 && (code == null || !code.getString("code").equals(request.getString("smsCode"))
                        || !code.getString("telephone").equals(request.getString("phone")))) {
                    return failure("验证码错误");
                }
                card.put("isActivate", 1);
                card.put("name", request.getString("name"));
                card.put("custPhone", request.getString("phone"));
                return success(null);
            }
            case "shop/store/get": {
                JSONObject store = shopStore(request.getString("storeId"));
                if (store == null) {
                    return success(null);
                }
                JSONObject page = new JSONObject(new LinkedHashMap<>(store));
                page.put("isCollect", !collectionsOf(userId, store.getString("id")).isEmpty());
                page.put("isFollow", !followsOf(userId, store.getString("userId")).isEmpty());
                return success(page);
            }
            case "collection/add":
            case "follow/add":
                request.put("userId", userId);
                return null;
            case "collection/delete":
                return success(removed("collection", collectionsOf(userId, request.getString("messageId"))));
            case "follow/cancel":
                return success(removed("follow", followsOf(userId, request.getString("toUserId"))));
            case "wx/withdraw/auth": {
                JSONObject weChat = findBy(records("wx/oauth"), "code", request.getString("code"));
                return weChat == null || !String.valueOf(weChat.getString("unionid")).equals(boundUnionId(user)) ? failure("未绑定该微信") : success(weChat);
            }
            case "wx/withdraw": {
                JSONObject wallet = findBy(records("wallet"), "userId", userId);
                if (boundUnionId(user) == null || wallet == null) {
                    return failure("未绑定微信或未开通钱包");
                }
                return withdrawFromStore(user, amount(request.getString("amount")).movePointRight(2).longValue());
            }
            case "send/sms":
                return request.containsKey("storeId") ? success(smsCode(request.getString("phone"), 4).getString("id")) : null;
            case "member/card/receive":
                return receiveCard(request.getString("userId"), findById(records("shop/store"), request.getString("storeId")));
            case "member/recharge/pay": {
                JSONObject order = findById(records("member/recharge/order"), request.getString("orderId"));
                return order == null ? failure("订单不存在") : success(appPayRequest(order, request.getString("payType")));
            }
            case "wallet/status":
            case "shop/pay/open/status":
            case "pay/account/check": {
                JSONObject store = findById(records("shop/store"), request.getString("storeId"));
                if (store == null) {
                    return failure("店铺不存在");
                }
                return success(findBy(records("wallet"), "userId", store.getString("userId")) != null ? "SUCCESS" : getBaseUrl() + "open/pay");
            }
            default:
                return null;
        }
    }

    /**
     * The user's new card of the store, with the look of the store's member card settings: a card
     * of the app's own member system (thirdType 0, its balance paid and given), not activated,
     * with a zero balance.
     */
    private JSONObject receiveCard(String userId, JSONObject store) {
        if (store == null) {
            return failure("店铺不存在");
        }
        JSONObject settings = store.getJSONObject("memberCard") == null ? new JSONObject() : store.getJSONObject("memberCard");
        JSONObject card = new JSONObject(new LinkedHashMap<>());
        card.put("userId", userId);
        card.put("storeId", store.getString("id"));
        card.put("userStoreId", store.getString("userId"));
        card.put("storeName", store.getString("storeName"));
        card.put("storeLogo", store.getString("storeLogo"));
        card.put("bgColor", settings.getString("bgColor"));
        card.put("bgImage", settings.getString("bgImage"));
        card.put("thirdType", 0);
        card.put("isActivate", 0);
        JSONObject balance = new JSONObject(new LinkedHashMap<>());
        balance.put("actBalance", java.math.BigDecimal.ZERO);
        balance.put("freeBalance", java.math.BigDecimal.ZERO);
        card.put("balance", balance);
        card.put("createdTime", System.currentTimeMillis());
        return success(add("member/card", card));
    }

    /**
     * What the app hands the chosen channel's SDK to pay a recharge order (appPayRequest): UnionPay
     * (6) takes the order's trade number (tn), ChinaUMS (1 Alipay, 2 WeChat) the trade number and
     * the amount in fen. The order is not marked paid here.
     */
    private static JSONObject appPayRequest(JSONObject order, String payType) {
        JSONObject pay = new JSONObject(new LinkedHashMap<>());
        if ("6".equals(payType)) {
            pay.put("tn", "R" + order.getString("id"));
        } else {
            pay.put("merOrderId", "R" + order.getString("id"));
            pay.put("totalAmount", amount(order.getString("rechargeAmt")).movePointRight(2).longValue());
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("appPayRequest", pay);
        return answer;
    }

    /** The user's collections ("collection") that keep this store or goods (collectMsgId in their emoji). */
    private List<JSONObject> collectionsOf(String userId, String msgId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject kept : records("collection")) {
            String emoji = kept.getString("emoji");
            if (userId != null && userId.equals(kept.getString("userId")) && emoji != null) {
                for (Object entry : JSON.parseArray(emoji)) {
                    if (String.valueOf(msgId).equals(((JSONObject) entry).getString("collectMsgId")) && !found.contains(kept)) {
                        found.add(kept);
                    }
                }
            }
        }
        return found;
    }

    /** The user's follows ("follow") of this user. */
    private List<JSONObject> followsOf(String userId, String toUserId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject follow : records("follow")) {
            if (userId != null && userId.equals(follow.getString("userId")) && String.valueOf(toUserId).equals(follow.getString("toUserId"))) {
                found.add(follow);
            }
        }
        return found;
    }

    private int removed(String collection, List<JSONObject> gone) {
        store.computeIfAbsent(collection, k -> new ArrayList<>()).removeAll(gone);
        return gone.size();
    }

    /** The unionid of the WeChat user bound to the user's account ("bind/account", type 2, by telephone). */
    private String boundUnionId(JSONObject user) {
        for (JSONObject binding : records("bind/account")) {
            if (user != null && "2".equals(binding.getString("type")) && String.valueOf(user.getString("telephone")).equals(binding.getString("telephone"))) {
                return binding.getString("loginInfo");
            }
        }
        return null;
    }

    // ---- Staff, members and marketing ----

    /**
     * Staff, roles, riders and customer-service contacts are kept by the user id (role id) the
     * server gives them, and changed by it; a rider or contact is a staff member, whose names the
     * server copies in. The member-card settings are the store's. Recharge rules, campaigns and
     * coupon templates are listed in the state their dates give; counter recharges move member
     * balances; voucher cashing, activity and mall applications keep their review state here.
     * Null for any other address.
     */
    private JSONObject staffAndMarketing(String method, String path, JSONObject request) {
        if (path.startsWith("employee/update/")) {
            return updateBy("employee", "userId", path.substring("employee/update/".length()), request);
        }
        // An activity's detail address ends in its id (the app appends it to the address).
        String[][] details = {{"shop/activity/detail", "shop/activity"}, {"banner/detail", "activity"}, {"activity/detail", "activity/area/join"},
                {"activity/topic", "activity"}};
        for (String[] detail : details) {
            if (path.startsWith(detail[0]) && path.length() > detail[0].length()) {
                return success(findById(records(detail[1]), path.substring(detail[0].length()).replaceFirst("^/", "")));
            }
        }
        switch (path) {
            case "employee/role/add":
                return success(withOwnId(add("employee/role", request), "roleId"));
            case "employee/role/update":
                return updateBy("employee/role", "roleId", request.getString("roleId"), request);
            case "shop/delivery/add":
                return addStaffMember("shop/delivery", request.getString("riderUserId"), request);
            case "shop/delivery/update":
                return updateBy("shop/delivery", "userId", request.getString("userId"), request);
            case "cust/svc/add":
                return addStaffMember("cust/svc", request.getString("custSvcUerId"), request);
            case "cust/svc/update":
                return updateBy("cust/svc", "userId", request.getString("userId"), request);
            case "shop/rules/list":
                return success(rechargeActivities(request.getString("storeUserId"), request.getString("status")));
            case "member/recharge/rule":
            case "member/recharge/rules":
                return success(rechargeActivities(request.getString("storeUserId"), "1"));
            case "member/recharge":
                return request.containsKey("memberId") ? rechargeOrder(request) : chargeMemberCard(request, 1);
            case "member/deduct":
                return chargeMemberCard(request, -1);
            case "campaign":
                return "PUT".equals(method) ? updateBy("campaign", "campaignId", request.getString("campaignId"), request)
                        : success(withOwnId(add("campaign", request), "campaignId"));
            case "campaign/list":
                return success(campaigns(request));
            case "campaign/delete":
                JSONObject campaign = findBy(records("campaign"), "campaignId", request.getString("id"));
                if (campaign == null) {
                    return failure("活动不存在");
                }
                campaign.put("deleted", true);
                return success(null);
            case "coupon/template/list":
                return success(couponTemplates(request));
            case "coupon/exchange":
                return exchangeVoucher(request);
            case "coupon/cash/cancel":
                return cancelVoucherExchange(request.getString("id"));
            case "apply/qty/save":
                return success(applyForQuantity(request));
            case "apply/qty/delete":
                return success(removeByIds("apply/qty", request.getString("logId")));
            case "topic/apply/qty/list":
                return success(new JSONArray(new ArrayList<>(matching(records("apply/qty"), request))));
            case "shop/save/items":
                return success(putGoodsInMall(request.getString("storeId"), request.getString("itemIds")));
            case "shop/goods/list":
                return success(mallGoods(request.getString("storeId"), request.getString("status")));
            case "topic/apply/save":
            case "submit/topic":
                return success(applyGoods("topic/apply/log", request, "details"));
            case "topic/apply/submit":
                return success(applyGoods("topic/apply/log", request, "logDetails"));
            case "topic/apply/list":
            case "topic/apply/item/ids":
            case "topic/items":
                return success(appliedItemIds("topic/apply/log", request.getString("topicId")));
            case "topic/apply/log/list":
                return success(applications("topic/apply/log", request));
            case "submit":
                return success(applyGoods("log", request, "details"));
            case "selected/item/ids":
                return success(appliedItemIds("log", request.getString("topicId")));
            case "log/list":
                return success(applications("log", request));
            case "delete/log":
                return success(removeByIds("log", request.getString("logId")));
            case "topic/apply/log/delete":
            case "delete/topic/apply/log":
                return success(removeByIds("topic/apply/log", request.getString("logId")));
            case "available":
                return success(setByIds("log", request.getString("logId"), "available", request.getIntValue("available")));
            case "topic/apply/log/available":
                return success(setByIds("topic/apply/log", request.getString("logId"), "available", request.getIntValue("available")));
            case "chop/apply/log/update":
                return updateApplications("log", request, "details", false);
            case "shop/chop/apply/afresh":
                return updateApplications("log", request, "details", true);
            case "shop/item/join/apply/log/update":
                return updateApplications("topic/apply/log", request, "logDetails", false);
            case "shop/item/detail":
            case "shop/item/get":
            case "item/detail":
                return success(itemWithSales(request.getString("id")));
            case "member/card/update":
                JSONObject store = updateStore(jsonFields(request));
                return store == null ? failure("店铺不存在") : store;
            default:
                return null;
        }
    }

    /**
     * The store's recharge activities ("recharge/activity") in one state, which the server works
     * out from their days: 2 before the start day, 3 after the end day, else 1 (running).
     */
    private JSONArray rechargeActivities(String storeUserId, String status) {
        long now = System.currentTimeMillis();
        JSONArray found = new JSONArray();
        for (JSONObject activity : records("recharge/activity")) {
            long start = dayStart(activity.getLongValue("startTime"));
            long end = dayStart(activity.getLongValue("endTime")) + 24L * 3600 * 1000;
            activity.put("status", now < start ? 2 : now >= end ? 3 : 1);
            if ((storeUserId == null || storeUserId.equals(activity.getString("storeUserId")))
                    && (status == null || status.equals(activity.getString("status")))) {
                found.add(activity);
            }
        }
        return found;
    }

    private static long dayStart(long millis) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * A counter recharge (sign 1) or deduction (-1) of a member's card at the store: the paid and
     * the given amount move the card's paid and given balance; a deduction may not overdraw either.
     */
    private JSONObject chargeMemberCard(JSONObject request, int sign) {
        JSONObject card = null;
        for (JSONObject record : records("member/card")) {
            if (request.getString("userId").equals(record.getString("userId")) && request.getString("storeId").equals(record.getString("storeId"))) {
                card = record;
            }
        }
        if (card == null) {
            return failure("会员不存在");
        }
        JSONObject balance = card.getJSONObject("balance");
        if (balance == null) {
            balance = new JSONObject(new LinkedHashMap<>());
            card.put("balance", balance);
        }
        java.math.BigDecimal paid = amount(balance.getString("actBalance")).add(amount(request.getString("rechargeAmt")).multiply(java.math.BigDecimal.valueOf(sign)));
        java.math.BigDecimal given = amount(balance.getString("freeBalance")).add(amount(request.getString("freeAmt")).multiply(java.math.BigDecimal.valueOf(sign)));
        if (paid.signum() < 0 || given.signum() < 0) {
            return failure("余额不足");
        }
        balance.put("actBalance", paid);
        balance.put("freeBalance", given);
        add(sign > 0 ? "member/recharge" : "member/deduct", request);
        return success(null);
    }

    /** How long a buyer's recharge order waits for its payment. */
    private static final int RECHARGE_PAY_MINUTES = 15;

    /**
     * A buyer's own recharge of a member card (memberId) is an order for the amount, with the gift
     * of the store's running recharge activity picked when the amount reaches it. The order waits
     * for payment (payStatus 0) until it expires, and the card is not credited before it is paid.
     */
    private JSONObject rechargeOrder(JSONObject request) {
        JSONObject card = findById(records("member/card"), request.getString("memberId"));
        if (card == null) {
            return failure("会员不存在");
        }
        java.math.BigDecimal paid = amount(request.getString("rechargeAmt"));
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("memberId", card.getString("id"));
        order.put("storeId", card.getString("storeId"));
        order.put("rechargeAmt", paid);
        order.put("freeAmt", java.math.BigDecimal.ZERO);
        for (Object running : rechargeActivities(card.getString("userStoreId"), "1")) {
            JSONObject activity = (JSONObject) running;
            if (activity.getString("id").equals(request.getString("activityId")) && paid.compareTo(amount(activity.getString("rechargeAmt"))) >= 0) {
                order.put("activityId", activity.getString("id"));
                order.put("freeAmt", amount(activity.getString("freeAmt")));
            }
        }
        order.put("payStatus", 0);
        order.put("expireTime", System.currentTimeMillis() + RECHARGE_PAY_MINUTES * 60_000L);
        return success(add("member/recharge/order", order));
    }

    private static java.math.BigDecimal amount(String text) {
        return text == null || text.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(text);
    }

    private static final String[] CAMPAIGN_STATES = {"", "进行中", "未开始", "已暂停", "已结束", "已删除"};

    /**
     * The store's campaigns whose name holds the keyword, in one state if asked; the state is
     * worked out here: 5 deleted, 3 paused (not enabled), else 2 before the start, 4 after the
     * end, 1 running. Deleted ones are listed only when asked for.
     */
    private JSONArray campaigns(JSONObject request) {
        long now = System.currentTimeMillis();
        JSONArray found = new JSONArray();
        for (JSONObject campaign : records("campaign")) {
            int status = campaign.getBooleanValue("deleted") ? 5 : Boolean.FALSE.equals(campaign.getBoolean("enable")) ? 3
                    : now < campaign.getLongValue("startDate") ? 2 : now > campaign.getLongValue("endDate") ? 4 : 1;
            campaign.put("status", status);
            campaign.put("statusDesc", CAMPAIGN_STATES[status]);
            String name = request.getString("campaignName");
            String wanted = request.getString("status");
            if (request.getString("storeId").equals(campaign.getString("storeId"))
                    && (name == null || String.valueOf(campaign.getString("campaignName")).contains(name))
                    && (wanted == null ? status != 5 : wanted.equals(String.valueOf(status)))) {
                found.add(campaign);
            }
        }
        return found;
    }

    /**
     * The store's coupon templates ("shop/coupon") whose name holds the keyword, in one state if
     * asked (0 or none: all): 1 running, 2 not started, 3 ended, by their dates.
     */
    private JSONArray couponTemplates(JSONObject request) {
        long now = System.currentTimeMillis();
        String wanted = request.getString("status");
        String name = request.getString("name");
        JSONArray found = new JSONArray();
        for (JSONObject coupon : records("shop/coupon")) {
            int status = now < coupon.getLongValue("startDate") ? 2 : now > coupon.getLongValue("endDate") ? 3 : 1;
            if (request.getString("storeId").equals(coupon.getString("storeId"))
                    && (name == null || name.isEmpty() || String.valueOf(coupon.getString("name")).contains(name))
                    && (wanted == null || wanted.isEmpty() || "0".equals(wanted) || wanted.equals(String.valueOf(status)))) {
                found.add(coupon);
            }
        }
        return found;
    }

    /**
     * Asks to cash a coupon voucher ("coupon/cash"): a cash record in state 1 (applying) is kept
     * under "coupon/cash/record", and the voucher shows the amount applied for.
     */
    private JSONObject exchangeVoucher(JSONObject request) {
        JSONObject voucher = findById(records("coupon/cash"), request.getString("id"));
        if (voucher == null) {
            return failure("兑现券不存在");
        }
        if (voucher.getIntValue("cashStatus") == 1) {
            return failure("已在申请中");
        }
        JSONObject cash = new JSONObject(new LinkedHashMap<>());
        cash.put("name", voucher.getString("name"));
        cash.put("cashAmt", request.getString("money"));
        cash.put("createdTime", System.currentTimeMillis());
        cash.put("cashStatus", 1);
        cash.put("storeId", request.getString("storeId"));
        cash.put("couponId", request.getString("couponId"));
        String cashId = add("coupon/cash/record", cash).getString("id");
        voucher.put("cashStatus", 1);
        voucher.put("applyCashAmt", request.getString("money"));
        voucher.put("couponCashRecordId", cashId);
        return success(new JSONArray());
    }

    /** Withdraws an application: its cash record turns 3 (cancelled) and the voucher is free again. */
    private JSONObject cancelVoucherExchange(String cashRecordId) {
        JSONObject cash = findById(records("coupon/cash/record"), cashRecordId);
        JSONObject voucher = findBy(records("coupon/cash"), "couponCashRecordId", cashRecordId);
        if (cash == null || voucher == null || cash.getIntValue("cashStatus") != 1) {
            return failure("没有申请中的兑现");
        }
        cash.put("cashStatus", 3);
        voucher.put("cashStatus", 0);
        voucher.remove("applyCashAmt");
        voucher.remove("couponCashRecordId");
        return success(new JSONArray());
    }

    /** An application for more activity quantity waits for review: status and isAgree 0, stamped now. */
    private JSONObject applyForQuantity(JSONObject request) {
        JSONObject application = new JSONObject(new LinkedHashMap<>(request));
        application.put("status", "0");
        application.put("isAgree", 0);
        application.put("applyTime", System.currentTimeMillis());
        return add("apply/qty", application);
    }

    /**
     * The store's goods offered to the platform mall ("shop/goods"): each waits for review (status
     * and isAgree 0) and is on sale (available 1).
     */
    private int putGoodsInMall(String storeId, String itemIds) {
        int offered = 0;
        for (String itemId : idList(itemIds)) {
            JSONObject item = findById(records("shop/item"), itemId);
            if (item != null) {
                JSONObject goods = new JSONObject(new LinkedHashMap<>());
                goods.put("storeId", storeId);
                goods.put("shopItem", item);
                goods.put("status", "0");
                goods.put("isAgree", 0);
                goods.put("available", 1);
                add("shop/goods", goods);
                offered++;
            }
        }
        return offered;
    }

    /**
     * The store's mall goods in one review state (1 passed, 0 in review, -1 refused), or all; the
     * buyers' mall tab asks without a store and gets the goods of every store.
     */
    private JSONArray mallGoods(String storeId, String status) {
        JSONArray found = new JSONArray();
        for (JSONObject goods : records("shop/goods")) {
            if ((storeId == null || storeId.equals(goods.getString("storeId"))) && (status == null || status.isEmpty() || status.equals(goods.getString("status")))) {
                found.add(goods);
            }
        }
        return found;
    }

    /**
     * A store applies goods to a platform activity: one application log per detail posted under
     * detailsField ("details", or a group-buy's "logDetails"), with the goods' name and picture,
     * waiting for review (status 0) and on sale (available 1).
     */
    private int applyGoods(String collection, JSONObject request, String detailsField) {
        JSONArray details = request.getJSONArray(detailsField);
        for (int i = 0; details != null && i < details.size(); i++) {
            JSONObject detail = details.getJSONObject(i);
            JSONObject log = new JSONObject(new LinkedHashMap<>(detail));
            JSONObject item = findById(records("shop/item"), detail.getString("itemId"));
            if (item != null) {
                log.put("itemName", item.getString("itemName"));
                JSONArray images = item.getJSONArray("imagePaths");
                log.put("itemImagePaths", images == null || images.isEmpty() ? null : images.getString(0));
            }
            log.put("topicId", request.getString("topicId"));
            log.put("storeId", request.getString("storeId"));
            log.put("status", 0);
            log.put("available", 1);
            add(collection, log);
        }
        return details == null ? 0 : details.size();
    }

    /** The goods already applied to this activity. */
    private JSONArray appliedItemIds(String collection, String topicId) {
        JSONArray ids = new JSONArray();
        for (JSONObject log : records(collection)) {
            if (topicId != null && topicId.equals(log.getString("topicId"))) {
                ids.add(log.getString("itemId"));
            }
        }
        return ids;
    }

    /**
     * Each posted detail changes an application log: the one its logId names, else the store's log
     * of its goods in the activity; the log takes the detail's fields, and a re-application goes
     * back to review (status 0).
     */
    private JSONObject updateApplications(String collection, JSONObject request, String detailsField, boolean again) {
        JSONArray details = request.getJSONArray(detailsField);
        int changed = 0;
        for (int i = 0; details != null && i < details.size(); i++) {
            JSONObject detail = details.getJSONObject(i);
            JSONObject log = findById(records(collection), detail.getString("logId"));
            if (log == null) {
                JSONObject goods = new JSONObject(new LinkedHashMap<>());
                goods.put("storeId", request.getString("storeId"));
                goods.put("topicId", request.getString("topicId"));
                goods.put("itemId", detail.getString("itemId"));
                List<JSONObject> found = matching(records(collection), goods);
                log = found.isEmpty() ? null : found.get(0);
            }
            if (log != null) {
                detail.remove("logId");
                log.putAll(detail);
                if (again) {
                    log.put("status", 0);
                }
                changed++;
            }
        }
        return changed == 0 ? failure("记录不存在") : success(changed);
    }

    /** The store's application logs of one activity, in one review state if asked, by goods name. */
    private JSONArray applications(String collection, JSONObject request) {
        String status = request.getString("status");
        String name = request.getString("itemName");
        JSONArray found = new JSONArray();
        for (JSONObject log : records(collection)) {
            if (request.getString("storeId").equals(log.getString("storeId")) && request.getString("topicId").equals(log.getString("topicId"))
                    && (status == null || status.isEmpty() || status.equals(log.getString("status")))
                    && (name == null || name.isEmpty() || String.valueOf(log.getString("itemName")).contains(name))) {
                found.add(log);
            }
        }
        return found;
    }

    /** A goods record as the activity screens read it: with its sales count, 0 when none is kept. */
    private JSONObject itemWithSales(String id) {
        JSONObject item = findById(records("shop/item"), id);
        if (item == null) {
            return null;
        }
        JSONObject detail = new JSONObject(new LinkedHashMap<>(item));
        JSONObject count = new JSONObject(new LinkedHashMap<>());
        count.put("sales", sales(item));
        detail.put("count", count);
        return detail;
    }

    /** The record's own id also serves as its user id or role id. */
    private static JSONObject withOwnId(JSONObject record, String field) {
        record.put(field, record.getString("id"));
        return record;
    }

    private JSONObject updateBy(String collection, String field, String value, JSONObject request) {
        JSONObject record = findBy(records(collection), field, value);
        if (record == null) {
            return failure("记录不存在");
        }
        record.putAll(request);
        return success(record);
    }

    /** A rider or contact: the staff member's user id and names, with the request's flags. */
    private JSONObject addStaffMember(String collection, String userId, JSONObject request) {
        JSONObject employee = findBy(records("employee"), "userId", userId);
        if (employee == null) {
            return failure("没有这个员工");
        }
        JSONObject member = new JSONObject(new LinkedHashMap<>(request));
        member.put("userId", userId);
        member.put("storeEmployeeName", employee.getString("storeEmployeeName"));
        member.put("nickname", employee.getString("nickName"));
        member.put("phone", employee.getString("phone"));
        return success(add(collection, member));
    }

    // ---- Data center, WeChat sign-in and riders ----

    private static final int RIDER_NOTIFIED = 0;
    private static final int RIDER_TAKEN = 10;
    private static final int RIDER_PICKED_UP = 20;
    private static final int RIDER_DELIVERED = 40;
    private static final int RIDER_CANCELLED = 100;

    /**
     * The data center's reports are summed here from the shop's orders ("shop/order"). A rider
     * works on the orders the store sent out for delivery (those with a distriInfo), moving
     * distriInfo.status from 0 (sent to riders) to 10 (taken), 20 (picked up) and 40 (delivered);
     * distriInfo.deliveryId is the rider who took it. WeChat's code exchange answers the identity
     * stored under that code ("wx/oauth"); SMS codes are made here and checked on rider sign-up.
     * Null for any other address.
     */
    private JSONObject reportsAndRiders(String path, JSONObject request) {
        if (path.startsWith("delivery/company/") && !path.equals("delivery/company/list")) {
            return success(findBy(records("rider"), "userId", path.substring("delivery/company/".length())));
        }
        switch (path) {
            case "sales/report":
                return success(request.containsKey("size") ? salesByItem(request) : salesByDay(request));
            case "shop/order/list":
            case "sales/order/list":
                return withTotals(salesOrders(request));
            case "staff/report":
                return staffReport(request);
            case "activity/statistics":
                return success(groupedOrders(storeOrders(request, "startTime", "endTime"), "campaignId", request.getString("dateGroup")));
            case "store/coupon/report":
                return success(groupedOrders(storeOrders(request, "startTime", "endTime"), "couponId", request.getString("dateGroup")));
            case "activity/statistics/order/list":
                return success(ordersWith(storeOrders(request, "startTime", "endTime"), "campaignId", request.getString("campaignId")));
            case "store/coupon/order/list":
                request.put("status", request.getString("orderStatus"));
                return success(ordersWith(storeOrders(request, "startTime", "endTime"), "couponId", request.getString("couponId")));
            case "store/new/account/list":
                return success(newAccounts(request));
            case "wx/oauth":
                return success(findBy(records("wx/oauth"), "code", request.getString("code")));
            case "send/auth/code":
                return success(smsCode(request.getString("telephone"), 6));
            case "rider/register":
                return registerRider(request);
            case "rider/real/name": {
                JSONObject rider = findById(records("rider"), request.getString("riderId"));
                if (rider == null) {
                    return failure("骑手不存在");
                }
                for (String image : Arrays.asList("idCardFrontImage", "idCardBackImage", "idCardHandImage")) {
                    rider.put(image, request.getString(image));
                }
                rider.put("auditStatus", 0);
                return success(rider);
            }
            case "rider/nearby/order/list":
                return success(riderOrders(null, String.valueOf(RIDER_NOTIFIED), request));
            case "rider/order/list":
                return success(riderOrders(request.getString("riderId"), request.getString("type"), request));
            case "rider/cancelled/order/list":
                return success(riderOrders(request.getString("riderId"), String.valueOf(RIDER_CANCELLED), request));
            case "rider/accept/order":
            case "rider/receive/order":
                return moveDelivery(request, RIDER_NOTIFIED, RIDER_TAKEN);
            case "rider/pick/up/order":
                return moveDelivery(request, RIDER_TAKEN, RIDER_PICKED_UP);
            case "rider/finish/order":
                return moveDelivery(request, RIDER_PICKED_UP, RIDER_DELIVERED);
            case "rider/order/detail":
            case "rider/order/detail/scan": {
                JSONObject order = findOrder(request.getString("orderId"));
                return order == null ? failure("订单不存在") : success(riderView(order));
            }
            case "rider/account":
                return success(riderIncome(request));
            case "rider/report/list":
                return riderReport(request);
            default:
                return null;
        }
    }

    private static boolean inRange(JSONObject record, String field, String from, String to) {
        long time = record.getLongValue(field);
        return (from == null || from.isEmpty() || time >= Long.parseLong(from)) && (to == null || to.isEmpty() || time <= Long.parseLong(to));
    }

    private static boolean listed(String values, Object value) {
        return values == null || values.isEmpty() || Arrays.asList(values.split(",")).contains(String.valueOf(value));
    }

    private static String dayText(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(millis));
    }

    /** The store's orders of the asked statuses sold within the asked range. */
    private List<JSONObject> storeOrders(JSONObject request, String fromField, String toField) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : records("shop/order")) {
            String storeId = request.getString("storeId");
            if ((storeId == null || storeId.isEmpty() || storeId.equals(order.getString("storeId")))
                    && listed(request.getString("status"), order.get("status"))
                    && inRange(order, "salesTime", request.getString(fromField), request.getString(toField))) {
                found.add(order);
            }
        }
        return found;
    }

    /** Paid takings a day: payAmount (sum of totalAmt) and payNum (orders). */
    private JSONArray salesByDay(JSONObject request) {
        Map<String, JSONObject> days = new java.util.TreeMap<>();
        for (JSONObject order : storeOrders(request, "startTiem", "endTiem")) {
            if (order.getIntValue("payStatus") != 1) {
                continue;
            }
            JSONObject day = days.computeIfAbsent(dayText(order.getLongValue("salesTime")), d -> {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("date", d);
                row.put("payAmount", 0d);
                row.put("payNum", 0);
                return row;
            });
            day.put("payAmount", day.getDoubleValue("payAmount") + order.getDoubleValue("totalAmt"));
            day.put("payNum", day.getIntValue("payNum") + 1);
        }
        return new JSONArray(new ArrayList<>(days.values()));
    }

    /** Each goods' quantity and takings over the order lines. */
    private JSONArray salesByItem(JSONObject request) {
        Map<String, JSONObject> items = new LinkedHashMap<>();
        for (JSONObject order : storeOrders(request, "startTime", "endTime")) {
            JSONArray details = order.getJSONArray("details");
            for (int i = 0; details != null && i < details.size(); i++) {
                JSONObject line = details.getJSONObject(i);
                JSONObject item = items.computeIfAbsent(line.getString("itemId"), id -> {
                    JSONObject row = new JSONObject(new LinkedHashMap<>());
                    row.put("itemId", id);
                    row.put("itemName", line.getString("itemName"));
                    row.put("itemCount", 0);
                    row.put("salesAmt", 0d);
                    return row;
                });
                item.put("itemCount", item.getIntValue("itemCount") + line.getIntValue("salesQty"));
                item.put("salesAmt", item.getDoubleValue("salesAmt") + line.getDoubleValue("salesAmt"));
            }
        }
        return new JSONArray(new ArrayList<>(items.values()));
    }

    /** Orders by status (stts), pay status (pstts), range (from, to) and number (ono). */
    private List<JSONObject> salesOrders(JSONObject request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : records("shop/order")) {
            if (listed(request.getString("stts"), order.get("status")) && listed(request.getString("pstts"), order.getIntValue("payStatus"))
                    && inRange(order, "salesTime", request.getString("from"), request.getString("to"))
                    && (request.getString("ono") == null || String.valueOf(order.getString("orderNo")).contains(request.getString("ono")))) {
                found.add(order);
            }
        }
        return found;
    }

    /** The orders with their totals: count, goods, takings, and takings by face, member card and online payment. */
    private static JSONObject withTotals(List<JSONObject> orders) {
        JSONObject totals = new JSONObject(new LinkedHashMap<>());
        double qty = 0, amt = 0, face = 0, member = 0;
        for (JSONObject order : orders) {
            qty += order.getDoubleValue("salesQty");
            amt += order.getDoubleValue("totalAmt");
            if (order.getIntValue("payType") == 0) {
                face += order.getDoubleValue("totalAmt");
            } else if (order.getIntValue("payType") == 7) {
                member += order.getDoubleValue("totalAmt");
            }
        }
        totals.put("count", orders.size());
        totals.put("totalQty", qty);
        totals.put("totalAmt", amt);
        totals.put("faceAmt", face);
        totals.put("memberAmt", member);
        totals.put("onlineAmt", amt - face - member);
        JSONObject answer = success(new JSONArray(new ArrayList<>(orders)));
        answer.put("totalVo", totals);
        return answer;
    }

    /** Each salesman's orders, goods and takings (paid and unpaid), with the store's totals. */
    private JSONObject staffReport(JSONObject request) {
        List<JSONObject> orders = storeOrders(request, "startTime", "endTime");
        Map<String, JSONObject> staff = new LinkedHashMap<>();
        List<JSONObject> counted = new ArrayList<>();
        for (JSONObject order : orders) {
            String userId = order.getString("staffUserId");
            if (userId == null || (request.containsKey("staffUserId") && !userId.equals(request.getString("staffUserId")))) {
                continue;
            }
            counted.add(order);
            JSONObject row = staff.computeIfAbsent(userId, id -> {
                JSONObject r = new JSONObject(new LinkedHashMap<>());
                JSONObject employee = findBy(records("employee"), "userId", id);
                r.put("userId", id);
                r.put("userName", employee == null ? null : employee.getString("nickName"));
                for (String field : Arrays.asList("orderCount", "itemCount", "payNum", "noPayNum")) {
                    r.put(field, 0);
                }
                for (String field : Arrays.asList("totalAmount", "payAmount", "noPayAmount")) {
                    r.put(field, 0d);
                }
                return r;
            });
            boolean paid = order.getIntValue("payStatus") == 1;
            row.put("orderCount", row.getIntValue("orderCount") + 1);
            row.put("itemCount", row.getIntValue("itemCount") + order.getIntValue("salesQty"));
            row.put("totalAmount", row.getDoubleValue("totalAmount") + order.getDoubleValue("totalAmt"));
            row.put(paid ? "payNum" : "noPayNum", row.getIntValue(paid ? "payNum" : "noPayNum") + 1);
            row.put(paid ? "payAmount" : "noPayAmount", row.getDoubleValue(paid ? "payAmount" : "noPayAmount") + order.getDoubleValue("totalAmt"));
        }
        JSONObject answer = withTotals(counted);
        answer.put("data", new JSONArray(new ArrayList<>(staff.values())));
        return answer;
    }

    /**
     * Order lines grouped by the campaign or coupon they carry (key), for the whole range
     * (dateGroup "0") or a day at a time: goods, orders, the lines' takings and the orders' totals,
     * with the campaign's or coupon's name and the campaign's period.
     */
    private JSONArray groupedOrders(List<JSONObject> orders, String key, String dateGroup) {
        boolean daily = "1".equals(dateGroup);
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        Map<String, List<String>> orderIds = new HashMap<>();
        for (JSONObject order : orders) {
            JSONArray details = order.getJSONArray("details");
            List<JSONObject> lines = new ArrayList<>();
            if (order.getString(key) != null) {
                lines.add(order);
            } else if (details != null) {
                for (int i = 0; i < details.size(); i++) {
                    if (details.getJSONObject(i).getString(key) != null) {
                        lines.add(details.getJSONObject(i));
                    }
                }
            }
            for (JSONObject line : lines) {
                String id = line.getString(key);
                String date = dayText(order.getLongValue("salesTime"));
                JSONObject group = groups.computeIfAbsent(daily ? id + "/" + date : id, g -> {
                    JSONObject row = new JSONObject(new LinkedHashMap<>());
                    JSONObject source = findBy(records(key.equals("campaignId") ? "campaign" : "coupon"), key, id);
                    row.put(key, id);
                    row.put(key.equals("campaignId") ? "campaignName" : "couponName", source == null ? null
                            : source.getString(key.equals("campaignId") ? "campaignName" : "couponName"));
                    if (source != null && key.equals("campaignId")) {
                        row.put("startTime", source.get("startTime"));
                        row.put("endTime", source.get("endTime"));
                    }
                    row.put("storeId", order.getString("storeId"));
                    if (daily) {
                        row.put("date", date);
                        row.put("dateTime", String.valueOf(dayStart(order.getLongValue("salesTime"))));
                    }
                    row.put("itemCount", 0);
                    row.put("orderCount", 0);
                    row.put(key.equals("campaignId") ? "campaignAmtCount" : "couponAmtCount", 0d);
                    row.put("orderTotalAmt", 0d);
                    return row;
                });
                String amtField = key.equals("campaignId") ? "campaignAmtCount" : "couponAmtCount";
                group.put("itemCount", group.getIntValue("itemCount") + line.getIntValue("salesQty"));
                group.put(amtField, group.getDoubleValue(amtField) + (line == order ? order.getDoubleValue("couponAmt") : line.getDoubleValue("salesAmt")));
                List<String> counted = orderIds.computeIfAbsent(daily ? id + "/" + date : id, g -> new ArrayList<>());
                if (!counted.contains(order.getString("id"))) {
                    counted.add(order.getString("id"));
                    group.put("orderCount", group.getIntValue("orderCount") + 1);
                    group.put("orderTotalAmt", group.getDoubleValue("orderTotalAmt") + order.getDoubleValue("totalAmt"));
                }
            }
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }

    /**
     * The store's new customers ("store/new/account") who followed it within startDate-endDate,
     * whose name or account holds the keyWord, latest first.
     */
    private JSONArray newAccounts(JSONObject request) {
        List<JSONObject> found = new ArrayList<>();
        String keyWord = request.getString("keyWord");
        for (JSONObject account : records("store/new/account")) {
            if (inRange(account, "followTime", request.getString("startDate"), request.getString("endDate"))
                    && (keyWord == null || String.valueOf(account.getString("nickname")).contains(keyWord)
                    || String.valueOf(account.getString("account")).contains(keyWord))) {
                found.add(account);
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("followTime"), a.getLongValue("followTime")));
        return new JSONArray(new ArrayList<>(found));
    }

    /** The orders that carry this campaign or coupon, on the order or on one of its lines. */
    private static JSONArray ordersWith(List<JSONObject> orders, String key, String id) {
        JSONArray found = new JSONArray();
        for (JSONObject order : orders) {
            boolean carries = id != null && id.equals(order.getString(key));
            JSONArray details = order.getJSONArray("details");
            for (int i = 0; !carries && details != null && i < details.size(); i++) {
                carries = id != null && id.equals(details.getJSONObject(i).getString(key));
            }
            if (carries) {
                found.add(order);
            }
        }
        return found;
    }

    /** A code of so many digits for the phone, kept until the sign-up or activation that uses it. */
    private JSONObject smsCode(String telephone, int digits) {
        JSONObject code = new JSONObject(new LinkedHashMap<>());
        code.put("telephone", telephone);
        code.put("code", String.format("%0" + digits + "d", (ids.incrementAndGet() * 7919) % (long) Math.pow(10, digits)));
        return add("auth/code", code);
    }

    /** A rider signs up with the last code sent to the phone; the signed-in user becomes the rider. */
    private JSONObject registerRider(JSONObject request) {
        JSONObject code = null;
        for (JSONObject sent : records("auth/code")) {
            if (sent.getString("telephone").equals(request.getString("phone"))) {
                code = sent;
            }
        }
        if (code == null || !code.getString("code").equals(request.getString("code"))) {
            return failure("验证码错误");
        }
        JSONObject user = findBy(records("user"), "access_token", request.getString("access_token"));
        JSONObject rider = new JSONObject(new LinkedHashMap<>());
        for (String field : Arrays.asList("realName", "phone", "idCard", "areaCode")) {
            rider.put(field, request.getString(field));
        }
        rider.put("userId", user == null ? null : user.getString("userId"));
        return success(add("rider", rider));
    }

    /**
     * Orders sent out for delivery in this delivery state; the rider's own when a rider is named,
     * sold within startDate-endDate when a range is asked.
     */
    private JSONArray riderOrders(String riderId, String status, JSONObject request) {
        JSONArray found = new JSONArray();
        for (JSONObject order : records("shop/order")) {
            JSONObject distriInfo = order.getJSONObject("distriInfo");
            if (distriInfo != null && listed(status, distriInfo.getIntValue("status"))
                    && (riderId == null || riderId.isEmpty() || riderId.equals(distriInfo.getString("deliveryId")))
                    && (riderId != null || distriInfo.getString("deliveryId") == null)
                    && inRange(order, "salesTime", request.getString("startDate"), request.getString("endDate"))) {
                found.add(riderView(order));
            }
        }
        return found;
    }

    /** The order as a rider sees it: with its store, the store's name, address and phone. */
    private JSONObject riderView(JSONObject order) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(order));
        JSONObject store = shopStore(order.getString("storeId"));
        if (store != null) {
            view.put("store", store);
            view.put("storeName", store.getString("storeName"));
            view.put("contactPhone", store.getString("contactPhone"));
            JSONObject address = store.getJSONObject("address");
            view.put("storeAddress", address == null ? null : address.getString("address"));
        }
        return view;
    }

    /**
     * The delivery moves one step when it is in the state before it (a taken order only for its
     * own rider): the taking rider's name and phone go on it, and delivering finishes the order.
     */
    private JSONObject moveDelivery(JSONObject request, int from, int to) {
        JSONObject order = findOrder(request.getString("orderId"));
        JSONObject distriInfo = order == null ? null : order.getJSONObject("distriInfo");
        String riderId = request.getString("riderId");
        if (distriInfo == null || distriInfo.getIntValue("status") != from
                || (from != RIDER_NOTIFIED && !String.valueOf(riderId).equals(distriInfo.getString("deliveryId")))) {
            return failure("订单状态已变化");
        }
        if (to == RIDER_TAKEN) {
            JSONObject rider = findBy(records("user"), "userId", riderId);
            distriInfo.put("deliveryId", riderId);
            distriInfo.put("deliveryName", rider == null ? null : rider.getString("nickName"));
            distriInfo.put("deliveryPhone", rider == null ? null : rider.getString("telephone"));
        } else if (to == RIDER_DELIVERED) {
            distriInfo.put("deliveryCallbackTime", System.currentTimeMillis());
            order.put("status", ORDER_FINISHED);
        }
        distriInfo.put("status", to);
        return success(null);
    }

    /** The rider's deliveries finished within startDate-endDate and the fees earned on them. */
    private JSONObject riderIncome(JSONObject request) {
        int count = 0;
        java.math.BigDecimal earnings = java.math.BigDecimal.ZERO;
        for (JSONObject order : records("shop/order")) {
            JSONObject distriInfo = order.getJSONObject("distriInfo");
            if (distriInfo != null && distriInfo.getIntValue("status") == RIDER_DELIVERED
                    && String.valueOf(request.getString("userId")).equals(distriInfo.getString("deliveryId"))
                    && inRange(distriInfo, "deliveryCallbackTime", request.getString("startDate"), request.getString("endDate"))) {
                count++;
                earnings = earnings.add(new java.math.BigDecimal(String.valueOf(distriInfo.getDoubleValue("riderFee"))));
            }
        }
        JSONObject income = new JSONObject(new LinkedHashMap<>());
        income.put("orderCount", String.valueOf(count));
        income.put("earnings", earnings.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        return income;
    }

    /**
     * The store's deliveries by riders sold within startDate-endDate (one rider's when userId is
     * set, one delivery state when status is set), with the count and takings in each state.
     */
    private JSONObject riderReport(JSONObject request) {
        JSONObject totals = new JSONObject(new LinkedHashMap<>());
        String[][] states = {{"", "totalOrder"}, {"10", "takedOrder"}, {"20", "sendOrder"}, {"40", "finishOrder"}, {"100", "cancelOrder"}};
        for (String[] state : states) {
            totals.put(state[1] + "Count", 0);
            totals.put(state[1] + "Amt", 0d);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject order : records("shop/order")) {
            JSONObject distriInfo = order.getJSONObject("distriInfo");
            String userId = request.getString("userId");
            if (distriInfo == null || distriInfo.getString("deliveryId") == null
                    || !String.valueOf(order.getString("storeId")).equals(request.getString("storeId"))
                    || (userId != null && !userId.isEmpty() && !userId.equals(distriInfo.getString("deliveryId")))
                    || !inRange(order, "salesTime", request.getString("startDate"), request.getString("endDate"))) {
                continue;
            }
            for (String[] state : states) {
                if (state[0].isEmpty() || state[0].equals(distriInfo.getString("status"))) {
                    totals.put(state[1] + "Count", totals.getIntValue(state[1] + "Count") + 1);
                    totals.put(state[1] + "Amt", totals.getDoubleValue(state[1] + "Amt") + order.getDoubleValue("totalAmt"));
                }
            }
            if (listed(request.getString("status"), distriInfo.getIntValue("status"))) {
                // The row also carries the delivery it reports on, as the rider worked it.
                JSONObject row = riderView(order);
                row.put("cancelDistriInfos", distriInfo);
                rows.add(row);
            }
        }
        JSONObject answer = success(rows);
        answer.put("totalVo", totals);
        return answer;
    }

    // ---- Buyer side: pricing and placing orders, points, coupons ----

    /**
     * Prices a basket (order/calc) and places orders (order/create) into the shop's orders
     * ("shop/order"), which the store's screens act on; hands an order paid face to face to the
     * store; answers the mall's sales totals, the buyer's points and coupons. Null for any other
     * address.
     */
    private JSONObject buyerOrders(String path, JSONObject request) {
        switch (path) {
            case "order/calc":
                return success(priceOrder(request));
            case "order/create":
                return success(placeOrder(request));
            case "order/face/pay":
                return changeOrder(request, order -> {
                    // Paid face to face at the store: the store gets the order, still unpaid.
                    order.put("payType", 0);
                    order.put("orderPayType", 0);
                    order.put("status", ORDER_COMMITED);
                });
            case "total/amount":
                return success(salesTotals().toJSONString());
            case "user/point":
                return success(pointBalance(request.getString("userId")));
            case "coupon/list":
                return couponList(request);
            case "receive/coupon":
                return receiveCoupon(request);
            default:
                return null;
        }
    }

    /** The mall's paid orders: how many, and their amount. */
    private JSONObject salesTotals() {
        int qty = 0;
        double amount = 0;
        for (JSONObject order : records("shop/order")) {
            if (order.getIntValue("payStatus") == 1) {
                qty++;
                amount += order.getDoubleValue("totalAmt");
            }
        }
        JSONObject totals = new JSONObject(new LinkedHashMap<>());
        totals.put("totalQty", qty);
        totals.put("totalAmt", PLAIN.format(cents(amount)));
        return totals;
    }

    private static final java.text.DecimalFormat PLAIN = new java.text.DecimalFormat("0.##");

    /** The user's points: the sum of the user's point log ("user/point/log"), as text. */
    private String pointBalance(String userId) {
        double points = 0;
        for (JSONObject log : records("user/point/log")) {
            if (userId == null || userId.equals(log.getString("userId"))) {
                points += log.getDoubleValue("point");
            }
        }
        return PLAIN.format(cents(points));
    }

    /**
     * With a status the buyer's own coupons in that state ("user/coupon", of one store when a
     * store is given); without one the coupon centre: the coupons the stores offer
     * ("shop/coupon").
     */
    private JSONObject couponList(JSONObject request) {
        List<JSONObject> found;
        if (request.containsKey("status")) {
            JSONObject filter = new JSONObject(new LinkedHashMap<>());
            filter.put("status", request.getString("status"));
            if (request.getString("storeId") != null) {
                filter.put("storeId", request.getString("storeId"));
            }
            found = matching(records("user/coupon"), filter);
        } else {
            found = records("shop/coupon");
        }
        return success(new JSONArray(new ArrayList<>(found)));
    }

    /** Claiming a store's coupon gives the buyer a copy of it in state 1 (usable). */
    private JSONObject receiveCoupon(JSONObject request) {
        JSONObject coupon = findById(records("shop/coupon"), request.getString("couponId"));
        if (coupon == null) {
            return failure("优惠券不存在");
        }
        JSONObject mine = new JSONObject(new LinkedHashMap<>(coupon));
        mine.remove("id");
        mine.put("couponId", coupon.getString("id"));
        mine.put("status", 1);
        mine.put("createdTime", System.currentTimeMillis());
        return success(new JSONArray(Collections.singletonList(add("user/coupon", mine))));
    }

    /**
     * The goods total (unit price, the campaign price where the line is in a campaign, plus its
     * add-ons, times the quantity), the packing fee, and for the store's own delivery the fee of
     * the first distance tier that reaches the order's scope (none from the tier's free amount
     * on); the arrival time is now plus the store's take time.
     */
    private JSONObject priceOrder(JSONObject order) {
        double items = 0;
        double pack = 0;
        JSONArray carts = order.getJSONArray("carts") == null ? new JSONArray() : order.getJSONArray("carts");
        for (int i = 0; i < carts.size(); i++) {
            JSONObject cart = carts.getJSONObject(i);
            boolean campaign = (cart.getString("campaignId") != null || cart.getString("topicId") != null) && cart.get("campaignPrice") != null;
            double unit = campaign ? cart.getDoubleValue("campaignPrice") : cart.getDoubleValue("salesPrice");
            JSONArray subItems = cart.getJSONArray("subItems");
            for (int j = 0; subItems != null && j < subItems.size(); j++) {
                JSONObject sub = subItems.getJSONObject(j);
                unit += sub.getDoubleValue("salesPrice") * (sub.getDoubleValue("salesQty") > 0 ? sub.getDoubleValue("salesQty") : 1);
            }
            items += unit * cart.getDoubleValue("salesQty");
            pack += cart.getDoubleValue("packPrice") * cart.getDoubleValue("salesQty");
        }
        JSONObject store = findById(records("shop/store"), order.getString("storeId"));
        if (store == null) {
            store = findById(records("store"), order.getString("storeId"));
        }
        JSONObject distriInfo = store == null ? null : store.getJSONObject("distriInfo");
        double postage = 0;
        if (order.getIntValue("expressType") == 2 && distriInfo != null && distriInfo.getJSONArray("distriConfig") != null) {
            JSONArray tiers = distriInfo.getJSONArray("distriConfig");
            for (int i = 0; i < tiers.size(); i++) {
                JSONObject tier = tiers.getJSONObject(i);
                if (tier.getDoubleValue("scope") >= order.getDoubleValue("scope")) {
                    boolean free = tier.getDoubleValue("freeAmt") > 0 && items >= tier.getDoubleValue("freeAmt");
                    postage = free ? 0 : tier.getDoubleValue("fee");
                    break;
                }
            }
        }
        JSONObject calc = new JSONObject(new LinkedHashMap<>());
        calc.put("totalItemPrice", cents(items));
        calc.put("packAmt", cents(pack));
        calc.put("postage", cents(postage));
        calc.put("campaignAmt", 0);
        calc.put("totalPrice", cents(items + pack + postage));
        calc.put("carts", carts);
        long takeTime = distriInfo == null ? 0 : distriInfo.getLongValue("takeTime");
        calc.put("expectTime", System.currentTimeMillis() + takeTime * 60_000);
        return calc;
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /**
     * A new order is priced again by the server, less its coupons, and waits for payment
     * (status 0, unpaid) under a fresh order number; salesTime, the order's time that the screens
     * and the date-range reports read, is when it is placed.
     */
    private JSONObject placeOrder(JSONObject request) {
        JSONObject calc = priceOrder(request);
        double coupons = 0;
        JSONArray couponList = request.getJSONArray("orderCouponList");
        for (int i = 0; couponList != null && i < couponList.size(); i++) {
            coupons += couponList.getJSONObject(i).getDoubleValue("money");
        }
        request.remove("id");
        request.put("salesAmt", calc.get("totalItemPrice"));
        request.put("packAmt", calc.get("packAmt"));
        request.put("serviceAmt", calc.get("postage"));
        request.put("couponAmt", cents(coupons));
        request.put("totalAmt", cents(Math.max(0, calc.getDoubleValue("totalPrice") - coupons)));
        request.put("details", calc.get("carts"));
        request.put("status", 0);
        request.put("payStatus", 0);
        request.put("orderNo", "NO" + ids.incrementAndGet());
        request.put("salesTime", System.currentTimeMillis());
        return add("shop/order", request);
    }
}
