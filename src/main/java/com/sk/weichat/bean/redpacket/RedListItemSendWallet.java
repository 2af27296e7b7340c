/*
 * Describes one sent red packet as fastjson reads it from JSON. It holds order numbers, the paying
 * wallet, a remark, and status, type and deduction codes each with a text description. It also
 * holds a bank account number, amounts, share counts, and creation, finish, expiry and refund
 * times. Apart from the four timestamps, every value here is a String, including the amounts and
 * counts that OpenRedpacketWallet keeps as numbers. Each @JSONField key is spelled the same as its
 * field, and the accessors only read and write fields.
 */
package com.sk.weichat.bean.redpacket;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 发红
 */
public class RedListItemSendWallet {

	@JSONField(name = "redPacketOrderNo")
	private String redPacketOrderNo;

	@JSONField(name = "transOrderNo")
	private String transOrderNo;

	@JSONField(name = "walletId")
	private String walletId;

	@JSONField(name = "walletName")
	private String walletName;

	@JSONField(name = "redPacketRemark")
	private String redPacketRemark;

	@JSONField(name = "redPacketStatus")
	private String redPacketStatus;

	@JSONField(name = "redPacketStatusDesc")
	private String redPacketStatusDesc;

	@JSONField(name = "redPacketType")
	private String redPacketType;

	@JSONField(name = "redPacketTypeDesc")
	private String redPacketTypeDesc;

	@JSONField(name = "deductType")
	private String deductType;

	@JSONField(name = "deductTypeDesc")
	private String deductTypeDesc;

	@JSONField(name = "bankAcctNo")
	private String bankAcctNo;

	/**
	 * Amounts and counts arrive as text here. Comparing remainCnt with totalCnt, for example,
	 * needs Integer.parseInt on both, which throws NumberFormatException on null or non-numeric
	 * text.
	 */
	@JSONField(name = "totalAmt")
	private String totalAmt;

	@JSONField(name = "balance")
	private String balance;

	@JSONField(name = "totalCnt")
	private String totalCnt;

	@JSONField(name = "remainCnt")
	private String remainCnt;

	@JSONField(name = "createTime")
	private String createTime;

	/**
	 * createTimestamp and expiredTimestamp are boxed Longs that stay null when absent, while
	 * finishTimestamp and refundTimestamp are primitives that read 0, so each kind has to be
	 * tested differently.
	 */
	@JSONField(name = "createTimestamp")
	private Long createTimestamp;

	@JSONField(name = "finishTime")
	private String finishTime;

	@JSONField(name = "finishTimestamp")
	private long finishTimestamp;

	@JSONField(name = "expiredTime")
	private String expiredTime;

	@JSONField(name = "expiredTimestamp")
	private Long expiredTimestamp;

	@JSONField(name = "refundAmt")
	private String refundAmt;

	@JSONField(name = "refundTime")
	private String refundTime;

	/**
	 * Reads 0 when the key is absent, while the String refundTime beside it reads null, so check
	 * each field on its own terms.
	 */
	@JSONField(name = "refundTimestamp")
	private long refundTimestamp;

	@JSONField(name = "remark")
	private String remark;

	/**
	 * Each accessor only reads or writes its field, with no conversion between the String amounts
	 * and numbers.
	 */
	public String getRedPacketOrderNo() {
		return redPacketOrderNo;
	}

	public void setRedPacketOrderNo(String redPacketOrderNo) {
		this.redPacketOrderNo = redPacketOrderNo;
	}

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

	public String getRedPacketRemark() {
		return redPacketRemark;
	}

	public void setRedPacketRemark(String redPacketRemark) {
		this.redPacketRemark = redPacketRemark;
	}

	public String getRedPacketStatus() {
		return redPacketStatus;
	}

	public void setRedPacketStatus(String redPacketStatus) {
		this.redPacketStatus = redPacketStatus;
	}

	public String getRedPacketStatusDesc() {
		return redPacketStatusDesc;
	}

	public void setRedPacketStatusDesc(String redPacketStatusDesc) {
		this.redPacketStatusDesc = redPacketStatusDesc;
	}

	public String getRedPacketType() {
		return redPacketType;
	}

	public void setRedPacketType(String redPacketType) {
		this.redPacketType = redPacketType;
	}

	public String getRedPacketTypeDesc() {
		return redPacketTypeDesc;
	}

	public void setRedPacketTypeDesc(String redPacketTypeDesc) {
		this.redPacketTypeDesc = redPacketTypeDesc;
	}

	public String getDeductType() {
		return deductType;
	}

	public void setDeductType(String deductType) {
		this.deductType = deductType;
	}

	public String getDeductTypeDesc() {
		return deductTypeDesc;
	}

	public void setDeductTypeDesc(String deductTypeDesc) {
		this.deductTypeDesc = deductTypeDesc;
	}

	public String getBankAcctNo() {
		return bankAcctNo;
	}

	public void setBankAcctNo(String bankAcctNo) {
		this.bankAcctNo = bankAcctNo;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getTotalCnt() {
		return totalCnt;
	}

	public void setTotalCnt(String totalCnt) {
		this.totalCnt = totalCnt;
	}

	public String getRemainCnt() {
		return remainCnt;
	}

	public void setRemainCnt(String remainCnt) {
		this.remainCnt = remainCnt;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Returns the boxed value, and assigning it to a long unboxes it, which throws
	 * NullPointerException when the key was absent.
	 */
	public Long getCreateTimestamp() {
		return createTimestamp;
	}

	public void setCreateTimestamp(Long createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public long getFinishTimestamp() {
		return finishTimestamp;
	}

	public void setFinishTimestamp(long finishTimestamp) {
		this.finishTimestamp = finishTimestamp;
	}

	public String getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}

	/**
	 * Behaves like getCreateTimestamp: null means no expiry timestamp was parsed.
	 */
	public Long getExpiredTimestamp() {
		return expiredTimestamp;
	}

	public void setExpiredTimestamp(Long expiredTimestamp) {
		this.expiredTimestamp = expiredTimestamp;
	}

	public String getRefundAmt() {
		return refundAmt;
	}

	public void setRefundAmt(String refundAmt) {
		this.refundAmt = refundAmt;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	public long getRefundTimestamp() {
		return refundTimestamp;
	}

	public void setRefundTimestamp(long refundTimestamp) {
		this.refundTimestamp = refundTimestamp;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
