/*
 * Forms a tree of key/title nodes: each node may hold a list of child nodes of the same type, so a
 * whole tree serializes as one object.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShopTradeType implements Serializable {
    private String key;
    private String title;
    /**
     * Null unless set, so code that walks the tree must treat a null list and an empty list alike
     * as a leaf.
     */
    private List<ShopTradeType> children;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShopTradeType> getChildren() {
        return children;
    }

    public void setChildren(List<ShopTradeType> children) {
        this.children = children;
    }
}
