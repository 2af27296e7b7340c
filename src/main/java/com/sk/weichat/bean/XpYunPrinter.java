/*
 * Serializable settings for one printer: its name, the idcode and sn strings, an on/off switch,
 * four integer layout values and the store it belongs to. Plain getters and setters only; no value
 * is validated.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class XpYunPrinter implements Serializable {
    private String name;
    private String idcode;
    private String sn;
    /**
     * Primitive boolean read through isEnable, so the bean property is enable and an unset printer
     * reads as off.
     */
    private boolean enable;
    /**
     * width, storePage, kitchenPage and footSpaceLine are ints with no range check; unset ones
     * read 0, and negatives are kept as given.
     */
    private int width;
    private int storePage;
    private int kitchenPage;
    private int footSpaceLine;
    private String storeId;
    private String storeUserId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getStorePage() {
        return storePage;
    }

    public void setStorePage(int storePage) {
        this.storePage = storePage;
    }

    public int getKitchenPage() {
        return kitchenPage;
    }

    public void setKitchenPage(int kitchenPage) {
        this.kitchenPage = kitchenPage;
    }

    public int getFootSpaceLine() {
        return footSpaceLine;
    }

    public void setFootSpaceLine(int footSpaceLine) {
        this.footSpaceLine = footSpaceLine;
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
}
