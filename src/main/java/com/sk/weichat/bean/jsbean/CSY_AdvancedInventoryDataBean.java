/*
 * Holds one header record, a list of detail lines and two untyped lists, each reached only through
 * a getter and setter pair, with no validation or computation. Every getter returns the stored
 * reference as is and every setter replaces it, so a caller that edits a returned list edits this
 * bean's own state. The header and detail data sit in static nested classes that also implement
 * Serializable, so the whole object graph can go through Java serialization together.
 */
package com.sk.weichat.bean.jsbean;

import java.io.Serializable;
import java.util.List;

public class CSY_AdvancedInventoryDataBean implements Serializable {

    /**
     * Stays null until setCurItem is called, because nothing here creates a default instance.
     */
    private CurItemBean curItem;
    private StockingListBean stockingList;
    /**
     * Both untyped lists are declared as List<?>, so reading code gets Object and must cast. For
     * serialization of this bean to succeed, every element actually stored must itself be
     * Serializable.
     */
    private List<?> delItems;
    private List<?> invData;

    public CurItemBean getCurItem() {
        return curItem;
    }

    public void setCurItem(CurItemBean curItem) {
        this.curItem = curItem;
    }

    public StockingListBean getStockingList() {
        return stockingList;
    }

    public void setStockingList(StockingListBean stockingList) {
        this.stockingList = stockingList;
    }

    /**
     * Returns the same list object that was set, not a copy, or null if no list was ever set.
     */
    public List<?> getDelItems() {
        return delItems;
    }

    public void setDelItems(List<?> delItems) {
        this.delItems = delItems;
    }

    public List<?> getInvData() {
        return invData;
    }

    public void setInvData(List<?> invData) {
        this.invData = invData;
    }

    /**
     * Being static, this class holds no reference to an enclosing instance, so it can be created
     * and serialized on its own. Every field is a String, times included, so no date parsing
     * happens here and ordering two time values means comparing text.
     */
    public static class CurItemBean implements Serializable {

        private String createdBy;
        private String createdTime;
        private String id;
        private String stkId;
        private String stkRemark;
        private String stkSheetNo;
        private String stkSheethStatus;
        private String stkStaffName;
        private String stkno;
        private String stkstatus;
        private String storeId;
        private String storeSysCode;
        private String sysUpdateTime;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStkId() {
            return stkId;
        }

        public void setStkId(String stkId) {
            this.stkId = stkId;
        }

        public String getStkRemark() {
            return stkRemark;
        }

        public void setStkRemark(String stkRemark) {
            this.stkRemark = stkRemark;
        }

        public String getStkSheetNo() {
            return stkSheetNo;
        }

        public void setStkSheetNo(String stkSheetNo) {
            this.stkSheetNo = stkSheetNo;
        }

        public String getStkSheethStatus() {
            return stkSheethStatus;
        }

        public void setStkSheethStatus(String stkSheethStatus) {
            this.stkSheethStatus = stkSheethStatus;
        }

        public String getStkStaffName() {
            return stkStaffName;
        }

        public void setStkStaffName(String stkStaffName) {
            this.stkStaffName = stkStaffName;
        }

        public String getStkno() {
            return stkno;
        }

        public void setStkno(String stkno) {
            this.stkno = stkno;
        }

        public String getStkstatus() {
            return stkstatus;
        }

        public void setStkstatus(String stkstatus) {
            this.stkstatus = stkstatus;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreSysCode() {
            return storeSysCode;
        }

        public void setStoreSysCode(String storeSysCode) {
            this.storeSysCode = storeSysCode;
        }

        public String getSysUpdateTime() {
            return sysUpdateTime;
        }

        public void setSysUpdateTime(String sysUpdateTime) {
            this.sysUpdateTime = sysUpdateTime;
        }
    }

    /**
     * Pairs a typed list of detail lines with an untyped list. Both start as null and are stored
     * and returned by reference.
     */
    public static class StockingListBean implements Serializable {

        private List<PosStkdetailsBean> posStkdetails;
        private List<?> posStktake;

        public List<PosStkdetailsBean> getPosStkdetails() {
            return posStkdetails;
        }

        public void setPosStkdetails(List<PosStkdetailsBean> posStkdetails) {
            this.posStkdetails = posStkdetails;
        }

        public List<?> getPosStktake() {
            return posStktake;
        }

        public void setPosStktake(List<?> posStktake) {
            this.posStktake = posStktake;
        }

        /**
         * Inherits every field and accessor of CSY_AdvancedInventorySearchBean, including
         * Serializable, its id and a stkQty that starts at 0, and adds only itemId. That itemId is
         * a separate value from the inherited id.
         */
        public static class PosStkdetailsBean extends CSY_AdvancedInventorySearchBean{

            private String itemId;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }

    }
}
