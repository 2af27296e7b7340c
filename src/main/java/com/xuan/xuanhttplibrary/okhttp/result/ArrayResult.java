/*
 * Reads the shared envelope through Result.readEnvelope, then adds the list in data and the total
 * count.
 */
package com.xuan.xuanhttplibrary.okhttp.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * A result whose data is a list.
 */
public class ArrayResult<T> extends Result {
    private List<T> data;
    /** How many records the list has on the server, all pages together. */
    private int count;

    public static <T> ArrayResult<T> parse(String body, Class<T> clazz) {
        JSONObject json = JSON.parseObject(body);
        ArrayResult<T> result = new ArrayResult<>();
        readEnvelope(result, json);
        // getIntValue gives 0 when count is absent, so an answer without count reports 0.
        result.setCount(json.getIntValue("count"));
        JSONArray data = json.getJSONArray("data");
        // With data absent or null, getData stays null, which callers such as XmppManager must
        // check.
        if (data != null) {
            result.setData(data.toJavaList(clazz));
        }
        return result;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
