/*
 * Serializable holder for one String, reqSn, which stays null until setReqSn is called.
 */
package com.sk.weichat.bean.wallet;

import java.io.Serializable;

public class BankApply implements Serializable {
    private String reqSn;

    public String getReqSn() {
        return reqSn;
    }

    public void setReqSn(String reqSn) {
        this.reqSn = reqSn;
    }
}
