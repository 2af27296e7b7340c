/*
 * Holds an app's icon, name, id and secret as four strings, each read and written through its own
 * getter and setter.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class SKLoginBean implements Serializable {
    private String appIcon;
    private String appName;
    private String appId;
    /**
     * An ordinary field with no transient mark, so Java serialization writes it out along with the
     * other fields.
     */
    private String appSecret;

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
