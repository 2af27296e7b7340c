/*
 * States of a recharge activity, each with an int code and a text.
 */
package com.sk.weichat.bean.shop;

/**
 * Function: 充值活动
 */
public enum RechangeEnum {
    PROCESSING(1, "进行中"),
    NOSTARTED(2, "未开始"),
    OVER(3, "已结束");

    /**
     * Codes start at 1, so they differ from ordinal(): PROCESSING has code 1 but ordinal 0.
     */
    private int Type;
    private String desc;

    RechangeEnum(int Type, String desc) {
        this.Type = Type;
        this.desc = desc;
    }

    public int getType() {
        return Type;
    }

    public String getDesc() {
        return desc;
    }
}
