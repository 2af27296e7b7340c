package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one staff role of a store: its name, id, store, a user name and the strings in authRes, as
 * plain fields.
 */
public class EmployeeRole implements Serializable {
    private String roleName;
    private String userName;
    private String roleId;
    /**
     * authRes is kept as the same list object it was given, so it may be null and changes made
     * through the getter reach this bean; the strings get no meaning here.
     */
    private List<String> authRes;
    private String storeId;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public List<String> getAuthRes() {
        return authRes;
    }

    public void setAuthRes(List<String> authRes) {
        this.authRes = authRes;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
