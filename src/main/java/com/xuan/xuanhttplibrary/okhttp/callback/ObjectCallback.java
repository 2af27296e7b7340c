/*
 * Turns the response text into an ObjectResult whose data is one object of the class given at
 * construction, so subclasses only write onResponse and onError.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

/**
 * Reads {resultCode, resultMsg, data} with data as one object of the given class.
 */
public abstract class ObjectCallback<T> extends BaseCallback<ObjectResult<T>> {
    private final Class<T> clazz;

    public ObjectCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public ObjectResult<T> parse(String body) {
        return ObjectResult.parse(body, clazz);
    }
}
