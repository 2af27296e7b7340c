/*
 * Holds a membership card's id and its store id, with a birthday kept as a long and a gender kept
 * as an int code whose values are not set here.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class MemberShipCardBean implements Serializable {
    private String id;
    private String storeId;
    /**
     * A long that is 0 until set, so a reader cannot tell an unset birthday from the value 0.
     */
    private long birthday;
    private int gender;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
