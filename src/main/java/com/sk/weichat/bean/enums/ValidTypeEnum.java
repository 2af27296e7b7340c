/*
 * Two recurrence periods with integer codes 1 and 2 and Chinese labels. getValue2Name resolves a
 * code string to its label, and toList lists both as value/name maps.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ValidTypeEnum {
    SATISFY_REDUCE(1, "每周"),
    DISCOUNT(2, "每月");
    private Integer value;
    private String desc;

    ValidTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Input "2" equals DISCOUNT's code text and returns its label. Any other text, null or empty
     * returns an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(SATISFY_REDUCE.getValue().toString())) {
                return SATISFY_REDUCE.getDesc();
            } else if (value.equals(DISCOUNT.getValue().toString())) {
                return DISCOUNT.getDesc();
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
        // Produces two maps in declaration order, each with the keys value and name.
        List<Map<String, Object>> list = Lists.newArrayList();
        for (ValidTypeEnum anEnum : values()) {
            Map<String, Object> map = new HashMap();
            map.put("value", anEnum.getValue());
            map.put("name", anEnum.getDesc());
            list.add(map);
        }
        return list;
    }
}
