/*
 * Payment channels, each with an int code and a text. getPayType finds a constant from its code
 * and falls back to UNKNOWN.
 */
package com.sk.weichat.bean.shop;

public enum OrderPayTypeEnum {

    FACEPAY(0,"当面付"),
    ALIPAY(1,"支付宝"),
    WX(2,"微信"),
    BALANCEPAY(3,"零钱支付"),
    SYSTEMPAY(4,"系统支付"),
    BANKCARD(5,"银行卡"),
    QUICKPAY(6,"云闪付"),
    MEMBERSHIPCARD(7, "会员卡支付"),

    FRIENDSPAY(8,"粉丝达人好友代付"),
    WXFRIENDSPAY(9,"微信好友代付"),
    UNKNOWN(99,"未知支付");

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    private final int type;

    private final String desc;

    private OrderPayTypeEnum(int type,String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Linear scan over all constants comparing codes: 3 gives BALANCEPAY, while 10 or -1 gives
     * UNKNOWN. Code 99 also returns UNKNOWN, since that is its own code.
     */
    public static OrderPayTypeEnum getPayType(int type){
        for (OrderPayTypeEnum opte : OrderPayTypeEnum.values()){
            if (opte.getType() == type){
                return opte;
            }
        }
        return UNKNOWN;
    }

}
