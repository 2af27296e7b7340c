/*
 * Three discount scopes, each an integer code with a label. The codes are declared in the order 0,
 * 2, 1, so values() order is not code order. getDiscountName maps code text to a label,
 * getDiscountValue maps it to the code, and getDiscount lists every constant.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DiscountTypeEnum {

    //0 全场折扣类型 2 分类折扣类型 1 单品折扣类型

    FULL_DISCOUNT(0, "全场折扣"),
    /**
     * Declared before SINGLE_DISCOUNT even though its code is higher, so getDiscount lists it
     * second.
     */
    CATEGORY_DISCOUNT(2, "分类折扣"),
    SINGLE_DISCOUNT(1, "单品折扣");

    private Integer value;
    private String desc;

    private DiscountTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact match on "0", "2" or "1"; null, empty or unknown text returns an empty string.
     */
    public static String getDiscountName(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(FULL_DISCOUNT.getValue().toString())) {
                return FULL_DISCOUNT.getDesc();
            } else if (value.equals(CATEGORY_DISCOUNT.getValue().toString())) {
                return CATEGORY_DISCOUNT.getDesc();
            } else if (value.equals(SINGLE_DISCOUNT.getValue().toString())) {
                return SINGLE_DISCOUNT.getDesc();
            }
        }
        return "";
    }

    /**
     * Unlike getDiscountName, unmatched input falls back to FULL_DISCOUNT's code: "2" gives 2, but
     * null, empty or "5" all give 0, so the result is never null.
     */
    public static Integer getDiscountValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(FULL_DISCOUNT.getValue().toString())) {
                return FULL_DISCOUNT.getValue();
            } else if (value.equals(CATEGORY_DISCOUNT.getValue().toString())) {
                return CATEGORY_DISCOUNT.getValue();
            } else if (value.equals(SINGLE_DISCOUNT.getValue().toString())) {
                return SINGLE_DISCOUNT.getValue();
            }
        }
        return FULL_DISCOUNT.getValue();
    }

    /**
     * Builds one value/name map per constant in declaration order, giving codes 0, 2, 1 in that
     * sequence.
     */
    public static List<Map<String, Object>> getDiscount() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (DiscountTypeEnum discountTypeEnum : DiscountTypeEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", discountTypeEnum.getValue());
            map.put("name", discountTypeEnum.getDesc());
            mapList.add(map);
        }
        return mapList;
    }


}
