/*
 * Serializable holder for a single app name string, set and read with no checks.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class SKShareBean implements Serializable {
    private String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
