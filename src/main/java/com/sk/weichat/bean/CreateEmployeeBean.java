/*
 * Carries the values for creating a store employee: a name, an area code with a phone, and two
 * lists of ids for roles and authorised users. It is plain data with getters and setters only, and
 * nothing checks the phone format or the lists, which stay null until set.
 */
package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

public class CreateEmployeeBean implements Serializable {

    private String areaCode;
    private String storeEmployeeName;
    private String phone;
    private List<String> storeRoleIds;
    private List<String> authUserIds;

    public List<String> getAuthUserIds() {
        return authUserIds;
    }

    public void setAuthUserIds(List<String> authUserIds) {
        this.authUserIds = authUserIds;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getStoreEmployeeName() {
        return storeEmployeeName;
    }

    public void setStoreEmployeeName(String storeEmployeeName) {
        this.storeEmployeeName = storeEmployeeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getStoreRoleIds() {
        return storeRoleIds;
    }

    public void setStoreRoleIds(List<String> storeRoleIds) {
        this.storeRoleIds = storeRoleIds;
    }
}
