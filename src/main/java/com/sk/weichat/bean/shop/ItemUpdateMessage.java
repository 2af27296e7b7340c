/*
 * Carries an update notice for a store's items. optType and dataType are int codes that read 0
 * when unset. Four string lists carry the fields, items, item types and item codes concerned.
 * Nothing here ties the lists together or checks that they are the same length.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ItemUpdateMessage implements Serializable {
    private int optType;
    private int dataType;
    /**
     * Each list stays null when absent, and getters hand back the stored list itself. A caller
     * must check for null before iterating, and changes made through a getter alter this message.
     */
    private List<String> fieldList;
    private List<String> itemList;
    private List<String> itemTypeList;
    private List<String> itemCodeList;
    /**
     * The storeId that the listed items belong to, as a string; it may be null.
     */
    private String storeId;

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<String> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<String> fieldList) {
        this.fieldList = fieldList;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public List<String> getItemTypeList() {
        return itemTypeList;
    }

    public void setItemTypeList(List<String> itemTypeList) {
        this.itemTypeList = itemTypeList;
    }

    public List<String> getItemCodeList() {
        return itemCodeList;
    }

    public void setItemCodeList(List<String> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
