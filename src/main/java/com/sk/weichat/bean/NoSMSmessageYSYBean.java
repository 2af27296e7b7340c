/*
 * Carries a message's push time, its main content and its sub-content.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class NoSMSmessageYSYBean implements Serializable {
    /**
     * A boxed Long, null until set, so callers must check it before unboxing to avoid a
     * NullPointerException.
     */
    private Long pushTime;
    private String subcontent;
    private String content;

    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }

    public String getSubcontent() {
        return subcontent;
    }

    public void setSubcontent(String subcontent) {
        this.subcontent = subcontent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
