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

    public static class RowListBean implements Serializable {
        private String bankAcctName;
        private String bankAcctNo;
        private int isDefault;
        private int signBindType;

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

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getSignBindType() {
            return signBindType;
        }

        public void setSignBindType(int signBindType) {
            this.signBindType = signBindType;
        }
    }
}
