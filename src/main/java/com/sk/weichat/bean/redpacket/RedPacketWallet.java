/*
 * Carries seven String values from a red packet response: the response code and text, the
 * transaction and red packet order numbers, the expiry time, shortRecCode and mctOrderNo. It has
 * no @JSONField annotations, so a JSON mapper takes each key from the name that the field and its
 * accessors already share, and every field stays null until it is set.
 */
package com.sk.weichat.bean.redpacket;

public class RedPacketWallet {
    private String rspCode;

    private String rspResult;

    private String transOrderNo;

    private String redPacketOrderNo;

    /**
     * Held as text only; unlike the other red packet beans, no numeric expiredTimestamp sits
     * beside it.
     */
    private String expiredTime;

    private String shortRecCode;

    private String mctOrderNo;

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspResult() {
        return rspResult;
    }

    public void setRspResult(String rspResult) {
        this.rspResult = rspResult;
    }

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }

    public String getRedPacketOrderNo() {
        return redPacketOrderNo;
    }

    public void setRedPacketOrderNo(String redPacketOrderNo) {
        this.redPacketOrderNo = redPacketOrderNo;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getShortRecCode() {
        return shortRecCode;
    }

    public void setShortRecCode(String shortRecCode) {
        this.shortRecCode = shortRecCode;
    }

    public String getMctOrderNo() {
        return mctOrderNo;
    }

    public void setMctOrderNo(String mctOrderNo) {
        this.mctOrderNo = mctOrderNo;
    }
}
