/*
 * Three counting modes with codes 1 to 3 in declaration order, so each code is its ordinal plus
 * one; getValue2Name maps code text to a label and toList lists every constant.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ChopCountType {
    LIMIT_1(1, "按人"),
    LIMIT_2(2, "按单"),
    LIMIT_3(3, "按购买数量");

    private Integer value;
    private String desc;

    private ChopCountType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Exact string match against "1", "2" and "3"; anything else, null or empty returns an empty
     * string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(LIMIT_1.getValue().toString())) {
                return LIMIT_1.getDesc();
            } else if (value.equals(LIMIT_2.getValue().toString())) {
                return LIMIT_2.getDesc();
            } else if (value.equals(LIMIT_3.getValue().toString())) {
                return LIMIT_3.getDesc();
            }
        }
        return "";
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * One map per constant in declaration order, keyed "value" and "name"; the list is rebuilt on
     * every call.
     */
    public static List<Map<String, Object>> toList() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (ChopCountType chopCountType : ChopCountType.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", chopCountType.getValue());
            map.put("name", chopCountType.getDesc());
            mapList.add(map);
        }
        return mapList;
    }
}
