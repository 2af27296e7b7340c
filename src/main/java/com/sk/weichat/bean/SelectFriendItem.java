/*
 * Serializable picker row made of a user or group id, a display name and an int room flag.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class SelectFriendItem implements Serializable {
    private String userId;
    private String name;
    private int isRoom;

    /**
     * This is the only constructor, so every instance starts with all three values, and the
     * setters can change them later.
     */
    public SelectFriendItem(String userId, String name, int isRoom) {
        this.userId = userId;
        this.name = name;
        this.isRoom = isRoom;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsRoom() {
        return isRoom;
    }

    public void setIsRoom(int isRoom) {
        this.isRoom = isRoom;
    }
}
