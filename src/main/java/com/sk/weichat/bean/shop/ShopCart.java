/*
 * Describes one cart line: prices, quantities, stock, selection, item and sku identity, store
 * identity, combo and addt links, campaign data, and display fields such as name, logo and specs.
 * A line can hold child lines of the same type in subItems, so a tree of ShopCart objects forms
 * one entry. The class only stores values: no price, amount or stock figure is derived from
 * another, and every setter accepts null or out-of-range input unchanged. Boxed fields can be null
 * where primitive fields default to 0 or false, which matters to any code that unboxes them.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCart implements Serializable {
    /**
     * Boxed, so a line with no sales price set holds null; arithmetic that unboxes it without a
     * check throws NullPointerException.
     */
    private Double salesPrice;
    /**
     * Stored by reference as given and may be null or empty; nothing here chooses an entry from
     * it.
     */
    private List<ShopItem.Sku.FansPrice> fansPrice;
    private String campaignId;
    /**
     * Like salesPrice, this is a nullable Double, kept alongside campaignId and campaignType;
     * nothing here picks between the sales price and the campaign price.
     */
    private Double campaignPrice;
    private String topicId;
    /**
     * A String here, not a number, so comparisons against it must be string comparisons.
     */
    private String itemType;
    /**
     * Declared as ArrayList rather than List, so only that concrete type can be set; each child is
     * a full ShopCart, possibly with its own subItems.
     */
    private ArrayList<ShopCart> subItems;
    /**
     * comboId with comboItemId, and addtId with addtItemId, are stored as separate pairs; the
     * class does not require both halves of a pair to be set together.
     */
    private String comboId;
    private String comboItemId;
    private String addtId;
    private String addtItemId;
    /**
     * salesQty and baseQty are doubles, so fractional quantities are possible; measureFlag is
     * stored as a String and not interpreted here.
     */
    private double salesQty;
    private String measureFlag;
    private boolean selected;
    /**
     * A nullable Double per line; the class does not multiply it by salesQty.
     */
    private Double packPrice;
    private List<String> specs;
    private List<String> itemAttr;
    private String id;
    private String itemName;
    /**
     * A nullable Integer, so an unset value reads as null rather than 0, while currStock is a
     * primitive int that defaults to 0.
     */
    private Integer isStock;
    /**
     * Read through getModify rather than isModify; for JavaBeans-style introspection both forms
     * name the property modify.
     */
    private boolean modify;
    private int currStock;
    private String logoPath;
    private double baseQty;
    private String itemId;
    /**
     * storeUserId, storeId, storeName and staffUserId repeat on each line, so a line keeps its
     * store identity even outside a MallShopCart.
     */
    private String storeUserId;
    private String storeId;
    private String storeName;
    private String staffUserId;
    private String skuId;
    private String cateId;
    private String cateName;
    /**
     * A list of Integer values stored by reference and null until set.
     */
    private List<Integer> expressTypes;
    private String comboName;
    private String addtName;
    private String groupId;
    private Integer campaignType;
    private List<String> cates;
    private String userId;
    /**
     * A Boolean, so it can be null as well as true or false; unboxing null in a condition throws
     * NullPointerException.
     */
    private Boolean freeDeliveryFee;
    private String itemDesc;
    private List<ShopItem.SalesTime> salesTimes;
    /**
     * Stored, not computed from salesQty and a price, so it stays whatever was last set.
     */
    private double salesAmt;

    public Double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public List<ShopItem.Sku.FansPrice> getFansPrice() {
        return fansPrice;
    }

    public void setFansPrice(List<ShopItem.Sku.FansPrice> fansPrice) {
        this.fansPrice = fansPrice;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public Double getCampaignPrice() {
        return campaignPrice;
    }

    public void setCampaignPrice(Double campaignPrice) {
        this.campaignPrice = campaignPrice;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this line's
     * children.
     */
    public ArrayList<ShopCart> getSubItems() {
        return subItems;
    }

    public void setSubItems(ArrayList<ShopCart> subItems) {
        this.subItems = subItems;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboItemId() {
        return comboItemId;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public String getAddtId() {
        return addtId;
    }

    public void setAddtId(String addtId) {
        this.addtId = addtId;
    }

    public String getAddtItemId() {
        return addtItemId;
    }

    public void setAddtItemId(String addtItemId) {
        this.addtItemId = addtItemId;
    }

    public double getSalesQty() {
        return salesQty;
    }

    public void setSalesQty(double salesQty) {
        this.salesQty = salesQty;
    }

    public String getMeasureFlag() {
        return measureFlag;
    }

    public void setMeasureFlag(String measureFlag) {
        this.measureFlag = measureFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Double getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(Double packPrice) {
        this.packPrice = packPrice;
    }

    public List<String> getSpecs() {
        return specs;
    }

    public void setSpecs(List<String> specs) {
        this.specs = specs;
    }

    public List<String> getItemAttr() {
        return itemAttr;
    }

    public void setItemAttr(List<String> itemAttr) {
        this.itemAttr = itemAttr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getIsStock() {
        return isStock;
    }

    public void setIsStock(Integer isStock) {
        this.isStock = isStock;
    }

    public boolean getModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public int getCurrStock() {
        return currStock;
    }

    public void setCurrStock(int currStock) {
        this.currStock = currStock;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public double getBaseQty() {
        return baseQty;
    }

    public void setBaseQty(double baseQty) {
        this.baseQty = baseQty;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStaffUserId() {
        return staffUserId;
    }

    public void setStaffUserId(String staffUserId) {
        this.staffUserId = staffUserId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public List<Integer> getExpressTypes() {
        return expressTypes;
    }

    public void setExpressTypes(List<Integer> expressTypes) {
        this.expressTypes = expressTypes;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getAddtName() {
        return addtName;
    }

    public void setAddtName(String addtName) {
        this.addtName = addtName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(Integer campaignType) {
        this.campaignType = campaignType;
    }

    public List<String> getCates() {
        return cates;
    }

    public void setCates(List<String> cates) {
        this.cates = cates;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getFreeDeliveryFee() {
        return freeDeliveryFee;
    }

    public void setFreeDeliveryFee(Boolean freeDeliveryFee) {
        this.freeDeliveryFee = freeDeliveryFee;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public List<ShopItem.SalesTime> getSalesTimes() {
        return salesTimes;
    }

    public void setSalesTimes(List<ShopItem.SalesTime> salesTimes) {
        this.salesTimes = salesTimes;
    }

    public double getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(double salesAmt) {
        this.salesAmt = salesAmt;
    }
}
