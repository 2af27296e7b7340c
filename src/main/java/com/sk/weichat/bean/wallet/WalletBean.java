/*
 * Serializable record of three Strings, transAmt, trxTime and sysOrderId, kept as text with no
 * number or time parsing, so formatting and arithmetic belong to the caller; each is null until
 * set.
 */
package com.sk.weichat.bean.wallet;

import java.io.Serializable;

public class WalletBean implements Serializable {
    private String transAmt;
    private String trxTime;
    private String sysOrderId;

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getTrxTime() {
        return trxTime;
    }

    public void setTrxTime(String trxTime) {
        this.trxTime = trxTime;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }
}
