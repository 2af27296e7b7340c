/*
 * Bundles four strings about one red packet: the sender's userId and userName, the packet's remark
 * and its order number. All four are set together by the only constructor. After that, each can be
 * replaced on its own through its setter.
 */
package com.sk.weichat.bean.redpacket;

import java.io.Serializable;

public class RedDialogBean implements Serializable {
    private String userId;
    private String userName;
    private String redPacketRemark;
    /**
     * The order number is kept as given; neither null nor empty is checked here.
     */
    private String redPacketOrderNo;

    /**
     * No argument is checked, so any may be null and its getter then returns null.
     */
    public RedDialogBean(String userId, String userName, String redPacketRemark, String redPacketOrderNo) {
        this.userId = userId;
        this.userName = userName;
        this.redPacketRemark = redPacketRemark;
        this.redPacketOrderNo = redPacketOrderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRedPacketRemark() {
        return redPacketRemark;
    }

    public void setRedPacketRemark(String redPacketRemark) {
        this.redPacketRemark = redPacketRemark;
    }

    public String getRedPacketOrderNo() {
        return redPacketOrderNo;
    }

    public void setRedPacketOrderNo(String redPacketOrderNo) {
        this.redPacketOrderNo = redPacketOrderNo;
    }
}
