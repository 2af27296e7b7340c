/*
 * Serializable holder for two String values, avlblAmt and waitSettle, stored and returned
 * unchanged with no parsing or checks, so an unset field reads as null.
 */
package com.sk.weichat.bean.wallet;

import java.io.Serializable;

public class BalanceResult implements Serializable {
    private String avlblAmt;
    private String waitSettle;

    public String getAvlblAmt() {
        return avlblAmt;
    }

    public void setAvlblAmt(String avlblAmt) {
        this.avlblAmt = avlblAmt;
    }

    public String getWaitSettle() {
        return waitSettle;
    }

    public void setWaitSettle(String waitSettle) {
        this.waitSettle = waitSettle;
    }
}
