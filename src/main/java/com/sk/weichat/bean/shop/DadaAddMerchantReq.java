/*
 * Carries the fields of a request to add a merchant: a mobile number, an enterprise name and
 * address, a contact's name and phone, an email and a city name. The fields and their getters use
 * snake_case names. A JSON library that derives keys from them writes enterprise_name,
 * contact_phone and so on. Renaming a field or getter to camelCase would change the key it
 * produces.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class DadaAddMerchantReq implements Serializable {
    private String mobile;
    private String enterprise_name;
    private String enterprise_address;
    private String contact_name;
    private String contact_phone;
    /**
     * No field is validated here, so an empty or malformed mobile, phone or email passes through
     * as given.
     */
    private String email;
    private String city_name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getEnterprise_address() {
        return enterprise_address;
    }

    public void setEnterprise_address(String enterprise_address) {
        this.enterprise_address = enterprise_address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
