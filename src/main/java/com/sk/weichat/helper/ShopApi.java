/*
 * Wraps the shop, order, payment, delivery and collection endpoints in static calls that share one
 * pipeline. A public method hands AsyncUtil.doAsync the caller's Context, an error handler, the
 * shared executor and a task. The task builds an HttpManager request from a URL held in the
 * session's config and starts it. The reply is parsed by ObjectCallback into an ObjectResult, or
 * by ArrayCallback into an ArrayResult, and forwarded through asyncCallback.uiThread to the
 * caller's success Callback; a failed call goes the same way to the error Callback. A Throwable
 * given to doAsync's handler reaches that same error Callback through AsyncUtil.runOnUiThread, and
 * the only state kept across calls is the executor.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.shop.CollectionProcessBean;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * All members are static and there are no instance fields, so calls go through the class name and
 * hold nothing between requests except what the executor queues.
 */
public class ShopApi {
    /**
     * One executor for every public method in this class, created when the class loads and never
     * replaced. Executors.newSingleThreadExecutor runs the tasks it is given one at a time, in the
     * order they are submitted, so work handed to it from two calls never overlaps on that thread.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Fetches the store with a GET to shopStoreUrl and no request parameters. The success Callback
     * receives the ObjectResult exactly as ObjectCallback produced it; nothing here inspects the
     * result's contents, so any checking of a status inside it falls to the caller.
     */
    public static void getStore(Context ctx,
                                UserSession userSession,
                                Callback<Throwable> errorCallback,
                                Callback<ObjectResult<ShopStore>> successCallback) {
        // Both lambdas capture ctx and the caller's Callbacks. doAsync gives the task an
        // AsyncCallback<Context>, which the request later uses to route the outcome through
        // uiThread; the first lambda is doAsync's handler for a Throwable.
        AsyncUtil.doAsync(
                ctx,
                t -> postStoreError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestStore(userSession, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Does not invoke errorCallback on the spot but posts applyStoreError through
     * AsyncUtil.runOnUiThread with ctx. A failure surfacing through doAsync is therefore routed
     * through the same kind of hop as a failure reported by the HTTP callback.
     */
    private static void postStoreError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyStoreError(errorCallback, t, c));
    }

    /**
     * Receives the Context supplied by runOnUiThread but passes only the Throwable on, so the
     * error Callback sees the original exception object with no wrapping.
     */
    private static void applyStoreError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Runs as doAsync's task and returns once the request is built and started; the outcome
     * arrives later in one of the two overrides below. The private helpers take the raw Callback
     * type, so the generic result type is fixed only by the public method's signature.
     */
    private static void requestStore(UserSession userSession, Callback successCallback, Callback errorCallback, AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // The URL is read from userSession.getConfig() inside the task rather than at the call
        // site, so the config value current when the task runs is the one used.
        HttpManager.get()
                .url(userSession.getConfig().shopStoreUrl)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    // Forwards the parsed result without looking at it; the success Callback is
                    // reached only after the hop through asyncCallback.uiThread.
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    // Being static, it reads nothing from the anonymous callback around it, only
                    // the Callback and result it is given; the Context from uiThread is accepted
                    // and not passed on.
                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    // Failures the HTTP library reports for this call land here. They reach the
                    // same error Callback as a Throwable caught through doAsync, so the caller
                    // cannot tell the two sources apart by which Callback fires.
                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    // Passes the Exception from onError to the caller's error Callback unchanged;
                    // the Call and the Context are not forwarded.
                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Fetches the full ShopOrderDetail for one order of one store with a GET. Both ids are sent
     * exactly as given; no null or empty check happens in this class.
     */
    public static void getOrderDetail(Context ctx,
                                      UserSession userSession,
                                      String storeUserId,
                                      String orderId,
                                      Callback<Throwable> errorCallback,
                                      Callback<ObjectResult<ShopOrderDetail>> successCallback) {
        // Same doAsync shape as getStore, with storeUserId and orderId captured by the task lambda
        // and handed on in that order.
        AsyncUtil.doAsync(
                ctx,
                t -> postOrderDetailError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestOrderDetail(userSession, storeUserId, orderId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getOrderDetail: posts the Throwable through runOnUiThread so
     * applyOrderDetailError calls the caller's error Callback from there.
     */
    private static void postOrderDetailError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyOrderDetailError(errorCallback, t, c));
    }

    private static void applyOrderDetailError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the order detail request inside doAsync's task; storeUserId comes before orderId here
     * and in the call above, and both are Strings, so a swap would still compile.
     */
    private static void requestOrderDetail(UserSession userSession,
                                           String storeUserId,
                                           String orderId,
                                           Callback successCallback,
                                           Callback errorCallback,
                                           AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // storeUserId and orderId go out under exactly those parameter names; renaming either
        // string changes what the server receives.
        HttpManager.get()
                .url(userSession.getConfig().orderDetailUrl)
                .params("storeUserId", storeUserId)
                .params("orderId", orderId)
                .build()
                .execute(new ObjectCallback<ShopOrderDetail>(ShopOrderDetail.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrderDetail> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Loads a ShopOrder by orderId with a POST to orderGetUrl. Unlike getOrderDetail it needs no
     * store user id and uses POST rather than GET.
     */
    public static void getOrder(Context ctx,
                                UserSession userSession,
                                String orderId,
                                Callback<Throwable> errorCallback,
                                Callback<ObjectResult<ShopOrder>> successCallback) {
        // Runs requestOrder as doAsync's task on the shared executor, with postGetOrderError as
        // the handler for a Throwable raised through doAsync.
        AsyncUtil.doAsync(
                ctx,
                t -> postGetOrderError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestOrder(userSession, orderId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Routes a doAsync failure for getOrder through runOnUiThread to applyGetOrderError, which
     * hands it to the caller.
     */
    private static void postGetOrderError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyGetOrderError(errorCallback, t, c));
    }

    private static void applyGetOrderError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Sends only orderId; the response is parsed as a ShopOrder, the same type that most of the
     * order calls below also return.
     */
    private static void requestOrder(UserSession userSession,
                                     String orderId,
                                     Callback successCallback,
                                     Callback errorCallback,
                                     AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // A POST with a single orderId parameter; the same builder pattern recurs in the status
        // and brief requests, which differ only in the config URL read.
        HttpManager.post()
                .url(userSession.getConfig().orderGetUrl)
                .params("orderId", orderId)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts an order to orderPrintUrl together with a flag read from OrderPrefs. It is the only
     * entry point here that passes ctx into the request task, because the request itself reads a
     * preference through the Context.
     */
    public static void printOrder(Context ctx,
                                  UserSession userSession,
                                  String orderId,
                                  Callback<Throwable> errorCallback,
                                  Callback<ObjectResult<ShopOrder>> successCallback) {
        // ctx goes both to the error path and into requestPrintOrder, so the preference is read
        // when the task runs, not when printOrder is called; a change to it in between is what
        // gets sent.
        AsyncUtil.doAsync(
                ctx,
                t -> postPrintOrderError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestPrintOrder(userSession, orderId, ctx, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for printOrder, including a failure while reading the preference, if one surfaces
     * through doAsync: it goes through runOnUiThread to applyPrintOrderError.
     */
    private static void postPrintOrderError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyPrintOrderError(errorCallback, t, c));
    }

    private static void applyPrintOrderError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * ctx sits between orderId and the Callbacks in this signature, which is the only request
     * method here that takes a Context as a parameter.
     */
    private static void requestPrintOrder(UserSession userSession,
                                          String orderId,
                                          Context ctx,
                                          Callback successCallback,
                                          Callback errorCallback,
                                          AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // isYunPrint carries the value of OrderPrefs.getInstance(ctx).isPrintManual(), turned into
        // a String by StringUtils.valueOf. The parameter name and the preference name differ, so a
        // rename on either side has to keep this pairing.
        HttpManager.post()
                .url(userSession.getConfig().orderPrintUrl)
                .params("orderId", orderId)
                .params("isYunPrint", StringUtils.valueOf(OrderPrefs.getInstance(ctx).isPrintManual()))
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts orderId and a caller-supplied type string to orderTypeUrl. This code does not check
     * type against any set of values; whatever String is passed is sent.
     */
    public static void getOrderType(Context ctx,
                                    UserSession userSession,
                                    String orderId,
                                    String type,
                                    Callback<Throwable> errorCallback,
                                    Callback<ObjectResult<ShopOrder>> successCallback) {
        // Same doAsync shape, with orderId and type passed to requestOrderType in that order; both
        // are Strings, so their positions have to match the signature.
        AsyncUtil.doAsync(
                ctx,
                t -> postOrderTypeError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestOrderType(userSession, orderId, type, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getOrderType, routed through runOnUiThread to applyOrderTypeError.
     */
    private static void postOrderTypeError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyOrderTypeError(errorCallback, t, c));
    }

    private static void applyOrderTypeError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the type request; the response is parsed as a ShopOrder rather than a dedicated type.
     */
    private static void requestOrderType(UserSession userSession,
                                         String orderId,
                                         String type,
                                         Callback successCallback,
                                         Callback errorCallback,
                                         AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // orderId and type go out under those exact names as form parameters of the POST.
        HttpManager.post()
                .url(userSession.getConfig().orderTypeUrl)
                .params("orderId", orderId)
                .params("type", type)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts a payment confirmation to confirmPaymentUrl. payType is optional: when it is null or
     * empty the request carries orderId alone.
     */
    public static void confirmPayment(Context ctx,
                                      UserSession userSession,
                                      String orderId,
                                      String payType,
                                      Callback<Throwable> errorCallback,
                                      Callback<ObjectResult<ShopOrder>> successCallback) {
        // This task lambda passes orderId and payType before userSession, unlike most request
        // methods here, which take the session first. Both ids are Strings, so swapping them would
        // compile and send the wrong values.
        AsyncUtil.doAsync(
                ctx,
                t -> postConfirmPaymentError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestConfirmPayment(orderId, payType, userSession, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for confirmPayment, routed through runOnUiThread to applyConfirmPaymentError.
     */
    private static void postConfirmPaymentError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyConfirmPaymentError(errorCallback, t, c));
    }

    private static void applyConfirmPaymentError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Collects parameters in a map first so that optional fields can be left out before the
     * request is built.
     */
    private static void requestConfirmPayment(String orderId,
                                              String payType,
                                              UserSession userSession,
                                              Callback successCallback,
                                              Callback errorCallback,
                                              AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // A fresh HashMap on each call, so nothing carries over between requests.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // TextUtils.isEmpty is true for both null and "", so a missing payType leaves the key out
        // rather than sending a blank value; with orderId "A1" and payType null, only orderId is
        // sent.
        if (!TextUtils.isEmpty(payType))
            params.put("payType", payType);
        // .params(Map) hands the whole map built above to the request builder in place of chained
        // single params calls.
        HttpManager.post()
                .url(userSession.getConfig().confirmPaymentUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts orderId to orderStatusUrl and returns the reply as a ShopOrder. The request shape
     * matches getOrder and getOrderBrief; only the config URL differs.
     */
    public static void getOrderStatus(Context ctx,
                                      UserSession userSession,
                                      String orderId,
                                      Callback<Throwable> errorCallback,
                                      Callback<ObjectResult<ShopOrder>> successCallback) {
        // Same doAsync shape as the other single-order calls, with postOrderStatusError as
        // doAsync's error handler.
        AsyncUtil.doAsync(
                ctx,
                t -> postOrderStatusError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestOrderStatus(userSession, orderId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getOrderStatus, routed through runOnUiThread to applyOrderStatusError.
     */
    private static void postOrderStatusError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyOrderStatusError(errorCallback, t, c));
    }

    private static void applyOrderStatusError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the status request inside doAsync's task; only orderId is needed.
     */
    private static void requestOrderStatus(UserSession userSession,
                                           String orderId,
                                           Callback successCallback,
                                           Callback errorCallback,
                                           AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // Reads orderStatusUrl from the session config when the task runs.
        HttpManager.post()
                .url(userSession.getConfig().orderStatusUrl)
                .params("orderId", orderId)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts orderId to orderBriefUrl and returns a ShopOrder, so the caller gets the same type as
     * from getOrder even though the endpoint differs.
     */
    public static void getOrderBrief(Context ctx,
                                     UserSession userSession,
                                     String orderId,
                                     Callback<Throwable> errorCallback,
                                     Callback<ObjectResult<ShopOrder>> successCallback) {
        // Same doAsync shape, with requestOrderBrief as the task.
        AsyncUtil.doAsync(
                ctx,
                t -> postOrderBriefError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestOrderBrief(userSession, orderId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getOrderBrief, routed through runOnUiThread to applyOrderBriefError.
     */
    private static void postOrderBriefError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyOrderBriefError(errorCallback, t, c));
    }

    private static void applyOrderBriefError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the brief request; apart from the URL it matches requestOrder and requestOrderStatus.
     */
    private static void requestOrderBrief(UserSession userSession,
                                          String orderId,
                                          Callback successCallback,
                                          Callback errorCallback,
                                          AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // POST with orderId as the only parameter, sent under that exact name.
        HttpManager.post()
                .url(userSession.getConfig().orderBriefUrl)
                .params("orderId", orderId)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts a payment submission to submitPaymentUrl with two optional fields. Each of payType and
     * payTypeName is sent only when non-empty, independently of the other.
     */
    public static void submitPayment(Context ctx,
                                     UserSession userSession,
                                     String orderId,
                                     String payType,
                                     String payTypeName,
                                     Callback<Throwable> errorCallback,
                                     Callback<ObjectResult<ShopOrder>> successCallback) {
        // The task lambda passes the three Strings orderId, payType and payTypeName first, then
        // the session; their order must match requestSubmitPayment, as a swap among them would
        // compile.
        AsyncUtil.doAsync(
                ctx,
                t -> postSubmitPaymentError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestSubmitPayment(orderId, payType, payTypeName, userSession, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for submitPayment, routed through runOnUiThread to applySubmitPaymentError.
     */
    private static void postSubmitPaymentError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applySubmitPaymentError(errorCallback, t, c));
    }

    private static void applySubmitPaymentError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Uses the same map-first approach as requestConfirmPayment, so that empty optional fields can
     * be dropped.
     */
    private static void requestSubmitPayment(String orderId,
                                             String payType,
                                             String payTypeName,
                                             UserSession userSession,
                                             Callback successCallback,
                                             Callback errorCallback,
                                             AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // orderId is always put, even when null or empty; only the two payment fields are
        // filtered.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // Omits payType when it is null or "".
        if (!TextUtils.isEmpty(payType))
            params.put("payType", payType);
        // Checked on its own, so payType "x" with payTypeName "" sends orderId and payType only,
        // and payType null with payTypeName "y" sends orderId and payTypeName.
        if (!TextUtils.isEmpty(payTypeName))
            params.put("payTypeName", payTypeName);
        HttpManager.post()
                .url(userSession.getConfig().submitPaymentUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Lists delivery companies for one store and order, one page (current, from 1) of size rows.
     * The result is an ArrayResult, not a single object.
     */
    public static void getDeliveryCompanies(Context ctx,
                                            UserSession userSession,
                                            String storeUserId,
                                            String orderId,
                                            int current,
                                            int size,
                                            Callback<Throwable> errorCallback,
                                            Callback<ArrayResult<DeliveryCompanyBean>> successCallback) {
        // Same doAsync shape as the other calls; current and size are ints captured by the task
        // lambda and handed to requestDeliveryCompanies after the two ids.
        AsyncUtil.doAsync(
                ctx,
                t -> postDeliveryCompaniesError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestDeliveryCompanies(userSession, storeUserId, orderId, current, size, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getDeliveryCompanies, routed through runOnUiThread to
     * applyDeliveryCompaniesError.
     */
    private static void postDeliveryCompaniesError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyDeliveryCompaniesError(errorCallback, t, c));
    }

    /**
     * Hands a doAsync failure to the caller's error Callback; the success side of this call yields
     * an ArrayResult rather than an ObjectResult.
     */
    private static void applyDeliveryCompaniesError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the paged delivery company query with ArrayCallback, which parses the reply as a list
     * of DeliveryCompanyBean.
     */
    private static void requestDeliveryCompanies(UserSession userSession,
                                                 String storeUserId,
                                                 String orderId,
                                                 int current,
                                                 int size,
                                                 Callback successCallback,
                                                 Callback errorCallback,
                                                 AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // A GET whose four parameters are the two ids and the paging values, sent through
        // StringUtils.valueOf; no range check happens here, so 0 or a negative page is sent as
        // given.
        HttpManager.get()
                .url(userSession.getConfig().deliveryCompanyListUrl)
                .params("storeUserId", storeUserId)
                .params("orderId", orderId)
                .params("current", StringUtils.valueOf(current))
                .params("size", StringUtils.valueOf(size))
                .build()
                .execute(new ArrayCallback<DeliveryCompanyBean>(DeliveryCompanyBean.class) {
                    // The ArrayResult is forwarded unchanged; deciding whether a page is empty or
                    // the last one falls to the success Callback.
                    @Override
                    public void onResponse(ArrayResult<DeliveryCompanyBean> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ArrayResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts a payment to payOrderUrl. Unlike confirmPayment and submitPayment, payType and
     * payTypeName are always included.
     */
    public static void payOrder(Context ctx,
                                UserSession userSession,
                                String orderId,
                                String payType,
                                String payTypeName,
                                Callback<Throwable> errorCallback,
                                Callback<ObjectResult<ShopOrder>> successCallback) {
        // The same String-first argument order as submitPayment; orderId, payType and payTypeName
        // must keep their positions to match requestPayOrder.
        AsyncUtil.doAsync(
                ctx,
                t -> postPayOrderError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestPayOrder(orderId, payType, payTypeName, userSession, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for payOrder, routed through runOnUiThread to applyPayOrderError.
     */
    private static void postPayOrderError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyPayOrderError(errorCallback, t, c));
    }

    private static void applyPayOrderError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the payment map without filtering; compare requestSubmitPayment, which takes the same
     * inputs but drops empty fields.
     */
    private static void requestPayOrder(String orderId,
                                        String payType,
                                        String payTypeName,
                                        UserSession userSession,
                                        Callback successCallback,
                                        Callback errorCallback,
                                        AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // A fresh map per call, filled with all three keys.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // Put unconditionally, so a null or empty payType or payTypeName is placed in the map as
        // it is, and HttpManager receives the key in every case.
        params.put("payType", payType);
        params.put("payTypeName", payTypeName);
        HttpManager.post()
                .url(userSession.getConfig().payOrderUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Posts storeUserId and orderId to storeOrderUrl and returns a ShopOrder. It takes the same
     * pair of ids as getOrderDetail but uses POST and a different result type.
     */
    public static void getStoreOrder(Context ctx,
                                     UserSession userSession,
                                     String storeUserId,
                                     String orderId,
                                     Callback<Throwable> errorCallback,
                                     Callback<ObjectResult<ShopOrder>> successCallback) {
        // Same doAsync shape, with requestStoreOrder as the task and postStoreOrderError as the
        // handler for a Throwable.
        AsyncUtil.doAsync(
                ctx,
                t -> postStoreOrderError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestStoreOrder(userSession, storeUserId, orderId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getStoreOrder, routed through runOnUiThread to applyStoreOrderError.
     */
    private static void postStoreOrderError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyStoreOrderError(errorCallback, t, c));
    }

    private static void applyStoreOrderError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * storeUserId precedes orderId, matching the call above; both are Strings, so the order has to
     * be kept by hand.
     */
    private static void requestStoreOrder(UserSession userSession,
                                          String storeUserId,
                                          String orderId,
                                          Callback successCallback,
                                          Callback errorCallback,
                                          AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // Both ids go out under the same names as in the order detail request.
        HttpManager.post()
                .url(userSession.getConfig().storeOrderUrl)
                .params("storeUserId", storeUserId)
                .params("orderId", orderId)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ObjectResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Lists collection processes for one store with all set to "false"; getAllCollectionProcesses
     * calls the same URL with "true".
     */
    public static void getCollectionProcesses(Context ctx,
                                              UserSession userSession,
                                              String storeId,
                                              Callback<Throwable> errorCallback,
                                              Callback<ArrayResult<CollectionProcessBean>> successCallback) {
        // Same doAsync shape, with postCollectionError as doAsync's handler for a Throwable.
        AsyncUtil.doAsync(
                ctx,
                t -> postCollectionError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestCollectionProcesses(userSession, storeId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getCollectionProcesses, routed through runOnUiThread to applyCollectionError.
     */
    private static void postCollectionError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyCollectionError(errorCallback, t, c));
    }

    private static void applyCollectionError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Builds the filtered list request; the reply is parsed by ArrayCallback into
     * CollectionProcessBean items.
     */
    private static void requestCollectionProcesses(UserSession userSession,
                                                   String storeId,
                                                   Callback successCallback,
                                                   Callback errorCallback,
                                                   AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // all is the literal "false" here, the only difference from requestAllCollectionProcesses,
        // so a change to either request shape should be made in both.
        HttpManager.get()
                .url(userSession.getConfig().collectionProcessUrl)
                .params("storeId", storeId)
                .params("all", "false")
                .build()
                .execute(new ArrayCallback<CollectionProcessBean>(CollectionProcessBean.class) {
                    @Override
                    public void onResponse(ArrayResult<CollectionProcessBean> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ArrayResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Same endpoint as getCollectionProcesses, but with all set to "true"; the result type is the
     * same ArrayResult of CollectionProcessBean.
     */
    public static void getAllCollectionProcesses(Context ctx,
                                                 UserSession userSession,
                                                 String storeId,
                                                 Callback<Throwable> errorCallback,
                                                 Callback<ArrayResult<CollectionProcessBean>> successCallback) {
        // Same doAsync shape, with requestAllCollectionProcesses as the task.
        AsyncUtil.doAsync(
                ctx,
                t -> postAllCollectionError(ctx, errorCallback, t),
                executor,
                asyncCallback -> requestAllCollectionProcesses(userSession, storeId, successCallback, errorCallback, asyncCallback));
    }

    /**
     * Error path for getAllCollectionProcesses, with its own post and apply pair rather than
     * sharing the collection ones.
     */
    private static void postAllCollectionError(Context ctx, Callback errorCallback, Throwable t) throws Exception {
        AsyncUtil.runOnUiThread(ctx, c -> applyAllCollectionError(errorCallback, t, c));
    }

    private static void applyAllCollectionError(Callback errorCallback, Throwable t, Context c) throws Exception {
        errorCallback.apply(t);
    }

    /**
     * Differs from requestCollectionProcesses only in the value of all; the URL field, the storeId
     * parameter and the parsing are the same.
     */
    private static void requestAllCollectionProcesses(UserSession userSession,
                                                      String storeId,
                                                      Callback successCallback,
                                                      Callback errorCallback,
                                                      AsyncUtil.AsyncCallback<Context> asyncCallback) throws Exception {
        // Reads collectionProcessUrl, the field also used by the filtered request; all is "true"
        // here.
        HttpManager.get()
                .url(userSession.getConfig().collectionProcessUrl)
                .params("storeId", storeId)
                .params("all", "true")
                .build()
                .execute(new ArrayCallback<CollectionProcessBean>(CollectionProcessBean.class) {
                    @Override
                    public void onResponse(ArrayResult<CollectionProcessBean> result) throws Exception {
                        asyncCallback.uiThread(c2 -> deliverResult(successCallback, result, c2));
                    }

                    private static void deliverResult(Callback successCallback, ArrayResult result, Context c) throws Exception {
                        successCallback.apply(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        asyncCallback.uiThread(c2 -> deliverError(errorCallback, e, c2));
                    }

                    private static void deliverError(Callback errorCallback, Exception e, Context c) throws Exception {
                        errorCallback.apply(e);
                    }
                });
    }

    /**
     * Single-method interface, so callers can pass lambdas or method references for both the error
     * and the success side. apply declares no checked exception, while the private helpers that
     * call it declare throws Exception.
     */
    public interface Callback<T> {
        /**
         * T is Throwable for error Callbacks and an ObjectResult or ArrayResult for success
         * Callbacks, as fixed by each public method's parameter types.
         */
        void apply(T t);
    }
}
