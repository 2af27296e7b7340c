/*
 * Holds one address in two forms: text parts (province, city, district, street and a free address
 * line) and numeric region ids. A separate fullAddress string sits beside them. The text and id
 * fields are independent, so setting province leaves provinceId unchanged, and a caller changing a
 * region must update both.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class Address implements Serializable {
    private String address;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Nothing here builds fullAddress from the other parts. It drifts from them if only one side
     * is changed.
     */
    private String fullAddress;
    /**
     * The region ids are primitive ints, so an id that is never set reads as 0 rather than null.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * countryId has an id but no matching text field.
     */
    private int countryId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
