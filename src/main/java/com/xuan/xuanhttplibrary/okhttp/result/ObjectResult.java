/*
 * Reads the shared envelope through Result.readEnvelope, then turns data into one object of the
 * requested class.
 */
package com.xuan.xuanhttplibrary.okhttp.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A result whose data is one object.
 */
public class ObjectResult<T> extends Result {
    private T data;

    /**
     * String data keeps its JSON text (objects included); Void data is left null.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObjectResult<T> parse(String body, Class<T> clazz) {
        JSONObject json = JSON.parseObject(body);
        ObjectResult<T> result = new ObjectResult<>();
        readEnvelope(result, json);
        Object data = json.get("data");
        // Void.class leaves data null even when the server sends one, for answers whose envelope
        // alone matters.
        if (data != null && clazz != Void.class) {
            if (clazz == String.class) {
                // An object in data becomes its JSON text. For example, data {"a":1} gives the
                // string {"a":1}.
                result.setData((T) (data instanceof String ? data : JSON.toJSONString(data)));
            } else {
                // Any other class is mapped from the data field by fastjson.
                result.setData(json.getObject("data", clazz));
            }
        }
        return result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
