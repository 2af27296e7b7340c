/*
 * Final holder of a MapHelper.LatLng and a plain address string, unlike SelectLocationEvent, which
 * takes an Address object.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.map.MapHelper;

public class ShareLocationEvent {

    public final String address;
    public final MapHelper.LatLng latLng;

    /**
     * @param latLng  地理坐标信息
     * @param address 地址信息
     */
    public ShareLocationEvent(MapHelper.LatLng latLng, String address) {
        this.latLng = latLng;
        this.address = address;
    }

    /**
     * Takes the coordinate first, matching the constructor rather than the field order.
     */
    public static ShareLocationEvent getInstance(MapHelper.LatLng latLng, String address) {
        return new ShareLocationEvent(latLng, address);
    }


}
