/*
 * Serializable pair of an id and a trade number, both strings set and read without checks or
 * conversion.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class Transfer implements Serializable {
    private String id;
    private String tradeNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
