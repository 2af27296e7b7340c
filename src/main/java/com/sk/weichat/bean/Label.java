/*
 * Maps one row of an ORMLite table to a Java object: each annotated field is a column, and the
 * getters and setters are how code reads and fills a row.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A contact label (group) of the user ownerId; userIdList holds the ids of its members as the
 * server sends them. LabelDao keeps them in the "label" table.
 */
@DatabaseTable(tableName = "label")
public class Label implements Serializable {
    /**
     * Filled in by the database on insert, and it has no getter or setter here.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * Indexed, so looking up all labels of one owner need not scan the whole table.
     */
    @DatabaseField(index = true)
    private String ownerId;
    @DatabaseField
    private String groupId;
    @DatabaseField
    private String groupName;
    /**
     * Kept as one string rather than a list, so callers must split and join the ids themselves;
     * the separator is not set here.
     */
    @DatabaseField
    private String userIdList;

    public String getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
