/*
 * Gives names to the integer codes of a red packet's state; getCode returns the number stored with
 * each constant.
 */
package com.sk.weichat.bean;

/**
 * State of a red packet as kept in its chat message's fileSize: 1 sent and not opened, 2 received,
 * 10 all taken, 11 expired.
 */
public enum RedPacketStatus {
    status_1(1),
    status_2(2),
    status_10(10),
    status_11(11);

    /**
     * The codes are not consecutive (1, 2, 10, 11), so ordinal() is not the code; use getCode.
     */
    private final int code;

    RedPacketStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
