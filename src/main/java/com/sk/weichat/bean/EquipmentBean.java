package com.sk.weichat.bean;

import java.io.Serializable;

/**
 * Holds one device record, with its id, two name fields, type, url and creation time, as plain
 * fields with no checks or derived values.
 */
public class EquipmentBean implements Serializable {
    private String id;
    private String deviceUserName;
    /**
     * type and createdTime are boxed, so each reads null when absent; compare type with equals, or
     * unbox it only after a null check.
     */
    private Integer type;
    private String url;
    private String deviceName;
    private Long createdTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }
}
