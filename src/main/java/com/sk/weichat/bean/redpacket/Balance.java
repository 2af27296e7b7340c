/*
 * Carries one account balance as a double, which reads 0.0 when it is never set.
 */
package com.sk.weichat.bean.redpacket;

import java.io.Serializable;

public class Balance implements Serializable {
    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
