/*
 * Serializable wrapper around a list of RowListBean rows, each holding four String fields. The
 * list reference is stored and returned as given, with no copy, so callers share one list object.
 * getRowList returns null until setRowList runs.
 */
package com.sk.weichat.bean.wallet;

import java.io.Serializable;
import java.util.List;

public class CardListBean implements Serializable {
    private List<RowListBean> rowList;

    public List<RowListBean> getRowList() {
        return rowList;
    }

    public void setRowList(List<RowListBean> rowList) {
        this.rowList = rowList;
    }

    /**
     * Static nested, so a row can be built and serialized without an outer CardListBean instance;
     * no field is parsed or checked.
     */
    public static class RowListBean implements Serializable {
        private String bankAcctName;
        private String bankAcctNo;
        /**
         * Held as text rather than a boolean, so the caller decides which string values count as
         * set.
         */
        private String isDefault;
        private String signBindType;

        public String getBankAcctName() {
            return bankAcctName;
        }

        public void setBankAcctName(String bankAcctName) {
            this.bankAcctName = bankAcctName;
        }

        public String getBankAcctNo() {
            return bankAcctNo;
        }

        public void setBankAcctNo(String bankAcctNo) {
            this.bankAcctNo = bankAcctNo;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getSignBindType() {
            return signBindType;
        }

        public void setSignBindType(String signBindType) {
            this.signBindType = signBindType;
        }
    }
}
