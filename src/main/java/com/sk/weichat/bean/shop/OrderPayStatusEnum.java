/*
 * Payment states of an order, each with an int code and a text. Codes run 0 to 4 in declaration
 * order, so here getSatuts equals ordinal().
 */
package com.sk.weichat.bean.shop;

public enum OrderPayStatusEnum {
    NOPAY(0,"未支付"),
    PAYSUCC(1,"支付成功"),
    REFUNDING(2,"退款中"),
    REFUNDSUCC(3,"退款成功"),
    REFUSE_REFUND(4,"您的退款申请被拒绝");

    private final int satuts;

    private final String description;

    private OrderPayStatusEnum(int satuts,String description){
        this.satuts = satuts;
        this.description = description;
    }

    public int getSatuts() {
        return satuts;
    }

    public String getDescription() {
        return description;
    }

}
