/*
 * Callbacks run in two stages: RequestBuilder.execute calls parse on a background thread, then
 * posts exactly one of onResponse or onError to the main thread.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import okhttp3.Call;

/**
 * Hears how a request ended, on the main thread: the parsed result, or the failure.
 */
public abstract class BaseCallback<T> {

    /**
     * Turns the response text into the result handed to onResponse (runs in the background).
     */
    public abstract T parse(String body) throws Exception;

    public abstract void onResponse(T result) throws Exception;

    /**
     * Hears failures of the network, of a non-2xx status and of parse, but not exceptions thrown
     * by onResponse.
     */
    public abstract void onError(Call call, Exception e);
}
