/*
 * Describes one row of a list: order and store identifiers, a meal number, an order description,
 * and two ShopOrder.DistriInfo objects, one of them stored under the name cancelDistriInfos.
 * Through MultiItemEntity the row also reports its own view type, derived only from whether id is
 * empty. The same class therefore serves both real rows and the empty placeholder row.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RiderReportBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String id;
    private String storeUserId;
    /**
     * distriInfo and cancelDistriInfos are separate single objects; nothing here copies one into
     * the other.
     */
    private ShopOrder.DistriInfo distriInfo;
    private ShopOrder.DistriInfo cancelDistriInfos;
    private String orderDesc;
    private String mealNo;
    private String storeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public ShopOrder.DistriInfo getDistriInfo() {
        return distriInfo;
    }

    public void setDistriInfo(ShopOrder.DistriInfo distriInfo) {
        this.distriInfo = distriInfo;
    }

    public ShopOrder.DistriInfo getCancelDistriInfos() {
        return cancelDistriInfos;
    }

    public void setCancelDistriInfos(ShopOrder.DistriInfo cancelDistriInfos) {
        this.cancelDistriInfos = cancelDistriInfos;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getMealNo() {
        return mealNo;
    }

    public void setMealNo(String mealNo) {
        this.mealNo = mealNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * serialize = false keeps fastjson from writing an itemType property when this bean is turned
     * into JSON, since the value is derived from id. For example, a null or empty id yields
     * NO_DATA (1), while an id of "abc" yields ITEM_TYPE (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
