package com.sk.weichat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Describes one entertainment entry with a name, url and icon for a multi-type list.
 */
public class EntertainmentBean implements MultiItemEntity, Serializable {
    private String name;
    // 2: a channel entry (as the server sends it); 1: the empty-list placeholder
    private int itemType = 1;
    private String url;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the other list beans, the type is a stored field rather than derived, so it is
     * serialized and can arrive in JSON; a bean made with new stays 1 until setItemType(2) is
     * called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
