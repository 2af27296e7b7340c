/*
 * Fixed set of three activity scopes, each pairing an integer code with a Chinese display label.
 * toList turns every scope into a value/name map, and getName maps a code string back to its
 * label.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum FullfreeTypeEnum {
    FULLACTIVITY(0, "全场活动"),
    BRANDACTIVITY(1, "品牌活动"),
    COMMODITYACTIVITY(2, "商品活动");

    FullfreeTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private Integer value;
    private String desc;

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
        // One fresh map per constant, in declaration order, so index 0 holds code 0.
        List<Map<String, Object>> list = Lists.newArrayList();
        for (FullfreeTypeEnum anEnum : values()) {
            Map<String, Object> map = new HashMap();
            map.put("value", anEnum.getValue());
            map.put("name", anEnum.getDesc());
            list.add(map);
        }
        return list;
    }

    /**
     * Compares the input against each code's decimal text. "1" returns the BRANDACTIVITY label,
     * while " 1", "01", null or empty input all fall through to an empty string.
     */
    public static String getName(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(FULLACTIVITY.getValue().toString())) {
                return FULLACTIVITY.getDesc();
            } else if (value.equals(BRANDACTIVITY.getValue().toString())) {
                return BRANDACTIVITY.getDesc();
            } else if (value.equals(COMMODITYACTIVITY.getValue().toString())) {
                return COMMODITYACTIVITY.getDesc();
            }
        }
        return "";
    }

}
