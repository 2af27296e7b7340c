/*
 * Four purchase-limit rules with integer codes 1 to 4 and Chinese labels. getValue2Name resolves a
 * code string to its label, and toList exposes every rule as a value/name map for listing.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ItemLimitRule {
    UN_LIMIT(1, "无限量"),
    DAY_LIMIT(2, "每日限量"),
    TIME_LIMIT(3, "活动时间限量"),
    ORDER_LIMIT(4, "每单限量");
    private Integer value;
    private String desc;

    ItemLimitRule(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Checks the string form of each code in turn. "4" yields the ORDER_LIMIT label; "0", "5",
     * null or empty input yield an empty string rather than an error.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(UN_LIMIT.getValue().toString())) {
                return UN_LIMIT.getDesc();
            } else if (value.equals(DAY_LIMIT.getValue().toString())) {
                return DAY_LIMIT.getDesc();
            } else if (value.equals(TIME_LIMIT.getValue().toString())) {
                return TIME_LIMIT.getDesc();
            } else if (value.equals(ORDER_LIMIT.getValue().toString())) {
                return ORDER_LIMIT.getDesc();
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
     * 转换成list方法
     *
     * @return List
     */
    public static List<Map<String, Object>> toList() {
        // Entries follow declaration order, so index 0 holds code 1 and index 3 holds code 4.
        List<Map<String, Object>> list = Lists.newArrayList();
        for (ItemLimitRule anEnum : values()) {
            Map<String, Object> map = new HashMap();
            map.put("value", anEnum.getValue());
            map.put("name", anEnum.getDesc());
            list.add(map);
        }
        return list;
    }
}
