/*
 * Carries a flat set of attributes for one item as private fields, with one getter and one setter
 * each, and performs no checks, conversions or derived values. Reference fields start as null and
 * int fields start as 0. Prices, weights and counts are ints, so they hold whole numbers only.
 * Some flags are Strings and others are ints, so each flag must be compared in its own type.
 * CSY_AdvancedInventoryDataBean.StockingListBean.PosStkdetailsBean extends this class, so any
 * field added or removed here also changes that subclass and its serialized form.
 */
package com.sk.weichat.bean.jsbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a member changes that value, and instances serialized before the change then fail to
 * read back.
 */
public class CSY_AdvancedInventorySearchBean implements Serializable {

    private String cateName;
    private String categoryId;
    private String createdBy;
    private String createdTime;
    /**
     * Like every int field here, dataRowNum defaults to 0 when never set, so a 0 read back cannot
     * be told apart from an unset value.
     */
    private int dataRowNum;
    private String deductType;
    /**
     * deductValue is an int while deductType is a String. Nothing in this class links the two or
     * checks that they are set together.
     */
    private int deductValue;
    private String firstWord;
    private int grossWeight;
    private String id;
    private String imagePath;
    private int imageQty;
    private int initStock;
    private String isColorSize;
    /**
     * isDelete is an int while the next flag, isDiscount, is a String, so testing them needs ==
     * for one and equals for the other. A String flag that was never set is null, and calling
     * equals on it directly throws NullPointerException.
     */
    private int isDelete;
    private String isDiscount;
    private String isEnjoyVIPPrice;
    private String isFree;
    private String isInventory;
    private String isLabelPrint;
    private int isMultiPackage;
    private String isOnlineSale;
    private String isPoint;
    private String isShowFront;
    private int isStock;
    private int isSys;
    private int isUpload;
    private String itemCode;
    private String itemName;
    private String itemType;
    private String lastUpdateBy;
    private String lastUpdateTime;
    private String measureFlag;
    /**
     * Because minPrice is an int, a price with a fractional part such as 12.5 cannot be stored as
     * given and has to be scaled or rounded by the caller before it is set.
     */
    private int minPrice;
    private String orgItemName;
    private String originalIsEnjoyVIPPrice;
    private String originalUnitName;
    private int pointValue;
    private String productionDate;
    private int purchasePrice;
    private String pycode;
    /**
     * qty, stockQty and stkQty are three independent quantities. None is derived from another, and
     * setting one leaves the other two unchanged.
     */
    private int qty;
    private int retailPrice;
    private int saleNum;
    private String selfNum;
    private int shardingDB;
    private int sortNo;
    private String sourceGoodsId;
    private String status;
    private int stockQty;
    private String storeId;
    private String storeName;
    /**
     * unPrice and unQuantity are Strings, unlike the int price and count fields. Numeric use needs
     * parsing, and Integer.parseInt throws NumberFormatException on non-numeric text and on null.
     */
    private String unPrice;
    private String unQuantity;
    private String unitId;
    private String unitName;
    private int validityDays;
    private String vendorId;
    private String vendorName;
    /**
     * vipPrice1 and the five numbered wholePrice fields are separate ints rather than an array, so
     * code that walks them must name each getter. Any level never set reads as 0.
     */
    private int vipPrice1;
    private int wholePrice1;
    private int wholePrice2;
    private int wholePrice3;
    private int wholePrice4;
    private int wholePrice5;
    private List<?> posItemDetaiimageList;
    private List<?> posItemimageList;
    //盘点数量
    private int stkQty = 0;

    /**
     * Returns the value last passed to setStkQty, or 0 on a fresh instance, PosStkdetailsBean
     * objects included. The explicit initializer gives the same 0 that the int default would.
     */
    public int getStkQty() {
        return stkQty;
    }

    /**
     * Accepts any int, negative values included; no range check is made.
     */
    public void setStkQty(int stkQty) {
        this.stkQty = stkQty;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getDataRowNum() {
        return dataRowNum;
    }

    public void setDataRowNum(int dataRowNum) {
        this.dataRowNum = dataRowNum;
    }

    public String getDeductType() {
        return deductType;
    }

    public void setDeductType(String deductType) {
        this.deductType = deductType;
    }

    public int getDeductValue() {
        return deductValue;
    }

    public void setDeductValue(int deductValue) {
        this.deductValue = deductValue;
    }

    public String getFirstWord() {
        return firstWord;
    }

    public void setFirstWord(String firstWord) {
        this.firstWord = firstWord;
    }

    public int getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(int grossWeight) {
        this.grossWeight = grossWeight;
    }

    /**
     * PosStkdetailsBean inherits this id alongside its own itemId. The two are separate fields,
     * and setting one does not set the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageQty() {
        return imageQty;
    }

    public void setImageQty(int imageQty) {
        this.imageQty = imageQty;
    }

    public int getInitStock() {
        return initStock;
    }

    public void setInitStock(int initStock) {
        this.initStock = initStock;
    }

    public String getIsColorSize() {
        return isColorSize;
    }

    public void setIsColorSize(String isColorSize) {
        this.isColorSize = isColorSize;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getIsEnjoyVIPPrice() {
        return isEnjoyVIPPrice;
    }

    public void setIsEnjoyVIPPrice(String isEnjoyVIPPrice) {
        this.isEnjoyVIPPrice = isEnjoyVIPPrice;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsInventory() {
        return isInventory;
    }

    public void setIsInventory(String isInventory) {
        this.isInventory = isInventory;
    }

    public String getIsLabelPrint() {
        return isLabelPrint;
    }

    public void setIsLabelPrint(String isLabelPrint) {
        this.isLabelPrint = isLabelPrint;
    }

    public int getIsMultiPackage() {
        return isMultiPackage;
    }

    public void setIsMultiPackage(int isMultiPackage) {
        this.isMultiPackage = isMultiPackage;
    }

    public String getIsOnlineSale() {
        return isOnlineSale;
    }

    public void setIsOnlineSale(String isOnlineSale) {
        this.isOnlineSale = isOnlineSale;
    }

    public String getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(String isPoint) {
        this.isPoint = isPoint;
    }

    public String getIsShowFront() {
        return isShowFront;
    }

    public void setIsShowFront(String isShowFront) {
        this.isShowFront = isShowFront;
    }

    public int getIsStock() {
        return isStock;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public int getIsSys() {
        return isSys;
    }

    public void setIsSys(int isSys) {
        this.isSys = isSys;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getLastUpdateBy() {
        return lastUpdateBy;
    }

    public void setLastUpdateBy(String lastUpdateBy) {
        this.lastUpdateBy = lastUpdateBy;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getMeasureFlag() {
        return measureFlag;
    }

    public void setMeasureFlag(String measureFlag) {
        this.measureFlag = measureFlag;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getOrgItemName() {
        return orgItemName;
    }

    public void setOrgItemName(String orgItemName) {
        this.orgItemName = orgItemName;
    }

    public String getOriginalIsEnjoyVIPPrice() {
        return originalIsEnjoyVIPPrice;
    }

    public void setOriginalIsEnjoyVIPPrice(String originalIsEnjoyVIPPrice) {
        this.originalIsEnjoyVIPPrice = originalIsEnjoyVIPPrice;
    }

    public String getOriginalUnitName() {
        return originalUnitName;
    }

    public void setOriginalUnitName(String originalUnitName) {
        this.originalUnitName = originalUnitName;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public String getProductionDate() {
        return productionDate;
    }

    /**
     * productionDate is a String and validityDays an int, and nothing in this class combines them.
     * Any date arithmetic must first parse the string itself.
     */
    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public int getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(int purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPycode() {
        return pycode;
    }

    public void setPycode(String pycode) {
        this.pycode = pycode;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public String getSelfNum() {
        return selfNum;
    }

    public void setSelfNum(String selfNum) {
        this.selfNum = selfNum;
    }

    public int getShardingDB() {
        return shardingDB;
    }

    public void setShardingDB(int shardingDB) {
        this.shardingDB = shardingDB;
    }

    /**
     * An unset sortNo reads as 0, so in any ordering by this value, unset items tie with one
     * another and with items given 0 explicitly.
     */
    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getSourceGoodsId() {
        return sourceGoodsId;
    }

    public void setSourceGoodsId(String sourceGoodsId) {
        this.sourceGoodsId = sourceGoodsId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStockQty() {
        return stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    /**
     * CurItemBean in the data bean has its own storeId. The two are independent fields, and
     * nothing here keeps them equal.
     */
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

    public String getUnPrice() {
        return unPrice;
    }

    public void setUnPrice(String unPrice) {
        this.unPrice = unPrice;
    }

    public String getUnQuantity() {
        return unQuantity;
    }

    public void setUnQuantity(String unQuantity) {
        this.unQuantity = unQuantity;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public int getVipPrice1() {
        return vipPrice1;
    }

    public void setVipPrice1(int vipPrice1) {
        this.vipPrice1 = vipPrice1;
    }

    public int getWholePrice1() {
        return wholePrice1;
    }

    public void setWholePrice1(int wholePrice1) {
        this.wholePrice1 = wholePrice1;
    }

    public int getWholePrice2() {
        return wholePrice2;
    }

    public void setWholePrice2(int wholePrice2) {
        this.wholePrice2 = wholePrice2;
    }

    public int getWholePrice3() {
        return wholePrice3;
    }

    public void setWholePrice3(int wholePrice3) {
        this.wholePrice3 = wholePrice3;
    }

    public int getWholePrice4() {
        return wholePrice4;
    }

    public void setWholePrice4(int wholePrice4) {
        this.wholePrice4 = wholePrice4;
    }

    public int getWholePrice5() {
        return wholePrice5;
    }

    public void setWholePrice5(int wholePrice5) {
        this.wholePrice5 = wholePrice5;
    }

    /**
     * Returns the stored list itself, so clearing it through the returned reference changes this
     * bean. With List<?>, only null can be added without an unchecked cast.
     */
    public List<?> getPosItemDetaiimageList() {
        return posItemDetaiimageList;
    }

    public void setPosItemDetaiimageList(List<?> posItemDetaiimageList) {
        this.posItemDetaiimageList = posItemDetaiimageList;
    }

    public List<?> getPosItemimageList() {
        return posItemimageList;
    }

    /**
     * Replaces the held reference without copying. Passing null clears it, and the list held
     * before is left untouched.
     */
    public void setPosItemimageList(List<?> posItemimageList) {
        this.posItemimageList = posItemimageList;
    }
}
