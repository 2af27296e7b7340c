/*
 * Holds one boxed type code from a result; it is null when the value is absent.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class AddAttentionResult implements Serializable {
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
