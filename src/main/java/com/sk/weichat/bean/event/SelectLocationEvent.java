/*
 * Pairs a MapHelper.LatLng coordinate with an Address in final fields, so the location cannot
 * change once built.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.map.MapHelper;

/**
 * 选择位置信息
 */
public class SelectLocationEvent {

    public final MapHelper.LatLng latLng;
    public final Address address;

    /**
     * @param latLng  地理坐标信息
     * @param address 地址信息
     */
    public SelectLocationEvent(MapHelper.LatLng latLng, Address address) {
        this.latLng = latLng;
        this.address = address;
    }

    /**
     * Forwards to the public constructor and adds no checks, so either path yields the same
     * object.
     */
    public static SelectLocationEvent getInstance(MapHelper.LatLng latLng, Address address) {
        return new SelectLocationEvent(latLng, address);
    }
}
