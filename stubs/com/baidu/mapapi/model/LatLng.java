// Stand-in for the Baidu map SDK's com.baidu.mapapi.model.LatLng (not served here): a latitude and
// longitude in degrees (BD-09 coordinates in the SDK's use).
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
