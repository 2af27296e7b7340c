/*
 * Wraps a single code string, so a JSON object with one code field can be read into it.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class Code implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
