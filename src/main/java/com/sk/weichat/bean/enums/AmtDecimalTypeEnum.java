/*
 * Two ways of handling amount decimals, each an integer code with a display label; getValue2Name
 * turns a code given as text into its label, and toList exposes every constant as a value/name
 * map.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum AmtDecimalTypeEnum {
    ROUNDING(1, "四舍五入到分"),
    ERASE(2, "抹零到分");

    private Integer value;
    private String desc;

    private AmtDecimalTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Compares the text with each code's decimal string, so "1" gives ROUNDING's label but " 1" or
     * "01" matches nothing; null, empty or unknown input yields an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(ROUNDING.getValue().toString())) {
                return ROUNDING.getDesc();
            } else if (value.equals(ERASE.getValue().toString())) {
                return ERASE.getDesc();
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
     * Builds a new list in declaration order with one HashMap per constant, keyed "value" for the
     * Integer code and "name" for the label.
     */
    public static List<Map<String, Object>> toList() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (AmtDecimalTypeEnum amtDecimalEnum : AmtDecimalTypeEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", amtDecimalEnum.getValue());
            map.put("name", amtDecimalEnum.getDesc());
            mapList.add(map);
        }
        return mapList;
    }

}
