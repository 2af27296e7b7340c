/*
 * Keeps the device's last known location, its address and region names, plus a store position and
 * a rider position with a rider update time, in one private preferences file. A single shared
 * instance is reached through getInstance. Each setter writes one key through the inherited
 * PrefsStore helpers, and each getter reads it back, returning the caller's default when the key
 * was never written. Coordinates are stored as floats, so they come back with float precision, not
 * double.
 */
package com.sk.weichat.config;

import android.content.Context;

public class LocationPrefs extends PrefsStore {

    private static LocationPrefs instance;

    /**
     * Creates the instance lazily with double-checked locking: the first call's context opens the
     * file, and later calls return the same object whatever context they pass.
     */
    public static LocationPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationPrefs.class) {
                if (instance == null) {
                    instance = new LocationPrefs(context);
                }
            }
        }
        return instance;
    }

    //---------------------------------------------------------------

    public static final String longitudeKey = "longitude";
    /**
     * The keys are public so a listener added with registerListener can compare the changed key it
     * receives against them; renaming one leaves values saved under the old name unread.
     */
    public static final String latitudeKey = "latitude";
    public static final String addressKey = "address";
    public static final String provinceNameKey = "province_name";
    public static final String cityNameKey = "city_name";
    public static final String districtNameKey = "district_name";
    public static final String storeLongitudeKey = "store_longitude";
    public static final String storeLatitudeKey = "store_latitude";
    public static final String riderLongitudeKey = "rider_longitude";
    public static final String riderLatitudeKey = "rider_latitude";
    public static final String riderLastUpdateTimeKey = "rider_lastupdatetime";

    private static final String locationPrefsFile = "location_info";

    private LocationPrefs(Context context) {
        super(context, locationPrefsFile);
    }

    /**
     * A float keeps about seven significant digits: near 116 degrees neighbouring values are about
     * 0.0000076 apart, so a double coordinate such as 116.3971284 comes back slightly rounded.
     */
    public void setLongitude(float longitude) {
        setFloat(longitudeKey, longitude);
    }

    /**
     * df is returned only when no longitude was ever written; a stored 0 is returned as 0, not
     * replaced by df.
     */
    public float getLongitude(float df) {
        return getFloat(longitudeKey, df);
    }

    //----------------------------------------------------------------

    public void setLatitude(float latitude) {
        setFloat(latitudeKey, latitude);
    }

    public float getLatitude(float df) {
        return getFloat(latitudeKey, df);
    }

    //----------------------------------------------------------------

    public void setAddress(String address) {
        setString(addressKey, address);
    }

    public String getAddress(String df) {
        return getString(addressKey, df);
    }

    //----------------------------------------------------------------

    public void setProvinceName(String provinceName) {
        setString(provinceNameKey, provinceName);
    }

    public String getProvinceName(String df) {
        return getString(provinceNameKey, df);
    }

    //----------------------------------------------------------------

    public void setCityName(String cityName) {
        setString(cityNameKey, cityName);
    }

    public String getCityName(String df) {
        return getString(cityNameKey, df);
    }

    //----------------------------------------------------------------

    public void setDistrictName(String districtName) {
        setString(districtNameKey, districtName);
    }

    public String getDistrictName(String df) {
        return getString(districtNameKey, df);
    }

    //----------------------------------------------------------------

    public void setStoreLongitude(float storeLongitude) {
        setFloat(storeLongitudeKey, storeLongitude);
    }

    /**
     * Store and rider coordinates use their own keys, so writing them never overwrites the device
     * position saved by setLongitude and setLatitude.
     */
    public void setStoreLatitude(float storeLatitude) {
        setFloat(storeLatitudeKey, storeLatitude);
    }

    public float getStoreLongitude(float df) {
        return getFloat(storeLongitudeKey, df);
    }

    public float getStoreLatitude(float df) {
        return getFloat(storeLatitudeKey, df);
    }

    //----------------------------------------------------------------

    public float getRiderLongitude(float df) {
        return getFloat(riderLongitudeKey, df);
    }

    public float getRiderLatitude(float df) {
        return getFloat(riderLatitudeKey, df);
    }

    public long getRiderLastUpdateTime(long df) {
        return getLong(riderLastUpdateTimeKey, df);
    }

    public void setRiderLongitude(float riderLongitude) {
        setFloat(riderLongitudeKey, riderLongitude);
    }

    public void setRiderLatitude(float riderLatitude) {
        setFloat(riderLatitudeKey, riderLatitude);
    }

    /**
     * The time is kept as a long under its own key, and the rider coordinate setters do not touch
     * it, so callers that want all three to match must write each one.
     */
    public void setRiderLastUpdateTime(long riderLastUpdateTime) {
        setLong(riderLastUpdateTimeKey, riderLastUpdateTime);
    }
}
