/*
 * Two pricing modes, normal and weighed, coded by one-letter strings. toList exposes them as
 * value/name maps, and getValue2Name maps a code back to its Chinese label.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ValuationTypeEnum {
    NORMAL("P", "普通"),
    WEIGHT("Z", "称重");

    ValuationTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private String value;
    private String desc;

    public String getValue() {
        return value;
    }

    /**
     * Changing the value alters the shared constant, so toList output and later lookups both use
     * the new code.
     */
    public void setValue(String value) {
        this.value = value;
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
        List<Map<String, Object>> list = Lists.newArrayList();
        for (ValuationTypeEnum anEnum : values()) {
            Map<String, Object> map = new HashMap();
            map.put("value", anEnum.getValue());
            map.put("name", anEnum.getDesc());
            list.add(map);
        }
        return list;
    }

    /**
     * toString on a String returns the same text, so matching is a plain case-sensitive equals.
     * "Z" gives the weighed label; "z" or empty input gives an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(NORMAL.getValue().toString())) {
                return NORMAL.getDesc();
            } else if (value.equals(WEIGHT.getValue().toString())) {
                return WEIGHT.getDesc();
            }
        }
        return "";
    }

}
