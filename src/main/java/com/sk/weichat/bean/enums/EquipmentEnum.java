/*
 * Three constants pair a fixed int type, 1 to 3, with a display label. getName returns that label,
 * which differs from the enum's built-in name(), which returns the constant's identifier such as
 * MEISHIYUN.
 */
package com.sk.weichat.bean.enums;

/**
 * Devices a store account can be bound to; the type travels as the "type" extra.
 */
public enum EquipmentEnum {
    MEISHIYUN(1, "美食云"),
    CHAOSHIYUN(2, "超市云"),
    YUNKAOQIN(3, "云考勤");

    private final int type;
    private final String name;

    EquipmentEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
