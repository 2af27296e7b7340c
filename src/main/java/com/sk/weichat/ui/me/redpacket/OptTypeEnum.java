/*
 * Maps account operation type codes to labels. The codes are held as byte and compared with a log
 * entry's operation type when a bill row picks its sign and colour.
 */
package com.sk.weichat.ui.me.redpacket;

/***
 * 操作类型枚举
 * 1：发送；2：领取；3:退款；5:锁定余额；6：取消锁定余额
 * 
 */
public enum OptTypeEnum {
	OPTTYPE_SEND(1,"发送"), 
	OPTTYPE_RECEIVE(2,"领取"), 
	OPTTYPE_REFUND(3,"退款"),
	OPTTYPE_5(5,"锁定余额"),
	OPTTYPE_6(6,"取消锁定余额");

	private String description;
	private byte code;

	OptTypeEnum(int code,String description) {
		this.code = (byte) code;
		this.description = description;
	}

	public byte getCode() {
		return code;
	}

	public void setCode(byte code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
