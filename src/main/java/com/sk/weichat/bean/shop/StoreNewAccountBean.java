/*
 * Holds one follower account entry (account, nickname, user id and follow time) for a multi-type
 * list. It reports its row type from userId alone: a null or empty userId marks the empty-list
 * placeholder, and anything else is a data row. The item type is left out of fastjson output.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StoreNewAccountBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String account;
    private String nickname;
    private String userId;
    /**
     * Kept as a raw long and defaults to 0 when never set; this class does no time conversion on
     * it.
     */
    private long followTime;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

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

    public long getFollowTime() {
        return followTime;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    /**
     * Example: a fresh bean returns NO_DATA (1), while one with userId "1001" returns ITEM_TYPE
     * (2), even if account and nickname are still null.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no userId.
        return TextUtils.isEmpty(userId) ? NO_DATA : ITEM_TYPE;
    }
}
