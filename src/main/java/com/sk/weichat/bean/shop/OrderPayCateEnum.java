/*
 * Order payment categories, each with an int code and a text. The codes are 0, 1, 2 and 4, with no
 * 3.
 */
package com.sk.weichat.bean.shop;

public enum OrderPayCateEnum {

    FACEPAY(0,"当面付"),

    ONLINE(1,"在线支付"),

    MEMBERSHIPCARD(2, "会员卡支付"),

    POINT(4,"积分支付");


    private final int type;

    private final String desc;

    private OrderPayCateEnum(int type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
