/*
 * Maps one row of the friend table for ORMLite: each @DatabaseField becomes a column of the same
 * name, so renaming a field renames its column, and rows written under the old name no longer fill
 * it. One class serves both contacts and rooms, told apart by roomFlag, and each row also carries
 * its conversation summary. check is the one field that is no column, and the two display names
 * are derived and kept out of JSON. No column is marked unique or indexed, so keeping one row per
 * ownerId and userId is left to the code that writes them.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A contact or a room as kept for one signed-in user (ownerId); userId is the contact's id, or the
 * room's id when roomFlag is not 0. status: -1 blacklisted, 0 none, 2 friends. The row also keeps
 * the conversation summary: last content, its type, its time (seconds) and the unread count.
 */
@DatabaseTable(tableName = "friend")
public class Friend implements Serializable {
    /**
     * The database assigns _id on insert and ORMLite writes it back, so a Friend not yet created
     * reads 0; code that updates by id needs a row read from the table.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String nickName;
    /**
     * Holds either a contact's id or a room's id depending on roomFlag, so reading it without
     * roomFlag does not tell which kind it names.
     */
    @DatabaseField
    private String userId;
    /**
     * 0 marks a contact and any other value marks a room.
     */
    @DatabaseField
    private int roomFlag;
    @DatabaseField
    private long roomTalkTime;
    @DatabaseField
    private int groupStatus;
    /**
     * store is a primitive boolean column, so rows default to false; isDevice, isSecretGroup and
     * the other is-prefixed values are ints instead, where 0 is the default.
     */
    @DatabaseField
    private boolean store;
    @DatabaseField
    private int isDevice;
    @DatabaseField
    private String remarkName;
    /**
     * Whether the row is ticked in a picker; screen state only, never stored.
     */
    private boolean check;
    /**
     * toIntimacy is a Long and can be stored as null, while intimacy further down is a long that
     * reads 0; the two are not linked here.
     */
    @DatabaseField
    private Long toIntimacy;
    /**
     * The unread count of the summary is a plain int, and nothing here keeps it within any range.
     */
    @DatabaseField
    private int unReadNum;
    /**
     * ownerId keeps each signed-in user's rows apart in the one table; queries that leave it out
     * mix the lists of different users.
     */
    @DatabaseField
    private String ownerId;
    /**
     * timeSend, the time of the last content in seconds, is held in an int, whereas timeCreate,
     * topTime and roomTalkTime are longs.
     */
    @DatabaseField
    private int timeSend;
    /**
     * Boxed so a row can hold null; -1, 0 and 2 are the values the class comment names, and other
     * numbers get no meaning here.
     */
    @DatabaseField
    private Integer status;
    @DatabaseField
    private int isSecretGroup;
    @DatabaseField
    private int isLostChatKeyGroup;
    @DatabaseField
    private long intimacy;
    @DatabaseField
    private int roomType;
    @DatabaseField
    private String roomId;
    @DatabaseField
    private int isCustSvc;
    @DatabaseField
    private String storeId;
    @DatabaseField
    private long timeCreate;
    @DatabaseField
    private String offlineNoPushMsg;
    @DatabaseField
    private long topTime;
    @DatabaseField
    private int chatRecordTimeOut;
    @DatabaseField
    private String companyId;
    @DatabaseField
    private int isFans;
    @DatabaseField
    private int isFollow;
    @DatabaseField
    private String description;
    @DatabaseField
    private String roomCreateUserId;
    /**
     * defUsers and chatKeyGroup are single string columns; any structure inside them is not parsed
     * here.
     */
    @DatabaseField
    private String defUsers;
    @DatabaseField
    private String roomMyNickName;
    @DatabaseField
    private int encryptType;
    @DatabaseField
    private String storeName;
    @DatabaseField
    private String custUserId;
    @DatabaseField
    private String chatKeyGroup;
    /**
     * content and type together describe the last message of the conversation; type is an int that
     * reads 0 when no message has been stored.
     */
    @DatabaseField
    private String content;
    @DatabaseField
    private int type;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRoomFlag() {
        return roomFlag;
    }

    public void setRoomFlag(int roomFlag) {
        this.roomFlag = roomFlag;
    }

    public long getRoomTalkTime() {
        return roomTalkTime;
    }

    public void setRoomTalkTime(long roomTalkTime) {
        this.roomTalkTime = roomTalkTime;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public int getIsDevice() {
        return isDevice;
    }

    public void setIsDevice(int isDevice) {
        this.isDevice = isDevice;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * check is not a column but is not transient either, so Java serialization and fastjson still
     * carry it, and a Friend passed between screens keeps its tick.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Long getToIntimacy() {
        return toIntimacy;
    }

    public void setToIntimacy(Long toIntimacy) {
        this.toIntimacy = toIntimacy;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getTimeSend() {
        return timeSend;
    }

    public void setTimeSend(int timeSend) {
        this.timeSend = timeSend;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getIsSecretGroup() {
        return isSecretGroup;
    }

    public void setIsSecretGroup(int isSecretGroup) {
        this.isSecretGroup = isSecretGroup;
    }

    public int getIsLostChatKeyGroup() {
        return isLostChatKeyGroup;
    }

    public void setIsLostChatKeyGroup(int isLostChatKeyGroup) {
        this.isLostChatKeyGroup = isLostChatKeyGroup;
    }

    public long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(long intimacy) {
        this.intimacy = intimacy;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getIsCustSvc() {
        return isCustSvc;
    }

    public void setIsCustSvc(int isCustSvc) {
        this.isCustSvc = isCustSvc;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public String getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(String offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRoomCreateUserId() {
        return roomCreateUserId;
    }

    public void setRoomCreateUserId(String roomCreateUserId) {
        this.roomCreateUserId = roomCreateUserId;
    }

    public String getDefUsers() {
        return defUsers;
    }

    public void setDefUsers(String defUsers) {
        this.defUsers = defUsers;
    }

    public String getRoomMyNickName() {
        return roomMyNickName;
    }

    public void setRoomMyNickName(String roomMyNickName) {
        this.roomMyNickName = roomMyNickName;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCustUserId() {
        return custUserId;
    }

    public void setCustUserId(String custUserId) {
        this.custUserId = custUserId;
    }

    public String getChatKeyGroup() {
        return chatKeyGroup;
    }

    public void setChatKeyGroup(String chatKeyGroup) {
        this.chatKeyGroup = chatKeyGroup;
    }

    /**
     * The remark name when one is set, otherwise the nick name.
     */
    @JSONField(serialize = false)
    public String getShowName() {
        // isEmpty counts null and "" as unset: remarkName "Boss" with nickName "Lee" gives "Boss",
        // while remarkName "" gives "Lee"; serialize = false keeps the result out of JSON.
        return TextUtils.isEmpty(remarkName) ? nickName : remarkName;
    }

    /**
     * The nick name, followed by the store name in brackets when the friend has a store.
     */
    @JSONField(serialize = false)
    public String getNameAndStoreName() {
        // storeName "Cafe" with nickName "Lee" gives "Lee(Cafe)", and a null or empty storeName
        // gives "Lee" alone.
        return TextUtils.isEmpty(storeName) ? nickName : nickName + "(" + storeName + ")";
    }

    /**
     * Marks whether this room (userId is its id) has lost its group chat key.
     */
    public void setIsLostChatKeyGroup(String userId, int isLostChatKeyGroup) {
        this.isLostChatKeyGroup = isLostChatKeyGroup;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
