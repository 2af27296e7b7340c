/*
 * Lists three scale barcode layouts, 13 or 18 digits long, each with an integer code and a Chinese
 * label. toList exposes them as value/name maps.
 */
package com.sk.weichat.bean.enums;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ScaleBarCodeEnum {
    DIGIT_AMOUNT_13(1, "13位：前导码+称重货号+总价+校验"),
    DIGIT_WEIGHT_13(2, "13位：前导码+称重货号+重量+校验"),
    DIGIT_AMOUNT_WEIGHT_18(3, "18位：前导码+称重货号+重量+总价+校验");

    ScaleBarCodeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    /**
     * Setters change the single shared constant, so later toList calls and every other holder of
     * this constant see the new value.
     */
    public void setValue(Integer value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 转换成list方法
     *
     * @return List
     */
    public static List<Map<String, Object>> toList() {
        // Map order follows declaration order.
        List<Map<String, Object>> list = Lists.newArrayList();
        for (ScaleBarCodeEnum anEnum : values()) {
            Map<String, Object> map = new HashMap();
            map.put("value", anEnum.getValue());
            map.put("name", anEnum.getDesc());
            list.add(map);
        }
        return list;
    }
}
