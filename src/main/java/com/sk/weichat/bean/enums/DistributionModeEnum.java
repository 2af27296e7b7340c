/*
 * Four delivery modes with codes 0 to 3 in declaration order, so each code equals its ordinal;
 * getValue2Name maps code text to a label and toList lists every constant.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DistributionModeEnum {
    SELF(0, "到店自取"),
    LOGISTICS(1, "快递物流"),
    DISTRI(2, "商家配送"),
    INNER(3, "店内消费");

    private Integer value;
    private String desc;

    private DistributionModeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Checks "0" to "3" by exact string equality; "2" yields DISTRI's label, while null, empty or
     * any other text yields an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(SELF.getValue().toString())) {
                return SELF.getDesc();
            } else if (value.equals(LOGISTICS.getValue().toString())) {
                return LOGISTICS.getDesc();
            } else if (value.equals(DISTRI.getValue().toString())) {
                return DISTRI.getDesc();
            } else if (value.equals(INNER.getValue().toString())) {
                return INNER.getDesc();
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
     * Returns a new four-element list in declaration order, each map keyed "value" with the
     * Integer code and "name" with the label.
     */
    public static List<Map<String, Object>> toList() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (DistributionModeEnum distributionModeEnum : DistributionModeEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", distributionModeEnum.getValue());
            map.put("name", distributionModeEnum.getDesc());
            mapList.add(map);
        }
        return mapList;
    }

}
