/*
 * Serializable option with a name, id and code that also implements MultiItemEntity, so a
 * multi-type list draws it according to id.
 */
package com.sk.weichat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SuggestionBean implements MultiItemEntity, Serializable {
    private String name;
    private String id;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 2: a complaint type from the server; 1: the blank placeholder row.
     */
    @Override
    public int getItemType() {
        // Only a null id counts as the placeholder, so an empty-string id still gives 2, unlike
        // ShopMemberBean, which uses TextUtils.isEmpty.
        return id == null ? 1 : 2;
    }
}
