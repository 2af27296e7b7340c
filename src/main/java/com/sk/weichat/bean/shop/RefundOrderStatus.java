/*
 * Names the numeric refund states 1 through 10, each with a Chinese description. getValue() gives
 * the code that RefundOrder.refundStatus and History.refundStatus store as a raw int.
 */
package com.sk.weichat.bean.shop;

public enum RefundOrderStatus {

    /**
     * 退货状态 // 1 待商家确认退款 2 商家拒绝退款 3 待商家确认退货 4 商家拒绝退货 5 待买家退货 6 待商家确认收货 7 退款成功 8 退款关闭 9 初始状态
     */
    WAIT_MERCHANT_CONFIRM_REFUND(1, "等待商家确认退款"),
    MERCHANT_REFUSES_REFUND(2, "商家拒绝退款"),
    WAIT_MERCHANT_CONFIRM_RETURN(3, "等待商家确认退货"),
    MERCHANT_REFUSES_RETURN(4, "商家拒绝退货"),
    WAIT_BUYER_RETURN(5, "等待买家退货"),
    WAIT_MERCHANT_CONFIRM_RECEIPT(6, "等待商家确认收货"),
    REFUND_SUCCESS(7, "退款成功"),
    REFUND_CLOSE(8, "退款关闭"),
    INIT(9, "初始状态"),
    MERCHANT_REFUSES_RETURN2(10, "商家拒绝退货");

    /**
     * The fields are not final and the enum has setters. A setValue or setDesc call therefore
     * changes that constant for the whole process.
     */
    private Integer value;
    private String desc;

    RefundOrderStatus(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
