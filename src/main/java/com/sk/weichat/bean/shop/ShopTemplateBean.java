/*
 * Holds one store entry (name, logo, owner user id and id) as a plain Serializable bean with a
 * get/set pair per field and a mutable selection flag.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class ShopTemplateBean implements Serializable {
    private String storeName;
    private String storeLogo;
    /**
     * Starts false on every new instance; nothing here ties it to the other fields, so it changes
     * only through setSelect.
     */
    private boolean select;
    private String userId;
    private String id;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
