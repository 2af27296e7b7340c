/*
 * Bundles a code, an ID card number, a phone number with its area code, and a real name, all as
 * strings with one getter and setter each.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class RegisterVo implements Serializable {
    private String code;
    private String idCard;
    /**
     * Kept as strings, so leading zeros and a plus sign survive exactly as typed.
     */
    private String phone;
    private String realName;
    private String areaCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
