/*
 * Carries one followed or related user as a plain holder, filled and read through its getters and
 * setters by fastjson and by Java serialization. Nothing here checks or derives values except
 * getNameAndStoreName. Its JSONField setting keeps the joined name out of serialized JSON, so it
 * is never sent, or parsed back, as a field.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AttentionUser implements Serializable {
    private String toUserId;
    private String toNickName;
    private String remarkName;
    private String userId;
    private long createTime;
    /**
     * Boxed, so a status absent from the JSON stays null; unboxing it into an int without a check
     * throws NullPointerException.
     */
    private Integer status;
    private String offlineNoPushMsg;
    /**
     * openTopChatTime is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long openTopChatTime;
    private int isOpenSnapchat;
    private int chatRecordTimeOut;
    private String companyId;
    /**
     * isFans, isFollow, blacklist and isBeenBlack are ints rather than booleans; the code here
     * gives their numbers no meaning, so callers decide what each value stands for, and a missing
     * value reads as 0.
     */
    private int isFans;
    private int isFollow;
    private String toStoreId;
    private String toStoreName;
    /**
     * intimacy is a primitive that reads 0 when absent, while toIntimacy below is a Long that
     * reads null; code comparing the two must handle the null side.
     */
    private long intimacy;
    private int blacklist;
    private int isBeenBlack;
    private String describe;
    private Long toIntimacy;

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(String offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    public long getOpenTopChatTime() {
        return openTopChatTime;
    }

    public void setOpenTopChatTime(long openTopChatTime) {
        this.openTopChatTime = openTopChatTime;
    }

    public int getIsOpenSnapchat() {
        return isOpenSnapchat;
    }

    public void setIsOpenSnapchat(int isOpenSnapchat) {
        this.isOpenSnapchat = isOpenSnapchat;
    }

    public int getChatRecordTimeOut() {
        return chatRecordTimeOut;
    }

    public void setChatRecordTimeOut(int chatRecordTimeOut) {
        this.chatRecordTimeOut = chatRecordTimeOut;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(long intimacy) {
        this.intimacy = intimacy;
    }

    public int getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(int blacklist) {
        this.blacklist = blacklist;
    }

    public int getIsBeenBlack() {
        return isBeenBlack;
    }

    public void setIsBeenBlack(int isBeenBlack) {
        this.isBeenBlack = isBeenBlack;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Long getToIntimacy() {
        return toIntimacy;
    }

    public void setToIntimacy(Long toIntimacy) {
        this.toIntimacy = toIntimacy;
    }

    /**
     * The nick name, followed by the store name in brackets when the user has a store.
     */
    @JSONField(serialize = false)
    public String getNameAndStoreName() {
        // TextUtils.isEmpty treats null and "" alike, so both give just the nick name; with
        // toNickName "Ann" and toStoreName "Tea" the result is "Ann(Tea)", with ASCII brackets and
        // no space before them.
        return TextUtils.isEmpty(toStoreName) ? toNickName : toNickName + "(" + toStoreName + ")";
    }
}
