package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Describes one cloud printer of a store for fastjson and for a multi-type list, with getItemType
 * choosing between the real row and the empty-list row by whether id is empty. The settings are
 * kept as given; nothing here checks sn, idcode or the page and line counts.
 */
public class CloudPrintBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String name;
    private String id;
    private Integer status;
    /**
     * width and voiceType are primitives and read 0 when absent, while status, storePage,
     * kitchenPage and footSpaceLine are boxed and read null, so the two groups need different
     * checks.
     */
    private int width;
    private String sn;
    private String idcode;
    /**
     * A Boolean has three states: true, false, and null when never set; writing if (getEnable())
     * throws on null.
     */
    private Boolean enable;
    private Integer storePage;
    private Integer kitchenPage;
    private Integer footSpaceLine;
    private int voiceType;
    /**
     * storeId and storeUserId are kept side by side; nothing here checks that they agree.
     */
    private String storeId;
    private String storeUserId;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getStorePage() {
        return storePage;
    }

    public void setStorePage(Integer storePage) {
        this.storePage = storePage;
    }

    public Integer getKitchenPage() {
        return kitchenPage;
    }

    public void setKitchenPage(Integer kitchenPage) {
        this.kitchenPage = kitchenPage;
    }

    public Integer getFootSpaceLine() {
        return footSpaceLine;
    }

    public void setFootSpaceLine(Integer footSpaceLine) {
        this.footSpaceLine = footSpaceLine;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    /**
     * Excluded from JSON because it is derived: a printer with id null or "" is the placeholder
     * (1), and one with id "p1" is a real row (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
