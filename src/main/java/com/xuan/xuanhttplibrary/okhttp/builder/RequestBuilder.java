/*
 * Collects a request step by step, then turns it into an OkHttp Request in build(). execute()
 * builds if needed, queues the call on the shared client, parses the body off the main thread with
 * the callback's parse, and posts either onResponse or onError to the main thread. The access
 * token is added to the parameters at build or buildUrl time, never earlier.
 */
package com.xuan.xuanhttplibrary.okhttp.builder;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.MyApplication;
import com.sk.weichat.config.UserSession;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects url, parameters and body of one request. GET and DELETE send the parameters in the
 * query; the other methods send them as a form, or send the body as JSON when one is set. The
 * signed-in user's access token goes along as the access_token parameter.
 */
public class RequestBuilder {
    private static final String TAG = "HttpManager";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private String method;
    private String url;
    /**
     * Insertion order is kept, so query and form fields follow the order of the params calls. A
     * repeated key keeps its first position but takes the later value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String jsonBody;
    private Request request;

    public RequestBuilder(String method) {
        this.method = method;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * A null value is dropped rather than sent as the text "null".
     */
    public RequestBuilder params(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * Takes a map, or any bean, whose properties become parameters.
     */
    public RequestBuilder params(Object values) {
        if (values == null) {
            return this;
        }
        // A Map is used as it is. Anything else is turned by fastjson into a JSONObject of its
        // properties, and must convert to an object for the cast to hold.
        Map<?, ?> map = values instanceof Map ? (Map<?, ?>) values : (JSONObject) JSON.toJSON(values);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                // Strings go in as they are, and other values become their JSON text. For example,
                // 5 becomes "5" and a list of 1 and 2 becomes "[1,2]". Null properties are left
                // out.
                params.put(String.valueOf(entry.getKey()), value instanceof String ? (String) value : JSON.toJSONString(value));
            }
        }
        return this;
    }

    /**
     * Sends the object as a JSON body; a String is sent as it is.
     */
    public RequestBuilder body(Object body) {
        jsonBody = body instanceof String ? (String) body : JSON.toJSONString(body);
        return this;
    }

    /**
     * Each parameter is appended to the url's query and URL-encoded by OkHttp. HttpUrl.get throws
     * IllegalArgumentException when url is not a valid http or https URL.
     */
    private HttpUrl queryUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * The url with the parameters in its query, for loading it elsewhere (captcha images).
     */
    public String buildUrl() {
        // The token goes in first, so the returned URL already carries access_token.
        addToken();
        return queryUrl().toString();
    }

    private void addToken() {
        // A caller's own access_token is kept. Without an application context, or with a null or
        // empty token, none is added.
        if (MyApplication.getContext() != null && !params.containsKey("access_token")) {
            String token = UserSession.getInstance(MyApplication.getContext()).getAccessToken();
            if (token != null && !token.isEmpty()) {
                params.put("access_token", token);
            }
        }
    }

    public RequestBuilder build() {
        addToken();
        // A request from newRequest becomes POST when body was called, and GET otherwise, even
        // when only parameters were set.
        if (method == null) {
            method = jsonBody != null ? "POST" : "GET";
        }
        Request.Builder builder = new Request.Builder();
        // GET and DELETE carry no body, so a JSON body set on them is not sent. Only the query
        // parameters go out.
        if ("GET".equals(method) || "DELETE".equals(method)) {
            builder.url(queryUrl()).method(method, null);
        } else if (jsonBody != null) {
            // With a JSON body, the parameters, token included, still travel in the query.
            builder.url(queryUrl()).method(method, RequestBody.create(JSON_TYPE, jsonBody));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            // A form request keeps the bare url and moves every parameter, token included, into
            // the form body.
            builder.url(url).method(method, form.build());
        }
        // The request is fixed here. Parameters or a body added after build() are not sent unless
        // build() is called again.
        request = builder.build();
        return this;
    }

    /**
     * Runs the request in the background; the callback hears of it on the main thread.
     */
    public <T> void execute(final BaseCallback<T> callback) {
        // execute() builds only when build() has not run yet.
        if (request == null) {
            build();
        }
        Log.d(TAG, method + " " + request.url());
        HttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure or timeout reaches the callback on the main thread.
                HttpManager.getMainHandler().post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    // A non-2xx status is turned into an exception, so the callback hears of it
                    // through onError and never tries to parse it.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    // Parsing runs on OkHttp's background thread, so heavy JSON work stays off the
                    // UI.
                    result = callback.parse(response.body().string());
                } catch (Exception e) {
                    // A parse failure also goes to onError, and the return stops onResponse from
                    // running.
                    HttpManager.getMainHandler().post(() -> callback.onError(call, e));
                    return;
                } finally {
                    // The response is closed on every path, including the failure ones.
                    response.close();
                }
                // result is final once parsed, so the posted lambda can use it. An exception
                // thrown by onResponse is only logged and never reaches onError.
                HttpManager.getMainHandler().post(() -> {
                    try {
                        callback.onResponse(result);
                    } catch (Exception e) {
                        Log.e(TAG, "callback failed: " + request.url(), e);
                    }
                });
            }
        });
    }
}
