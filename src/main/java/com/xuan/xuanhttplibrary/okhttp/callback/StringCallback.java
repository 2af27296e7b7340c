/*
 * Passes the raw body through unchanged, so onResponse gets the text and must read any envelope
 * itself.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

/**
 * Hands over the response text as it came.
 */
public abstract class StringCallback extends BaseCallback<String> {

    @Override
    public String parse(String body) {
        return body;
    }
}
