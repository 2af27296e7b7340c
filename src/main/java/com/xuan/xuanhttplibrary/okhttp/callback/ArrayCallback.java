/*
 * Turns the response text into an ArrayResult with a list of the class given at construction, so
 * subclasses only write onResponse and onError.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

/**
 * Reads {resultCode, resultMsg, data} with data as a list of the given class.
 */
public abstract class ArrayCallback<T> extends BaseCallback<ArrayResult<T>> {
    /**
     * Element class that fastjson fills for each entry of data.
     */
    private final Class<T> clazz;

    public ArrayCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public ArrayResult<T> parse(String body) {
        return ArrayResult.parse(body, clazz);
    }
}
