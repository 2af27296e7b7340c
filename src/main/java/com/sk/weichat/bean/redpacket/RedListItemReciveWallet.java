/*
 * Describes one received share of a red packet as fastjson reads it from JSON. It holds the red
 * packet and transaction numbers, the receiving and providing wallets, the amount, a best-share
 * flag, the type code with its text, and the receipt time both as text and as a number. Each
 * @JSONField key is spelled the same as its field, and the class holds values only, with no
 * checks.
 */
package com.sk.weichat.bean.redpacket;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 抢红信息
 */
public class RedListItemReciveWallet implements Serializable {

	@JSONField(name = "transOrderNo")
	private String transOrderNo;

	@JSONField(name = "redPacketOrderNo")
	private String redPacketOrderNo;

	@JSONField(name = "receiptWalletId")
	private String receiptWalletId;

	/**
	 * This is an Integer here, while OpenRedpacketWallet and its DetailListDTO keep userId as a
	 * String, so passing it between them needs conversion. It is null when the key is absent.
	 */
	@JSONField(name = "userId")
	private Integer userId;

	@JSONField(name = "userName")
	private String userName;

	@JSONField(name = "receiptWalletName")
	private String receiptWalletName;

	@JSONField(name = "provideWalletId")
	private String provideWalletId;

	@JSONField(name = "provideWalletName")
	private String provideWalletName;

	/**
	 * Kept as text, unlike the long receiptAmt in OpenRedpacketWallet.DetailListDTO, so it must be
	 * parsed before any sum or comparison.
	 */
	@JSONField(name = "receiptAmt")
	private String receiptAmt;

	@JSONField(name = "isBest")
	private String isBest;

	@JSONField(name = "redPacketType")
	private String redPacketType;

	@JSONField(name = "redPacketTypeDesc")
	private String redPacketTypeDesc;

	@JSONField(name = "receiptTime")
	private String receiptTime;

	/**
	 * This is a primitive, so a missing key leaves 0 rather than null.
	 */
	@JSONField(name = "receiptTimestamp")
	private long receiptTimestamp;

	/**
	 * The accessors are ordered alphabetically by property rather than by field order, and each
	 * one only reads or writes its field.
	 */
	public String getIsBest() {
		return isBest;
	}

	public void setIsBest(String isBest) {
		this.isBest = isBest;
	}

	public String getProvideWalletId() {
		return provideWalletId;
	}

	public void setProvideWalletId(String provideWalletId) {
		this.provideWalletId = provideWalletId;
	}

	public String getProvideWalletName() {
		return provideWalletName;
	}

	public void setProvideWalletName(String provideWalletName) {
		this.provideWalletName = provideWalletName;
	}

	public String getReceiptAmt() {
		return receiptAmt;
	}

	public void setReceiptAmt(String receiptAmt) {
		this.receiptAmt = receiptAmt;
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

	public String getReceiptWalletId() {
		return receiptWalletId;
	}

	public void setReceiptWalletId(String receiptWalletId) {
		this.receiptWalletId = receiptWalletId;
	}

	public String getReceiptWalletName() {
		return receiptWalletName;
	}

	public void setReceiptWalletName(String receiptWalletName) {
		this.receiptWalletName = receiptWalletName;
	}

	public String getRedPacketOrderNo() {
		return redPacketOrderNo;
	}

	public void setRedPacketOrderNo(String redPacketOrderNo) {
		this.redPacketOrderNo = redPacketOrderNo;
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

	public String getTransOrderNo() {
		return transOrderNo;
	}

	public void setTransOrderNo(String transOrderNo) {
		this.transOrderNo = transOrderNo;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
