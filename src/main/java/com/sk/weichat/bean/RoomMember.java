/*
 * Maps one ORMLite row for each member of each room, with a getter and setter per column, plus one
 * static helper that decides from a role code whether read receipts go out.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A member of a room as kept for the signed-in user ownerId in the "room_member" table. role: 1
 * owner, 2 manager, 3 member, 4 invisible, 5 guardian; the last two watch a room without taking
 * part in it.
 */
@DatabaseTable(tableName = "room_member")
public class RoomMember implements Serializable {
    /**
     * Only roles 4 and 5 have constants here; the other role numbers appear nowhere in this class.
     */
    public static final int ROLE_INVISIBLE = 4;
    public static final int ROLE_GUARDIAN = 5;

    /**
     * Generated by the database on insert; there is no accessor for it here.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * Indexed, so finding all members of one room need not scan the table; ownerId and userId
     * declare no index.
     */
    @DatabaseField(index = true)
    private String roomId;
    @DatabaseField
    private String ownerId;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String userName;
    @DatabaseField
    private String cardName;
    /**
     * An int, so a row whose role was never set reads 0, which is none of the codes 1 to 5;
     * shouldSendRead returns true for 0.
     */
    @DatabaseField
    private int role;
    /**
     * Selection mark used by the member picker (100 not picked, 101 picked); never stored.
     */
    private int temp;

    /**
     * Invisible members and guardians send no read receipts; a member whose role is not known
     * does.
     */
    public static boolean shouldSendRead(Integer role) {
        // Takes a boxed Integer so that callers can pass an unknown role as null. The null test
        // must come first, because comparing a null Integer with an int unboxes it and throws
        // NullPointerException. For example, 3 gives true, 4 gives false and 5 gives false.
        return role == null || (role != ROLE_INVISIBLE && role != ROLE_GUARDIAN);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTemp() {
        return temp;
    }

    /**
     * Nothing checks the value, so any int can be stored, though only 100 and 101 have a meaning.
     */
    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
