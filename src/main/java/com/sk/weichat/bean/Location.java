/*
 * Holds a point as longitude and latitude, with an optional address text.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class Location implements Serializable {
    private double lng;
    private double lat;
    private String address;

    /**
     * Longitude comes first, then latitude; swapping the arguments gives a different point with no
     * error.
     */
    public Location(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * Leaves both coordinates at 0.0 and the address null, for code that fills the fields through
     * setters.
     */
    public Location() {
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
