/*
 * Plain serializable holder for a signed-in user's id, avatar URL, nickname, sex and birthday, set
 * and read through accessors with no checks or conversion.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class SKLoginResultBean implements Serializable {
    private String userId;
    private String avatarUrl;
    private String nickName;
    private int sex;
    /**
     * Boxed Long, so a birthday that was never set stays null, while the int sex above defaults to
     * 0.
     */
    private Long birthday;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }
}
