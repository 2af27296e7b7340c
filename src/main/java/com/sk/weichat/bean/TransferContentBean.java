/*
 * Serializable pair of a money amount, kept as a String, and a walletId, with accessors that store
 * and return values unchanged, null included.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class TransferContentBean implements Serializable {

    private String money;
    private String walletId;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

}
