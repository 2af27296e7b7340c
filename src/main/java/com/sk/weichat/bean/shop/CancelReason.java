/*
 * Holds one cancellation reason as a string id and its text, with nothing beyond getters and
 * setters.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class CancelReason implements Serializable {
    private String reason;
    private String id;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
