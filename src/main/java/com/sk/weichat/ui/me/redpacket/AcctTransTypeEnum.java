/*
 * Defines the account transaction types, each pairing a numeric code with a display label.
 * getLabelByCode and fromCode scan values() in declaration order, return the first constant whose
 * code equals the argument, and fall back to UNKNOWN when none matches. TransTypeCodes repeats the
 * same numbers as plain int constants.
 */
package com.sk.weichat.ui.me.redpacket;

import java.util.Arrays;

public enum AcctTransTypeEnum {
    USER_RECHARGE(1, "用户充值"),
    PUT_RAISE_CASH(2, "用户提现"),
    SYSTEM_RECHARGE(3, "后台充值"),
    SEND_REDPACKET(4, "发红包"),
    RECEIVE_REDPACKET(5, "领取红包"),
    REFUND_REDPACKET(6, "红包退款"),
    SEND_TRANSFER(7, "转账"),
    RECEIVE_TRANSFER(8, "接受转账"),
    REFUND_TRANSFER(9, "转账退回"),
    SEND_PAYMENTCODE(10, "付款码付款"),
    RECEIVE_PAYMENTCODE(11, "付款码收款"),
    SEND_QRCODE(12, "二维码收款 付款方"),
    RECEIVE_QRCODE(13, "二维码收款 收款方"),
    SYSTEM_HANDCASH(16, "后台手工提现"),
    MANUAL_RECHARGE(18, "扫码手动充值"),
    MANUAL_CASH_OUT(19, "扫码手动提现"),
    MALL_SHOP_PAY(20, "在线购物"),
    MALL_SHOP_HELP_PAY(21, "购物代付"),
    MALL_SHOP_FINISHED(22, "订单完成"),
    MALL_SHOP_REFUND(23, "购物退款"),
    RETURN_RAISE_CASH(24, "提现失败退回"),
    UNKNOWN(0, "未知");

    /**
     * The code is held as a byte: the constructor and setCode cast with (byte), so setCode(200)
     * would store -56. Every listed code from 0 to 24 fits unchanged.
     */
    private byte code;
    private String label;

    AcctTransTypeEnum(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    public byte getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = (byte) code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the label rather than the constant, so an unmatched code yields UNKNOWN's label
     * instead of null. The byte code is widened to int in hasCode before the comparison.
     */
    public static String getLabelByCode(int code) {
        AcctTransTypeEnum found = Arrays.asList(AcctTransTypeEnum.values()).stream()
                .filter(rsType -> hasCode(code, rsType))
                .findFirst()
                .orElse(AcctTransTypeEnum.UNKNOWN);
        return found.getLabel();
    }

    private static boolean hasCode(int code, AcctTransTypeEnum rsType) {
        return rsType.getCode() == code;
    }

    /**
     * Same scan as getLabelByCode but returns the constant. For example, fromCode(14) finds no
     * constant with code 14 and returns UNKNOWN, and fromCode(0) also returns UNKNOWN because that
     * constant's own code is 0.
     */
    public static AcctTransTypeEnum fromCode(int code) {
        AcctTransTypeEnum found = Arrays.asList(AcctTransTypeEnum.values()).stream()
                .filter(rsType -> matchesCode(code, rsType))
                .findFirst()
                .orElse(AcctTransTypeEnum.UNKNOWN);
        return found;
    }

    private static boolean matchesCode(int code, AcctTransTypeEnum rsType) {
        return rsType.getCode() == code;
    }

    /**
     * These are int constants, not enum values. RESERVED_14, RESERVED_15 and RESERVED_17 have no
     * matching enum constant, so fromCode maps those numbers to UNKNOWN.
     */
    public interface TransTypeCodes {
        int USER_RECHARGE = 1;
        int PUT_RAISE_CASH = 2;
        int SYSTEM_RECHARGE = 3;
        int SEND_REDPACKET = 4;
        int RECEIVE_REDPACKET = 5;
        int REFUND_REDPACKET = 6;
        int SEND_TRANSFER = 7;
        int RECEIVE_TRANSFER = 8;
        int REFUND_TRANSFER = 9;
        int SEND_PAYMENTCODE = 10;
        int RECEIVE_PAYMENTCODE = 11;
        int SEND_QRCODE = 12;
        int RECEIVE_QRCODE = 13;
        int RESERVED_14 = 14;
        int RESERVED_15 = 15;
        int SYSTEM_HANDCASH = 16;
        int RESERVED_17 = 17;
        int MANUAL_RECHARGE = 18;
        int MANUAL_CASH_OUT = 19;
        int MALL_SHOP_PAY = 20;
        int MALL_SHOP_HELP_PAY = 21;
        int MALL_SHOP_FINISHED = 22;
        int MALL_SHOP_REFUND = 23;
        int RETURN_RAISE_CASH = 24;
    }
}
