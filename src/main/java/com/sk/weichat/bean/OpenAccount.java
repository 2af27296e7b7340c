/*
 * Plain data carriers for an account-opening exchange: the outer class keeps the request values as
 * private String fields, and the nested static Result holds the reply values behind getters and
 * setters. Neither class has any logic. Both implement Serializable without declaring
 * serialVersionUID, so the JVM derives one from the class shape, and adding, removing or retyping
 * fields breaks reading of instances serialized before the change.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

/**
 * Every field, including the date-like and flag-like ones, is a String, so any parsing or format
 * check is left to whoever fills or reads it.
 */
public class OpenAccount implements Serializable {
    private String userName;
    private String idCard;
    private String mobileNo;
    private String bankAcctNo;
    private String authType;
    private String encryptPwd;
    private String mctOrderNo;
    private String plugRandomKey;
    private String smsAuthCode;
    private String encryptType;
    private String idCardStartDate;
    private String idCardEndDate;
    private String isActive;

    /**
     * Result applies no defaults, so each getter returns null until its setter has been called.
     */
    public static class Result implements Serializable {
        /**
         * 是否已存在户号
         */
        private String isExistedAcct;
        /**
         * 返回码
         */
        private String rspCode;
        /**
         * 描述
         */
        private String rspResult;
        /**
         * 流水号
         */
        private String transOrderNo;
        /**
         * 用户uuid
         */
        private String userUuid;

        private String walletId;

        public String getIsExistedAcct() {
            return isExistedAcct;
        }

        public void setIsExistedAcct(String isExistedAcct) {
            this.isExistedAcct = isExistedAcct;
        }

        public String getRspCode() {
            return rspCode;
        }

        public void setRspCode(String rspCode) {
            this.rspCode = rspCode;
        }

        public String getRspResult() {
            return rspResult;
        }

        public void setRspResult(String rspResult) {
            this.rspResult = rspResult;
        }

        public String getTransOrderNo() {
            return transOrderNo;
        }

        public void setTransOrderNo(String transOrderNo) {
            this.transOrderNo = transOrderNo;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public String getWalletId() {
            return walletId;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

    }
}
