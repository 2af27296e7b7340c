/*
 * Holds one set of merchant counts and the sales amount, set through setters and read through
 * getters with no logic between them. It has the same order counters as ShopHomeInfo.OrderStatics,
 * apart from that class's comment, reminder and pick counts.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

/**
 * 商家后台统计数据实体
 */
public class StaticsBean implements Serializable {
    /**
     * count : 0
     * salesQty : 0
     * salesAmt : 0.0
     * salesCount : 0
     * initCount : 0
     * takeCount : 0
     * applyRefundCout : 0
     */

    private int count;
    private int salesQty;
    /**
     * salesAmt is a boxed Double, unlike the int counters beside it. It is null when never set,
     * and unboxing it in a caller then throws a NullPointerException.
     */
    private Double salesAmt;
    private int salesCount;
    private int initCount;//待支付
    private int takeCount;//待听单  //待商家确认下单 -》 待商家取货
    private int applyRefundCout;//申请退款退货商品数量

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSalesQty() {
        return salesQty;
    }

    public void setSalesQty(int salesQty) {
        this.salesQty = salesQty;
    }

    public Double getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(Double salesAmt) {
        this.salesAmt = salesAmt;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getInitCount() {
        return initCount;
    }

    public void setInitCount(int initCount) {
        this.initCount = initCount;
    }

    public int getTakeCount() {
        return takeCount;
    }

    public void setTakeCount(int takeCount) {
        this.takeCount = takeCount;
    }

    public int getApplyRefundCout() {
        return applyRefundCout;
    }

    public void setApplyRefundCout(int applyRefundCout) {
        this.applyRefundCout = applyRefundCout;
    }

}
