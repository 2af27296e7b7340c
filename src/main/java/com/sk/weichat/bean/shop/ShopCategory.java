/*
 * Holds one shop category as fastjson maps it through its getters and setters, and also serves as
 * a row for a multi-type list adapter. Categories nest through parentId and the children list, so
 * one bean can head a tree of the same type. getItemType is the only logic. A bean with no id
 * becomes the placeholder row for an empty list, and any other bean becomes a normal row. That
 * type is kept out of JSON output.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable reaches the children too, since they are ShopCategory, so Java serialization writes
 * a whole subtree along with its root.
 */
public class ShopCategory implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String cateName;
    private String cateDesc;
    /**
     * isMust, isOnly, show and available are boxed, so a key absent from the JSON leaves them null
     * rather than 0; unbox them only after a null check.
     */
    private Integer isMust;
    private Integer isOnly;
    private Integer show;
    private String parentId;
    private String id;
    private double number;
    /**
     * Null when the JSON has no children; nothing in this class replaces it with an empty list.
     */
    private List<ShopCategory> children;
    /**
     * select and activity have is-getters, so fastjson reads and writes them like the server
     * fields, under the keys select and activity.
     */
    private boolean select;
    private String title;
    private Integer available;
    private String storeId;
    private String typeImage;
    private boolean activity;
    private String key;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateDesc() {
        return cateDesc;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public Integer getIsMust() {
        return isMust;
    }

    public void setIsMust(Integer isMust) {
        this.isMust = isMust;
    }

    public Integer getIsOnly() {
        return isOnly;
    }

    public void setIsOnly(Integer isOnly) {
        this.isOnly = isOnly;
    }

    public Integer getShow() {
        return show;
    }

    public void setShow(Integer show) {
        this.show = show;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public List<ShopCategory> getChildren() {
        return children;
    }

    public void setChildren(List<ShopCategory> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * TextUtils.isEmpty treats a null id and an empty id alike, so both give NO_DATA, while an id
     * such as 12 gives ITEM_TYPE. serialize = false stops fastjson writing an itemType key.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
