/*
 * Serializable description of a group room: its ids and jid, name and description, owner userId,
 * several int settings, timing values, a defUsers string and one nested MucRoomMember. Only paired
 * getters and setters exist; nothing checks the int settings, so any number is kept as given, and
 * unset ones read 0.
 */
package com.sk.weichat.bean.message;

import java.io.Serializable;

public class MucRoom implements Serializable {
    /**
     * isSecretGroup, showRead, allowSendCard, allowConference and allowSpeakCourse are ints, not
     * booleans, so callers compare them against numbers and every value is accepted.
     */
    private int isSecretGroup;
    private String jid;
    private int showRead;
    private int allowSendCard;
    private int allowConference;
    private int allowSpeakCourse;
    /**
     * talkTime is a long while createTime is an int, so createTime cannot hold values above
     * 2147483647; keep the types in mind when comparing the two.
     */
    private long talkTime;
    private int createTime;
    private String name;
    private String desc;
    private String id;
    private String userId;
    private int chatRecordTimeOut;
    private int category;
    private int roomType;
    /**
     * A single string, not a list, so any splitting into users is left to the caller.
     */
    private String defUsers;
    /**
     * One MucRoomMember, held by reference and null until set; it must itself be serializable for
     * a MucRoom to serialize.
     */
    private MucRoomMember member;
    /**
     * Int with no range check; unset it reads 0, like the other int settings.
     */
    private int encryptType;

    public int getIsSecretGroup() {
        return isSecretGroup;
    }

    public void setIsSecretGroup(int isSecretGroup) {
        this.isSecretGroup = isSecretGroup;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public int getShowRead() {
        return showRead;
    }

    public void setShowRead(int showRead) {
        this.showRead = showRead;
    }

    public int getAllowSendCard() {
        return allowSendCard;
    }

    public void setAllowSendCard(int allowSendCard) {
        this.allowSendCard = allowSendCard;
    }

    public int getAllowConference() {
        return allowConference;
    }

    public void setAllowConference(int allowConference) {
        this.allowConference = allowConference;
    }

    public int getAllowSpeakCourse() {
        return allowSpeakCourse;
    }

    public void setAllowSpeakCourse(int allowSpeakCourse) {
        this.allowSpeakCourse = allowSpeakCourse;
    }

    public long getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(long talkTime) {
        this.talkTime = talkTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getChatRecordTimeOut() {
        return chatRecordTimeOut;
    }

    public void setChatRecordTimeOut(int chatRecordTimeOut) {
        this.chatRecordTimeOut = chatRecordTimeOut;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getDefUsers() {
        return defUsers;
    }

    public void setDefUsers(String defUsers) {
        this.defUsers = defUsers;
    }

    public MucRoomMember getMember() {
        return member;
    }

    public void setMember(MucRoomMember member) {
        this.member = member;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }
}
