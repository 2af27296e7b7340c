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
 * stores a user, user/login signs one in against the stored users, config answers the settings
 * last stored under "config". List answers carry the number of records as count.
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
            answer = answer(exchange.getRequestMethod(), path, request).toJSONString();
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
        if (path.equals("user/login")) {
            return login(request);
        }
        if (path.equals("config")) {
            List<JSONObject> settings = store.getOrDefault("config", new ArrayList<>());
            return success(settings.isEmpty() ? null : settings.get(settings.size() - 1));
        }
        request.remove("access_token");
        JSONObject merchant = merchantOrders(method, path, request);
        if (merchant != null) {
            return merchant;
        }
        List<String> words = new ArrayList<>(Arrays.asList(path.split("/")));
        String verb = null;
        if (words.size() > 1 && isVerb(words.get(words.size() - 1))) {
            verb = words.remove(words.size() - 1);
        } else if (words.size() > 1 && isVerb(words.get(0))) {
            verb = words.remove(0);
        }
        String collection = String.join("/", words);
        List<JSONObject> records = store.computeIfAbsent(collection, k -> new ArrayList<>());
        if (verb == null) {
            verb = "POST".equals(method) ? "add" : "PUT".equals(method) || "PATCH".equals(method) ? "update"
                    : "DELETE".equals(method) ? "delete" : request.containsKey("id") ? "get" : "list";
        }
        if (ADD.contains(verb)) {
            return success(add(collection, request));
        } else if (UPDATE.contains(verb)) {
            JSONObject record = find(records, request);
            if (record == null) {
                return failure("记录不存在");
            }
            request.remove("access_token");
            record.putAll(request);
            return success(record);
        } else if (DELETE.contains(verb)) {
            List<JSONObject> gone = matching(records, request);
            records.removeAll(gone);
            return success(gone.size());
        } else if (LIST.contains(verb)) {
            List<JSONObject> found = matching(records, request);
            JSONObject answer = success(new JSONArray(new ArrayList<>(found)));
            answer.put("count", found.size());
            return answer;
        } else {
            return success(find(records, request));
        }
    }

    /**
     * The user whose stored fields equal the given ones (telephone, areaCode, openid ...); the
     * password must match too. The answer is the user with a fresh access_token.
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
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        return success(data);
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
                if (!NOT_FIELDS.contains(entry.getKey()) && record.containsKey(entry.getKey())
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

    // ---- Merchant orders, refunds, store and cloud printers (jobs J52-J66) ----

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
            case "store/order/list":
                return success(new JSONArray(new ArrayList<>(matching(records("shop/order"), request))));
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
                if ("DELETE".equals(method)) {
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

    /** The order named by orderId (or id), changed in place and answered. */
    private JSONObject changeOrder(JSONObject request, Change change) {
        String orderId = request.containsKey("orderId") ? request.getString("orderId") : request.getString("id");
        JSONObject order = findById(store.computeIfAbsent("shop/order", k -> new ArrayList<>()), orderId);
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
        JSONObject order = findById(records("shop/order"), request.getString("orderId"));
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
}
