package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Forms a permission tree: each node holds text and id, names its parent by parentId and keeps its
 * sub-nodes in children. Nothing checks that a child's parentId matches its parent, and children
 * has no default, so a walk must treat a null list as a leaf.
 */
public class EmployeePerms implements Serializable {
    private String text;
    private String id;
    private String parentId;
    private List<EmployeePerms> children;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<EmployeePerms> getChildren() {
        return children;
    }

    public void setChildren(List<EmployeePerms> children) {
        this.children = children;
    }
}
