/*
 * Maps the delivery status codes 0, 10, 20, 30, 40 and 100 to two texts each. getSatuts() returns
 * the code.
 */
package com.sk.weichat.bean.shop;

public enum RiderStatusEnum {
    ALREADY_NOTIFY_RIDER(0,"商品已经送出","配送单发往配送"),
    RIDER_ALREADY_CONFIRM(10,"配送员已接单","配送员已接单"),
    RIDER_ALREADY_SEND(20,"配送员已取餐","配送员已取餐"),
    ALREADY_FAIL(30,"配送失败","配送失败"),
    RIDER_ALREADY_FINISH(40,"商品已送达","配送员已送达"),
    ALREADY_CANCEL(100,"配送已取消","配送单已取消");

    /**
     * The codes do not follow declaration order; ALREADY_CANCEL has ordinal 5 but code 100.
     * Lookups must therefore compare getSatuts() against the exact value rather than using
     * ordinal().
     */
    RiderStatusEnum(int satuts,String optDesc,String orderDesc){
        this.satuts=satuts;
        this.optDesc=optDesc;
        this.orderDesc=orderDesc;
    }

    private final int  satuts;
    private final String optDesc; //对应订单描述
    private final String orderDesc;//订单状态描述

    public int getSatuts() {
        return satuts;
    }
}
