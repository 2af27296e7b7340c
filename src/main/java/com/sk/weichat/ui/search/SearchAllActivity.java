/*
 * Despite its name, this is not an activity. It holds two static helpers that keep a list of query
 * strings as JSON text in preferences, under a key chosen by the caller. loadHistory and
 * saveHistory are meant to be used as a pair on the same key.
 */
package com.sk.weichat.ui.search;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The search-all screen's keeper of search histories, which the single-type search reads and
 * writes under the key it is handed. Each history is a JSON list of queries, newest first.
 */
public class SearchAllActivity {

    public static List<String> loadHistory(Context context, String historyKey) {
        String saved = PreferenceUtil.getString(context, historyKey, "");
        // Nothing stored, or JSON that parses to null, gives a new empty ArrayList, so callers
        // never receive null.
        List<String> history = saved.isEmpty() ? null : JSON.parseArray(saved, String.class);
        return history == null ? new ArrayList<>() : history;
    }

    public static void saveHistory(Context context, String historyKey, List<String> history) {
        // The whole list is rewritten every time, in the order the caller passes.
        PreferenceUtil.putString(context, historyKey, JSON.toJSONString(history));
    }
}
