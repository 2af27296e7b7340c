/*
 * Each ChatMessage is both an ORMLite row and a fastjson object. ORMLite builds rows through the
 * no-argument constructor and fills the annotated fields, while the String constructor rebuilds a
 * message from JSON made by toJsonString. getSimpleContent turns the type and content into preview
 * text, and the multi-select flag lives outside both storage and JSON.
 */
package com.sk.weichat.bean.message;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sk.weichat.R;

import java.io.Serializable;

/**
 * One chat message. ChatMessageDao keeps the messages of each owner and friend pair in a table of
 * their own, so the table name here is only the template the DAO copies.
 * Types used by the app: 1 text, 2 image, 3 voice, 6 video; the others are notices.
 */
@DatabaseTable
public class ChatMessage implements Serializable {
    /**
     * ORMLite assigns this on insert; there is no setter, and the JSON constructor never reads it,
     * so a parsed message keeps 0 until stored.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String packetId;
    @DatabaseField
    private String fromUserId;
    @DatabaseField
    private String fromUserName;
    @DatabaseField
    private String toUserId;
    @DatabaseField
    private String toUserName;
    /**
     * Integer wrapper, so it may be null; getSimpleContent treats null as 0.
     */
    @DatabaseField
    private Integer type;
    @DatabaseField
    private String content;
    @DatabaseField
    private String objectId;
    @DatabaseField
    private String filePath;
    /**
     * Primitive int, so a file size above 2147483647 cannot be held.
     */
    @DatabaseField
    private int fileSize;
    @DatabaseField
    private long timeSend;
    @DatabaseField
    private int messageState;
    /**
     * upload, uploadSchedule, download and reSendCount are stored columns that the JSON
     * constructor does not read, so a message parsed from JSON always starts with false or 0 in
     * them.
     */
    @DatabaseField
    private boolean upload;
    @DatabaseField
    private int uploadSchedule;
    @DatabaseField
    private boolean download;
    @DatabaseField
    private boolean mySend;
    @DatabaseField
    private boolean sendRead;
    @DatabaseField
    private boolean group;
    /**
     * Stored as an int column, while getIsReadDel exposes it as a boolean; only the value 1 reads
     * as true, so 2 or -1 both read false.
     */
    @DatabaseField
    private int isReadDel;
    @DatabaseField
    private int readPersons;
    @DatabaseField
    private String fromId;
    @DatabaseField
    private int isEncrypt;
    @DatabaseField
    private int reSendCount;
    /**
     * Whether the row is ticked in multi-select mode; screen state only, never stored.
     */
    @JSONField(serialize = false)
    public boolean isMoreSelected;

    /**
     * ORMLite needs a no-argument constructor to create objects when it reads rows.
     */
    public ChatMessage() {
    }

    /**
     * Reads a message written by toJsonString, such as a quoted message kept in objectId. Text that
     * is not a JSON object leaves every field at its default.
     */
    public ChatMessage(String json) {
        JSONObject object;
        try {
            // Parse errors are caught and turned into null, so malformed text never throws out of
            // this constructor.
            object = JSON.parseObject(json);
        } catch (Exception e) {
            object = null;
        }
        if (object == null) {
            return;
        }
        packetId = object.getString("packetId");
        fromUserId = object.getString("fromUserId");
        fromUserName = object.getString("fromUserName");
        toUserId = object.getString("toUserId");
        toUserName = object.getString("toUserName");
        // getInteger leaves type null when the key is missing, unlike the getIntValue and
        // getLongValue reads, which give 0 or false for missing keys.
        type = object.getInteger("type");
        content = object.getString("content");
        objectId = object.getString("objectId");
        filePath = object.getString("filePath");
        fileSize = object.getIntValue("fileSize");
        timeSend = object.getLongValue("timeSend");
        messageState = object.getIntValue("messageState");
        mySend = object.getBooleanValue("mySend");
        sendRead = object.getBooleanValue("sendRead");
        group = object.getBooleanValue("group");
        isReadDel = object.getIntValue("isReadDel");
        readPersons = object.getIntValue("readPersons");
        fromId = object.getString("fromId");
        isEncrypt = object.getIntValue("isEncrypt");
    }

    /**
     * fastjson writes the bean through its getters and public fields; isMoreSelected is excluded
     * by its JSONField annotation.
     */
    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    /**
     * The text a one-line preview shows: the content of a text message, a bracketed word for
     * pictures, voice and video.
     */
    public String getSimpleContent(Context context) {
        // Null type becomes 0 so the comparisons below never unbox null.
        int t = type == null ? 0 : type;
        // Types 2, 3 and 6 ignore content and return a fixed string from the context, so context
        // must be non-null for them; for example type 3 always gives the voice string, whatever
        // content holds.
        if (t == 2) {
            return context.getString(R.string.msg_preview_image);
        } else if (t == 3) {
            return context.getString(R.string.msg_preview_voice);
        } else if (t == 6) {
            return context.getString(R.string.msg_preview_video);
        }
        // Every other type, null included, shows its content; for example type 1 with "hi" gives
        // "hi", and a null or empty content gives "".
        return TextUtils.isEmpty(content) ? "" : content;
    }

    /**
     * Underscore getter pairs with the generated id; there is no setter, so only ORMLite fills the
     * value.
     */
    public int get_id() {
        return _id;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public long getTimeSend() {
        return timeSend;
    }

    public void setTimeSend(long timeSend) {
        this.timeSend = timeSend;
    }

    public int getMessageState() {
        return messageState;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public int getUploadSchedule() {
        return uploadSchedule;
    }

    public void setUploadSchedule(int uploadSchedule) {
        this.uploadSchedule = uploadSchedule;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isMySend() {
        return mySend;
    }

    public void setMySend(boolean mySend) {
        this.mySend = mySend;
    }

    public boolean isSendRead() {
        return sendRead;
    }

    public void setSendRead(boolean sendRead) {
        this.sendRead = sendRead;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /**
     * Read-and-burn: kept as the 0/1 switch the settings store, read as a flag.
     */
    public boolean getIsReadDel() {
        // Example: 1 gives true, while 0 or any other number gives false.
        return isReadDel == 1;
    }

    public void setIsReadDel(int isReadDel) {
        this.isReadDel = isReadDel;
    }

    public int getReadPersons() {
        return readPersons;
    }

    public void setReadPersons(int readPersons) {
        this.readPersons = readPersons;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public int getReSendCount() {
        return reSendCount;
    }

    public void setReSendCount(int reSendCount) {
        this.reSendCount = reSendCount;
    }
}
