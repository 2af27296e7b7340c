/*
 * Serializable holder for three double amounts, withdrawAmt, todayAmt and beforeTodayAmt. Unlike
 * the String fields of the wallet beans these are primitives, so an unset field reads as 0.0
 * rather than null, and no relation between the three values is enforced.
 */
package com.sk.weichat.bean.withdraw;

import java.io.Serializable;

public class AmountVo implements Serializable {
    private double withdrawAmt;
    private double todayAmt;
    private double beforeTodayAmt;

    public double getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(double withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    public double getTodayAmt() {
        return todayAmt;
    }

    public void setTodayAmt(double todayAmt) {
        this.todayAmt = todayAmt;
    }

    public double getBeforeTodayAmt() {
        return beforeTodayAmt;
    }

    public void setBeforeTodayAmt(double beforeTodayAmt) {
        this.beforeTodayAmt = beforeTodayAmt;
    }
}
