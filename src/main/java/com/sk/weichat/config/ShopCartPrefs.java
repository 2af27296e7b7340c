/*
 * Stores lists of strings as JSON text under caller-chosen keys in a shop cart preferences file.
 * Lists are written with Gson and read by getList with fastjson. addToList and removeFromList read
 * with Gson, change the list and write the whole list back. clearList stores an empty string,
 * which every reader treats as no list.
 */
package com.sk.weichat.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShopCartPrefs extends PrefsStore {
    private static final String shopCartFile = "shop_cart_info";

    private static ShopCartPrefs instance;

    public static final ShopCartPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new ShopCartPrefs(context);
                }
            }
        }

        return instance;
    }

    public ShopCartPrefs(Context context) {
        super(context, shopCartFile);
    }

    //---------------------------------------------------------------------

    public void saveList(String key, List<String> datas) {
        String str = new Gson().toJson(datas);
        setString(key, str);
    }

    /**
     * 根据tag获得所有对象
     */
    public List<String> getList(String key, String value0) {
        // Returns null both when the key holds no text and when parsing fails, so callers must
        // check for null before use.
        try {
            String value = getString(key, "");
            if (!TextUtils.isEmpty(value)) {
                List<String> list = JSON.parseArray(value, String.class);
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void addToList(String key, String data) {
        String str = getString(key, "");
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> dataList = new ArrayList<String>();
        if (!TextUtils.isEmpty(str)) {
            dataList = new Gson().fromJson(str, listType);
            // Keeps entries unique: with ["a"] stored, adding "a" writes ["a"] back unchanged and
            // adding "b" writes ["a","b"].
            if (!dataList.contains(data)) {
                dataList.add(data);
            }
            String temp = new Gson().toJson(dataList);
            setString(key, temp);
        } else {
            // An empty stored value, including one left by clearList, starts a new one-element
            // list.
            dataList.add(data);
            String temp = new Gson().toJson(dataList);
            setString(key, temp);
        }
    }

    public void removeFromList(String key, String data) {
        String str = getString(key, "");
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> dataList = new Gson().fromJson(str, listType);
        // nothing stored (or cleared) under this key
        if (dataList == null) {
            return;
        }
        // List.remove(Object) drops only the first equal entry, which is the only one when entries
        // came through addToList.
        if (dataList.contains(data)) {
            dataList.remove(data);
        }
        String temp = new Gson().toJson(dataList);
        setString(key, temp);
    }

    public void clearList(String key) {
        setString(key, "");
    }
}
