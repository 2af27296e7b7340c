/*
 * Holds one phone contact with its number, a type, the linked userId and three names. Unlike
 * Contact it carries no ORMLite annotations, so it is never a table row by itself.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class Contacts implements Serializable {
    private String telephone;
    /**
     * Boxed, so a missing type reads null; the code here gives its values no meaning.
     */
    private Integer type;
    private String userId;
    private String name;
    private String nickName;
    /**
     * remarkName, nickName and name are kept separately; nothing here picks one of them for
     * display.
     */
    private String remarkName;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }
}
