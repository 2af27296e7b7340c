/*
 * Maps one row of the contact table for ORMLite, each annotated field being a column of the same
 * name.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A phone book entry of the user userId that matched the account toUserId on the server; status
 * 1 means the two are already friends. ContactDao keeps them in the "contact" table.
 */
@DatabaseTable(tableName = "contact")
public class Contact implements Serializable {
    /**
     * generatedId lets the database assign _id on insert, so a new Contact reads 0 until ORMLite
     * creates the row and writes the assigned key back.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * Indexed, so lookups by the owning user can use the index; telephone, toUserId and the other
     * columns carry no index or uniqueness, so the same number can be stored twice for one user.
     */
    @DatabaseField(index = true)
    private String userId;
    @DatabaseField
    private String telephone;
    @DatabaseField
    private String toUserId;
    @DatabaseField
    private String toUserName;
    @DatabaseField
    private String toRemarkName;
    /**
     * Boxed, so a row with no status reads null rather than 0; test for null before comparing with
     * 1.
     */
    @DatabaseField
    private Integer status;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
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

    public String getToRemarkName() {
        return toRemarkName;
    }

    public void setToRemarkName(String toRemarkName) {
        this.toRemarkName = toRemarkName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
