/*
 * A serialisable holder of one entry's nickname, user id and created time, set and read through
 * plain accessors.
 */
package com.sk.weichat.ui.me.resultBean;

import java.io.Serializable;

public class GreatListBean implements Serializable {
    private String nickname;
    private String userId;
    /**
     * A boxed Long, so it stays null when the value is absent.
     */
    private Long createdTime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }
}
