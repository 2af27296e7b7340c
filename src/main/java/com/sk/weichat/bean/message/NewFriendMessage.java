/*
 * Stores one friend notice between the signed-in user and another user as an ORMLite row. The
 * three createWillSendMessage overloads build outgoing notices and all funnel into create. They
 * differ only in where the peer's userId and nickName come from: a User, a Friend, or an earlier
 * notice. create stamps the signed-in user as both owner and sender. It leaves state at 0 and _id
 * unset until the row is inserted.
 */
package com.sk.weichat.bean.message;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;

import java.io.Serializable;
import java.util.UUID;

/**
 * A friend notice (hello 500, agreed 501, follow/unfollow 516/517, blacklist 507/509, ...)
 * between the signed-in user ownerId and the user userId, whose nick name is nickName. The sender
 * is fromUserId/fromUserName. ContactDao2 keeps the latest notice of each pair in the "new_friend"
 * table, where state is how far the request has come.
 */
@DatabaseTable(tableName = "new_friend")
public class NewFriendMessage implements Serializable {
    /**
     * ORMLite assigns this on insert because of generatedId, so a notice from create holds 0 here
     * until it is saved.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String packetId;
    /**
     * ownerId and userId are indexed, so queries that filter on the owner or the peer need not
     * scan the whole table.
     */
    @DatabaseField(index = true)
    private String ownerId;
    @DatabaseField(index = true)
    private String userId;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String fromUserId;
    @DatabaseField
    private String fromUserName;
    /**
     * type is boxed, so a row stored without a type reads back as null and getType can return
     * null.
     */
    @DatabaseField
    private Integer type;
    @DatabaseField
    private String content;
    /**
     * A primitive int, so a new notice starts at state 0 until setState changes it.
     */
    @DatabaseField
    private int state;

    /**
     * A notice from self to user, with a fresh packet id.
     */
    public static NewFriendMessage createWillSendMessage(User self, int type, String content, User user) {
        return create(self, type, content, user.getUserId(), user.getNickName());
    }

    public static NewFriendMessage createWillSendMessage(User self, int type, String content, Friend friend) {
        return create(self, type, content, friend.getUserId(), friend.getNickName());
    }

    /**
     * An answer to a received notice, addressed to the user that sent it.
     */
    public static NewFriendMessage createWillSendMessage(User self, int type, String content, NewFriendMessage message) {
        // A reply copies the earlier notice's userId and nickName, not its fromUserId. The answer
        // therefore goes to the peer that the notice names.
        return create(self, type, content, message.getUserId(), message.getNickName());
    }

    /**
     * Fills every field except _id and state. self must not be null, nor the User, Friend or
     * notice passed to an overload, or the getter calls throw.
     */
    private static NewFriendMessage create(User self, int type, String content, String userId, String nickName) {
        NewFriendMessage message = new NewFriendMessage();
        // A random UUID with its hyphens stripped, leaving 32 hex characters;
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        message.packetId = UUID.randomUUID().toString().replaceAll("-", "");
        // ownerId and fromUserId both become self, so the stored copy of a sent notice belongs to
        // its sender.
        message.ownerId = self.getUserId();
        message.fromUserId = self.getUserId();
        message.fromUserName = self.getNickName();
        message.userId = userId;
        message.nickName = nickName;
        message.type = type;
        message.content = content;
        return message;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
