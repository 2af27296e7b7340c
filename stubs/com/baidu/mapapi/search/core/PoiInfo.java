// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.PoiInfo (not served here): a place
// found near a point, its name and address parts.
package com.baidu.mapapi.search.core;

public class PoiInfo {

    /**
     * A subset of the SDK's fields; uid, location and phone number are absent.
     */
    public String name;
    public String address;
    public String province;
    public String city;
    public String direction;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDirection() {
        return direction;
    }
}
