/*
 * Two date modes with codes 1 and 2 in declaration order; getValue2Name maps code text to a label
 * and toList lists both constants.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ChopDateType {
    LIMIT_1(1, "按天开团砍价"),
    LIMIT_2(2, "按时间开团砍价");

    private Integer value;
    private String desc;

    private ChopDateType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Only "1" and "2" match exactly; null, empty or any other text, such as "01", returns an
     * empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(LIMIT_1.getValue().toString())) {
                return LIMIT_1.getDesc();
            } else if (value.equals(LIMIT_2.getValue().toString())) {
                return LIMIT_2.getDesc();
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
     * Returns a new two-element list in declaration order, each map keyed "value" with the Integer
     * code and "name" with the label.
     */
    public static List<Map<String, Object>> toList() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (ChopDateType chopDateType : ChopDateType.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", chopDateType.getValue());
            map.put("name", chopDateType.getDesc());
            mapList.add(map);
        }
        return mapList;
    }
}
