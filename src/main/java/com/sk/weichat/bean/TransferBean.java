/*
 * Plain data holder for one transfer record: two wallet id/name pairs, a coadmin account, date and
 * time, type, merchant, several amounts, settlement data, processing status, order numbers, bank
 * details, a fee, payment bank details and sender/receiver user fields. It has no logic beyond
 * accessors. Each getter returns the stored reference and each setter stores its argument
 * unchanged with no checks, so null is accepted everywhere and every field starts as null.
 * Implementing Serializable lets instances go through Java serialization, which then also needs
 * whatever is put into the Object-typed fields to be serializable.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class TransferBean implements Serializable {

    /**
     * Both walletId and otherWalletId have a separate name field beside them, and nothing ties an
     * id to its name, so a caller that changes an id must set the matching name too or the two
     * will disagree.
     */
    private String walletId;
    private String walletName;
    private String otherWalletId;
    private String otherWalletName;
    private String coadminAcctNo;
    private String coadminAcctName;
    /**
     * transDate is text while transTime is a boxed Long, and the bean never derives one from the
     * other, so the two can disagree or either can be null on its own.
     */
    private String transDate;
    private Long transTime;
    private String transType;
    private String transTypeName;
    private String merNo;
    private String merName;
    /**
     * Amounts are not numeric types here: transAmt and settAmt are Strings and coadminAmt and
     * avlblAmt are Object, so any arithmetic needs parsing by the caller; for example new
     * BigDecimal(getTransAmt()) throws NumberFormatException on empty or non-numeric text.
     */
    private String transAmt;
    private Object coadminAmt;
    private Object avlblAmt;
    private String settAmt;
    private String settDate;
    /**
     * Boxed Integer, so an unset status is null, and assigning getProcStatus() to an int unboxes
     * it and throws NullPointerException in that case; procStatusDscrb holds its text separately
     * and is not derived from this value.
     */
    private Integer procStatus;
    private String procStatusDscrb;
    private Object procResultDscrb;
    private String adjustFlag;
    private String mctOrderNo;
    private String bankCode;
    private String bankName;
    private String bankAcctNo;
    private String bankAcctName;
    private String regId;
    private String regDtlSn;
    /**
     * Every field from abst through payBankAcctName is typed Object, so their getters carry no
     * type information; a caller must check with instanceof or cast, and a wrong cast fails with
     * ClassCastException at the call site rather than in this class.
     */
    private Object abst;
    private Object remark;
    private Object transFee;
    private Object transFeeWalletId;
    private Object transFeeWalletName;
    private Object amtSymbol;
    private Object cptlPlnPrjctId;
    private Object cptlPlnPrjctCode;
    private Object cptlPlnPrjctName;
    private Object payType;
    private Object payBankCode;
    private Object payBankName;
    private Object payBankAcctNo;
    private Object payBankAcctName;
    /**
     * transOrderNo and mctOrderNo are two separate order numbers; the bean neither generates nor
     * compares them.
     */
    private String transOrderNo;

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public String getOtherWalletId() {
        return otherWalletId;
    }

    public void setOtherWalletId(String otherWalletId) {
        this.otherWalletId = otherWalletId;
    }

    public String getOtherWalletName() {
        return otherWalletName;
    }

    public void setOtherWalletName(String otherWalletName) {
        this.otherWalletName = otherWalletName;
    }

    public String getCoadminAcctNo() {
        return coadminAcctNo;
    }

    public void setCoadminAcctNo(String coadminAcctNo) {
        this.coadminAcctNo = coadminAcctNo;
    }

    public String getCoadminAcctName() {
        return coadminAcctName;
    }

    public void setCoadminAcctName(String coadminAcctName) {
        this.coadminAcctName = coadminAcctName;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    /**
     * Can return null when the time was never set, so check before unboxing to a long or
     * comparing.
     */
    public Long getTransTime() {
        return transTime;
    }

    public void setTransTime(Long transTime) {
        this.transTime = transTime;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransTypeName() {
        return transTypeName;
    }

    public void setTransTypeName(String transTypeName) {
        this.transTypeName = transTypeName;
    }

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * Returns Object whose runtime type is whatever the last setter received, so numeric handling
     * needs a type check first.
     */
    public Object getCoadminAmt() {
        return coadminAmt;
    }

    public void setCoadminAmt(Object coadminAmt) {
        this.coadminAmt = coadminAmt;
    }

    public Object getAvlblAmt() {
        return avlblAmt;
    }

    public void setAvlblAmt(Object avlblAmt) {
        this.avlblAmt = avlblAmt;
    }

    public String getSettAmt() {
        return settAmt;
    }

    public void setSettAmt(String settAmt) {
        this.settAmt = settAmt;
    }

    public String getSettDate() {
        return settDate;
    }

    public void setSettDate(String settDate) {
        this.settDate = settDate;
    }

    public Integer getProcStatus() {
        return procStatus;
    }

    public void setProcStatus(Integer procStatus) {
        this.procStatus = procStatus;
    }

    public String getProcStatusDscrb() {
        return procStatusDscrb;
    }

    public void setProcStatusDscrb(String procStatusDscrb) {
        this.procStatusDscrb = procStatusDscrb;
    }

    public Object getProcResultDscrb() {
        return procResultDscrb;
    }

    public void setProcResultDscrb(Object procResultDscrb) {
        this.procResultDscrb = procResultDscrb;
    }

    public String getAdjustFlag() {
        return adjustFlag;
    }

    public void setAdjustFlag(String adjustFlag) {
        this.adjustFlag = adjustFlag;
    }

    public String getMctOrderNo() {
        return mctOrderNo;
    }

    public void setMctOrderNo(String mctOrderNo) {
        this.mctOrderNo = mctOrderNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public String getBankAcctName() {
        return bankAcctName;
    }

    public void setBankAcctName(String bankAcctName) {
        this.bankAcctName = bankAcctName;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getRegDtlSn() {
        return regDtlSn;
    }

    public void setRegDtlSn(String regDtlSn) {
        this.regDtlSn = regDtlSn;
    }

    public Object getAbst() {
        return abst;
    }

    public void setAbst(Object abst) {
        this.abst = abst;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getTransFee() {
        return transFee;
    }

    public void setTransFee(Object transFee) {
        this.transFee = transFee;
    }

    public Object getTransFeeWalletId() {
        return transFeeWalletId;
    }

    public void setTransFeeWalletId(Object transFeeWalletId) {
        this.transFeeWalletId = transFeeWalletId;
    }

    public Object getTransFeeWalletName() {
        return transFeeWalletName;
    }

    public void setTransFeeWalletName(Object transFeeWalletName) {
        this.transFeeWalletName = transFeeWalletName;
    }

    public Object getAmtSymbol() {
        return amtSymbol;
    }

    public void setAmtSymbol(Object amtSymbol) {
        this.amtSymbol = amtSymbol;
    }

    public Object getCptlPlnPrjctId() {
        return cptlPlnPrjctId;
    }

    public void setCptlPlnPrjctId(Object cptlPlnPrjctId) {
        this.cptlPlnPrjctId = cptlPlnPrjctId;
    }

    public Object getCptlPlnPrjctCode() {
        return cptlPlnPrjctCode;
    }

    public void setCptlPlnPrjctCode(Object cptlPlnPrjctCode) {
        this.cptlPlnPrjctCode = cptlPlnPrjctCode;
    }

    public Object getCptlPlnPrjctName() {
        return cptlPlnPrjctName;
    }

    public void setCptlPlnPrjctName(Object cptlPlnPrjctName) {
        this.cptlPlnPrjctName = cptlPlnPrjctName;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getPayBankCode() {
        return payBankCode;
    }

    public void setPayBankCode(Object payBankCode) {
        this.payBankCode = payBankCode;
    }

    public Object getPayBankName() {
        return payBankName;
    }

    public void setPayBankName(Object payBankName) {
        this.payBankName = payBankName;
    }

    public Object getPayBankAcctNo() {
        return payBankAcctNo;
    }

    public void setPayBankAcctNo(Object payBankAcctNo) {
        this.payBankAcctNo = payBankAcctNo;
    }

    public Object getPayBankAcctName() {
        return payBankAcctName;
    }

    public void setPayBankAcctName(Object payBankAcctName) {
        this.payBankAcctName = payBankAcctName;
    }

    /**
     * These four user fields sit after the other accessors, but their position has no runtime
     * effect; like the rest they start as null and are independent of the wallet fields, so
     * setting wallet ids does not fill user ids.
     */
    private String userId;
    private String userName;
    private String toUserId;
    private String toUserName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
