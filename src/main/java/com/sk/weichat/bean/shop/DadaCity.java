/*
 * Pairs a city's name with its code. The code is kept as a string, so its text, including any
 * leading zeros, stays as received.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class DadaCity implements Serializable {
    private String cityName;
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
