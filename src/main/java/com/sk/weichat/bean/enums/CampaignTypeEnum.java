/*
 * Campaign kinds, each an integer code with a display label. The constants are declared with codes
 * 7 and 8 first and then 1 to 6, so values() order differs from code order. The lookup and both
 * list builders each cover only some constants, as noted on each method.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CampaignTypeEnum {
    PURCHASE_LIMIT(7, "特价"),
    ACTIVITY_LIMIT(8, "社区活动"),

    SATISFY_REDUCE(1, "满减"),
    DISCOUNT(2, "折扣"),
    DELIVERY_FEE(3, "减配送费"),
    NEW_CUSTOMER(4, "新客"),
    SATISFY_GIVE(5, "满赠"),
    BUY_GIVE(6, "买赠");

    private Integer value;
    private String desc;

    private CampaignTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Only the texts "7" (PURCHASE_LIMIT) and "2" (DISCOUNT) resolve to a label; any other code,
     * such as "8" or "1", and null or empty text yield an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(PURCHASE_LIMIT.getValue().toString())) {
                return PURCHASE_LIMIT.getDesc();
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
     * Walks every constant but keeps only the one whose code is 7, so the result is a one-element
     * list holding value 7 and PURCHASE_LIMIT's label.
     */
    public static List<Map<String, Object>> toList() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (CampaignTypeEnum distributionModeEnum : CampaignTypeEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            if (distributionModeEnum.getValue() == 7) {
                map.put("value", distributionModeEnum.getValue());
                map.put("name", distributionModeEnum.getDesc());
                mapList.add(map);
            }
        }
        return mapList;
    }

    /**
     * Same walk as toList but filtered on code 2, giving a one-element list for DISCOUNT.
     */
    public static List<Map<String, Object>> getDiscount() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (CampaignTypeEnum distributionModeEnum : CampaignTypeEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            if (distributionModeEnum.getValue() == 2) {
                map.put("value", distributionModeEnum.getValue());
                map.put("name", distributionModeEnum.getDesc());
                mapList.add(map);
            }
        }
        return mapList;
    }

}
