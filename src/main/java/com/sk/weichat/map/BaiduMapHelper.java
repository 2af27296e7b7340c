/*
 * Process-wide map helper: getInstance creates one instance on its first call, and MapHelper keeps
 * the application context for it. requestNearbyPois asks the platform Geocoder for up to
 * MAX_PLACES addresses through geocode, on a worker thread. Each address becomes one of the SDK's
 * PoiInfo, and the list is reported on the main thread.
 */
package com.sk.weichat.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 百度地图: the app's map. Positions and places come as MapHelper describes; nearby places are
 * also handed out as the Baidu SDK's PoiInfo.
 */
public class BaiduMapHelper extends MapHelper {
    private static BaiduMapHelper instance;

    private BaiduMapHelper(Context context) {
        super(context);
    }

    /**
     * Synchronized, so two threads that call it first at the same moment still share one instance;
     * the context passed on later calls is ignored.
     */
    public static synchronized BaiduMapHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BaiduMapHelper(context);
        }
        return instance;
    }

    @Override
    public MapType getMapType() {
        return MapType.BAIDU;
    }

    /**
     * Places around the point, nearest first.
     */
    public void requestNearbyPois(LatLng location, OnSuccessListener<List<PoiInfo>> onSuccess, OnErrorListener onError) {
        geocode(() -> {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), MAX_PLACES);
            List<PoiInfo> pois = new ArrayList<>();
            // A null answer from the Geocoder gives an empty list rather than an error.
            if (addresses != null) {
                for (Address address : addresses) {
                    PoiInfo poi = new PoiInfo();
                    poi.name = address.getFeatureName();
                    // An address with no lines has a max index of -1, so the street name is used
                    // as the address.
                    poi.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getThoroughfare();
                    poi.province = address.getAdminArea();
                    poi.city = address.getLocality();
                    // The part of the city the place lies in; the screens keep it as the district.
                    poi.direction = address.getSubLocality();
                    pois.add(poi);
                }
            }
            return pois;
        }, onSuccess, onError);
    }
}
