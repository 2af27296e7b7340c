/*
 * Serializable pair of Strings, bankNo and bankName, stored and returned unchanged by the setters
 * and getters, so either one is null until it is set.
 */
package com.sk.weichat.bean.wallet;

import java.io.Serializable;

public class CardInfo implements Serializable {
    private String bankNo;
    private String bankName;

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
