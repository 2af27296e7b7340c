package com.sk.weichat.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Describes one delivery company as a row of a multi-type list, with its store name, logo, service
 * amount, rider count and an address held in the nested AddressBean. getItemType reads id to
 * choose between the real row and the empty-list row. selected is a plain flag with its own
 * setter.
 */
public class DeliveryCompanyBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private int takeRiderCount;
    /**
     * address may be null when absent, so reading getAddress().getAddress() needs a null check on
     * the outer object first.
     */
    private AddressBean address;
    private String storeName;
    private String id;
    /**
     * selected is a stored field, not a derived one, so it goes out with the JSON and with Java
     * serialization like the other fields; nothing here clears it.
     */
    private boolean selected;
    private double serviceAmt;
    private String storeLogo;

    public int getTakeRiderCount() {
        return takeRiderCount;
    }

    public void setTakeRiderCount(int takeRiderCount) {
        this.takeRiderCount = takeRiderCount;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getServiceAmt() {
        return serviceAmt;
    }

    public void setServiceAmt(double serviceAmt) {
        this.serviceAmt = serviceAmt;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public static class AddressBean implements Serializable {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Derived from id and kept out of JSON: id "c9" gives 2, and null or "" gives 1.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
