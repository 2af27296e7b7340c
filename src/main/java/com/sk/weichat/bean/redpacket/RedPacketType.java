/*
 * Lists the two red packet kinds, each pairing a string code with a display description.
 */
package com.sk.weichat.bean.redpacket;

/**
 * Red packet kinds. The code is sent as redPacketType when a packet is made and kept in the chat
 * message's filePath; the description is what the chat and the send page show.
 */
public enum RedPacketType {
    /**
     * Codes are strings, not numbers, so a match must compare text, such as "1" for TYPE_NORMAL.
     * Comparing the code with an Integer through equals never matches.
     */
    TYPE_NORMAL("1", "普通红包"),
    TYPE_PIN("2", "拼手气红包");

    private final String code;
    private final String des;

    RedPacketType(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
}
