/*
 * Holds shop statistics in two groups: ItemStatics with goods counts and OrderStatics with order
 * and sales figures. Both nested classes are plain holders with getters and setters. All their
 * numbers are primitives, so any figure that is never set reads as 0 rather than null.
 */
package com.sk.weichat.bean.shop;

public class ShopHomeInfo {

    private ItemStatics item;
    private OrderStatics order;

    public ItemStatics getItem() {
        return item;
    }

    public void setItem(ItemStatics item) {
        this.item = item;
    }

    public OrderStatics getOrder() {
        return order;
    }

    public void setOrder(OrderStatics order) {
        this.order = order;
    }

    /**
     * Every counter here starts explicitly at 0. salesAmt is a double, which makes it the only
     * figure that can hold a fraction.
     */
    public static class OrderStatics {
        private int count = 0;
        /**
         * salesQty and salesCount are separate fields. This class never derives one from the
         * other, so each must be set on its own.
         */
        private int salesQty = 0;
        private double salesAmt = 0;
        private int salesCount = 0;        // 销售商品总数量（所有用户卖出的商品数量总计）
        private int initCount = 0;
        private int cmmtCount = 0;        // 待评价数量
        private int takeCount = 0;
        private int reminderCount = 0;    // 订单催单数量
        private int pickCount = 0;        // 待取货数量
        private int applyRefundCout = 0;  // 申请退款退货商品数量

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

        public double getSalesAmt() {
            return salesAmt;
        }

        public void setSalesAmt(double salesAmt) {
            this.salesAmt = salesAmt;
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

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public int getCmmtCount() {
            return cmmtCount;
        }

        public void setCmmtCount(int cmmtCount) {
            this.cmmtCount = cmmtCount;
        }

        public int getReminderCount() {
            return reminderCount;
        }

        public void setReminderCount(int reminderCount) {
            this.reminderCount = reminderCount;
        }

        public int getPickCount() {
            return pickCount;
        }

        public void setPickCount(int pickCount) {
            this.pickCount = pickCount;
        }
    }


    /**
     * Holds goods counters named avaiCount, underCount and count. No relation between them is
     * enforced here; count is not computed from the other two.
     */
    public static class ItemStatics {
        private int avaiCount;
        private int underCount;
        private int count;

        public int getAvaiCount() {
            return avaiCount;
        }

        public void setAvaiCount(int avaiCount) {
            this.avaiCount = avaiCount;
        }

        public int getUnderCount() {
            return underCount;
        }

        public void setUnderCount(int underCount) {
            this.underCount = underCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }


    }
}
