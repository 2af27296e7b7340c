/*
 * Holds one red packet's full record as fastjson reads it from a JSON response and can write it
 * back out. It carries a response code and text, order numbers, the paying wallet, status, type
 * and deduction codes each paired with a text description, amounts and share counts, and creation,
 * finish, expiry and refund times given both as text and as numbers. The nested DetailListDTO
 * holds one received share, and detailList gathers them. Each @JSONField key is spelled the same
 * as its field, and the bean checks nothing: any value may be set in any order.
 */
package com.sk.weichat.bean.redpacket;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and DetailListDTO implement Serializable, so a whole record with its detail list
 * can go through Java serialization, provided the List instance stored in detailList is itself
 * serializable.
 */
public class OpenRedpacketWallet implements Serializable {

	/**
	 * The bean never reads rspCode or rspResult itself, so any test of whether the response
	 * succeeded is left to the caller.
	 */
	@JSONField(name = "rspCode")
	private String rspCode;

	@JSONField(name = "rspResult")
	private String rspResult;

	/**
	 * Two separate order numbers are kept here, one for the red packet and one for the
	 * transaction; each DetailListDTO also carries a transOrderNo of its own.
	 */
	@JSONField(name = "redPacketOrderNo")
	private String redPacketOrderNo;

	@JSONField(name = "transOrderNo")
	private String transOrderNo;

	@JSONField(name = "walletId")
	private String walletId;

	@JSONField(name = "walletName")
	private String walletName;

	@JSONField(name = "userId")
	private String userId;

	@JSONField(name = "userName")
	private String userName;

	@JSONField(name = "redPacketRemark")
	private String redPacketRemark;

	/**
	 * Status, type and deduction each arrive as a code string plus a Desc string with its text.
	 * Nothing here ties a code to its description, so both must be set when an instance is built
	 * by hand.
	 */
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

	@JSONField(name = "specWalletId")
	private String specWalletId;

	@JSONField(name = "specWalletName")
	private String specWalletName;

	/**
	 * totalAmt and balance are primitive longs, so a missing or null key leaves them at 0, which
	 * can't be told apart from a real zero.
	 */
	@JSONField(name = "totalAmt")
	private long totalAmt;

	@JSONField(name = "balance")
	private long balance;

	/**
	 * totalCnt and remainCnt are Integer, so they stay null when the key is absent, and unboxing
	 * such a null into an int throws NullPointerException.
	 */
	@JSONField(name = "totalCnt")
	private Integer totalCnt;

	@JSONField(name = "remainCnt")
	private Integer remainCnt;

	/**
	 * Each moment is stored twice, as text here and as a number in the matching Timestamp field;
	 * the two are set separately and nothing keeps them consistent.
	 */
	@JSONField(name = "createTime")
	private String createTime;

	@JSONField(name = "createTimestamp")
	private long createTimestamp;

	@JSONField(name = "finishTime")
	private String finishTime;

	/**
	 * Because this is a primitive, a response without a finish time leaves it at 0 rather than
	 * null, so test it against 0.
	 */
	@JSONField(name = "finishTimestamp")
	private long finishTimestamp;

	@JSONField(name = "expiredTime")
	private String expiredTime;

	@JSONField(name = "expiredTimestamp")
	private long expiredTimestamp;

	/**
	 * Unlike totalAmt and balance, the refund amount is kept as text, so it must be parsed before
	 * any arithmetic with them, and Long.parseLong throws NumberFormatException on null or
	 * non-numeric text.
	 */
	@JSONField(name = "refundAmt")
	private String refundAmt;

	@JSONField(name = "notifyUser")
	private String notifyUser;

	@JSONField(name = "refundTime")
	private String refundTime;

	/**
	 * Unlike the long timestamps above, this one is an Integer: it is null when absent and cannot
	 * hold values above 2147483647.
	 */
	@JSONField(name = "refundTimestamp")
	private Integer refundTimestamp;

	@JSONField(name = "remark")
	private String remark;

	/**
	 * Holds one entry per received share. It has no initializer, so it stays null rather than
	 * empty when the key is missing; check for null before iterating.
	 */
	@JSONField(name = "detailList")
	private List<DetailListDTO> detailList;

	/**
	 * Being static, it can be constructed on its own without an enclosing OpenRedpacketWallet, one
	 * instance for each element of the detailList array.
	 */
	public static class DetailListDTO implements Serializable {
		@JSONField(name = "transOrderNo")
		private String transOrderNo;

		@JSONField(name = "receiptWalletId")
		private String receiptWalletId;

		@JSONField(name = "userId")
		private String userId;

		@JSONField(name = "userName")
		private String userName;

		@JSONField(name = "receiptWalletName")
		private String receiptWalletName;

		/**
		 * This is a primitive long, while RedListItemReciveWallet keeps receiptAmt as a String, so
		 * values moved between the two need conversion; a missing key reads as 0.
		 */
		@JSONField(name = "receiptAmt")
		private long receiptAmt;

		@JSONField(name = "isBest")
		private String isBest;

		@JSONField(name = "receiptTime")
		private String receiptTime;

		@JSONField(name = "receiptTimestamp")
		private long receiptTimestamp;

		@JSONField(name = "remark")
		private String remark;

		/**
		 * These accessors only read or write their fields, with no checks, so setters accept null.
		 */
		public String getTransOrderNo() {
			return transOrderNo;
		}

		public void setTransOrderNo(String transOrderNo) {
			this.transOrderNo = transOrderNo;
		}

		public String getReceiptWalletId() {
			return receiptWalletId;
		}

		public void setReceiptWalletId(String receiptWalletId) {
			this.receiptWalletId = receiptWalletId;
		}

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

		public String getReceiptWalletName() {
			return receiptWalletName;
		}

		public void setReceiptWalletName(String receiptWalletName) {
			this.receiptWalletName = receiptWalletName;
		}

		public long getReceiptAmt() {
			return receiptAmt;
		}

		public void setReceiptAmt(long receiptAmt) {
			this.receiptAmt = receiptAmt;
		}

		public String getIsBest() {
			return isBest;
		}

		public void setIsBest(String isBest) {
			this.isBest = isBest;
		}

		public String getReceiptTime() {
			return receiptTime;
		}

		public void setReceiptTime(String receiptTime) {
			this.receiptTime = receiptTime;
		}

		public long getReceiptTimestamp() {
			return receiptTimestamp;
		}

		public void setReceiptTimestamp(long receiptTimestamp) {
			this.receiptTimestamp = receiptTimestamp;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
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

	public String getSpecWalletId() {
		return specWalletId;
	}

	public void setSpecWalletId(String specWalletId) {
		this.specWalletId = specWalletId;
	}

	public String getSpecWalletName() {
		return specWalletName;
	}

	public void setSpecWalletName(String specWalletName) {
		this.specWalletName = specWalletName;
	}

	public long getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(long totalAmt) {
		this.totalAmt = totalAmt;
	}

	public long getBalance() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public Integer getTotalCnt() {
		return totalCnt;
	}

	public void setTotalCnt(Integer totalCnt) {
		this.totalCnt = totalCnt;
	}

	public Integer getRemainCnt() {
		return remainCnt;
	}

	public void setRemainCnt(Integer remainCnt) {
		this.remainCnt = remainCnt;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public long getCreateTimestamp() {
		return createTimestamp;
	}

	public void setCreateTimestamp(long createTimestamp) {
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

	public long getExpiredTimestamp() {
		return expiredTimestamp;
	}

	public void setExpiredTimestamp(long expiredTimestamp) {
		this.expiredTimestamp = expiredTimestamp;
	}

	public String getRefundAmt() {
		return refundAmt;
	}

	public void setRefundAmt(String refundAmt) {
		this.refundAmt = refundAmt;
	}

	public String getNotifyUser() {
		return notifyUser;
	}

	public void setNotifyUser(String notifyUser) {
		this.notifyUser = notifyUser;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	public Integer getRefundTimestamp() {
		return refundTimestamp;
	}

	public void setRefundTimestamp(Integer refundTimestamp) {
		this.refundTimestamp = refundTimestamp;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list show up in this
	 * object.
	 */
	public List<DetailListDTO> getDetailList() {
		return detailList;
	}

	/**
	 * Keeps the caller's list as given, so later changes to that list are seen here too.
	 */
	public void setDetailList(List<DetailListDTO> detailList) {
		this.detailList = detailList;
	}
}
