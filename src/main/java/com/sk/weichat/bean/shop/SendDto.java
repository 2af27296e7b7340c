/*
 * Holds the values for one send request: old and new num strings, a ConsigneeInfo under
 * refundAddr, a phone, a remark, com and comName strings, and the order and refund order ids. It
 * has plain accessors and no checks. A caller must therefore fill whichever fields its request
 * needs.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class SendDto implements Serializable {
    /**
     * newNum and oldNum are kept as separate strings; nothing here compares them or requires them
     * to differ.
     */
    private String newNum;
    private ConsigneeInfo refundAddr;
    private String phone;
    private String remark;
    /**
     * com and comName are set independently, so one can change without the other.
     */
    private String com;
    private String comName;
    private String orderId;
    private String oldNum;
    private String refundOrderId;

    public String getNewNum() {
        return newNum;
    }

    public void setNewNum(String newNum) {
        this.newNum = newNum;
    }

    public ConsigneeInfo getRefundAddr() {
        return refundAddr;
    }

    public void setRefundAddr(ConsigneeInfo refundAddr) {
        this.refundAddr = refundAddr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOldNum() {
        return oldNum;
    }

    public void setOldNum(String oldNum) {
        this.oldNum = oldNum;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }
}
