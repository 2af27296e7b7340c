/*
 * Groups four string ids into one object: category, store, item and user. They are set together by
 * the constructor and can be changed one by one through setters.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class CategoryBatchBean implements Serializable {
    private String categoryId;
    private String storeId;
    private String itemId;
    private String userId;

    /**
     * The arguments come in the order categoryId, storeId, itemId, userId. All are strings, so
     * swapping two still compiles and silently mixes up the ids.
     */
    public CategoryBatchBean(String categoryId, String storeId, String itemId, String userId) {
        this.categoryId = categoryId;
        this.storeId = storeId;
        this.itemId = itemId;
        this.userId = userId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
