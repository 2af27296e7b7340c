/*
 * Maps one row of an ORMLite table: each annotated field is a column, and the getters and setters
 * fill or read it.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A public key of userId as known to the signed-in user ownerId; PublicKeyDao keeps them in the
 * "public_key" table.
 */
@DatabaseTable(tableName = "public_key")
public class PublicKey implements Serializable {
    /**
     * Generated by the database on insert; there is no accessor for it here.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Unlike Label.ownerId, this column declares no index.
     */
    @DatabaseField
    private String ownerId;
    @DatabaseField
    private String userId;
    /**
     * The key is stored as text; its encoding is not set here.
     */
    @DatabaseField
    private String publicKey;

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

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
