/*
 * Lists five delivery stages, from a new order to cancelled, with the codes 1 to 5. getType()
 * returns the numeric code used to match a stage.
 */
package com.sk.weichat.bean.shop;

public enum  RiderEnum {
    /**
     * 新订单
     */
    NEWORDER(1, "新订单"),
    /**
     * 待取货
     */
    NOPICKUP(2, "待取货"),
    /**
     * 配送中
     */
    DELIVERY(3, "配送中"),
    /**
     * 已送达
     */
    ARRIVED(4, "已送达"),
    /**
     * 已取消
     */
    CANCELLED(5, "已取消");

    private  String desc;

    private  int Type;

    RiderEnum(int type,String desc) {
        this.Type = type;
        this.desc  =desc;
    }

    public int getType() {
        return Type;
    }
}
