/*
 * Reports the device's position and address parts from LocationPrefs. The two coordinate getters
 * first run keepLastFix, which looks through the enabled providers for their most recent fix and
 * writes it to LocationPrefs, and then read back what is stored there. The address getters only
 * read. No fresh fix is ever requested; only the platform's cached fixes are used.
 */
package com.sk.weichat.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.sk.weichat.config.LocationPrefs;

/**
 * Where the device is, as far as it is known. The coordinates are the platform's latest fix (any
 * enabled provider, when the app may read the location), kept in LocationPrefs; without a fix
 * the kept ones are reported, 0 when there are none. The address parts are those kept in
 * LocationPrefs, "" when there are none.
 */
public class LocationHelper {
    private final Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public double getLatitude() {
        keepLastFix();
        return LocationPrefs.getInstance(context).getLatitude(0);
    }

    public double getLongitude() {
        keepLastFix();
        return LocationPrefs.getInstance(context).getLongitude(0);
    }

    public String getProvince() {
        return LocationPrefs.getInstance(context).getProvinceName("");
    }

    public String getCity() {
        return LocationPrefs.getInstance(context).getCityName("");
    }

    public String getDistrict() {
        return LocationPrefs.getInstance(context).getDistrictName("");
    }

    public String getAddress() {
        return LocationPrefs.getInstance(context).getAddress("");
    }

    private void keepLastFix() {
        // Either fine or coarse permission is enough. With neither, getLastKnownLocation would
        // throw SecurityException, so the method returns and the stored values are left unchanged.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location latest = null;
        // getProviders(true) lists only the enabled providers; a provider with no cached fix
        // returns null and is skipped.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // The newest fix by its time wins: given a GPS fix at time 1000 and a network fix at
            // 2000, the network fix is kept.
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        if (latest != null) {
            // Both coordinates are taken from the same fix, so the stored latitude and longitude
            // always belong together.
            LocationPrefs.getInstance(context).setLatitude((float) latest.getLatitude());
            LocationPrefs.getInstance(context).setLongitude((float) latest.getLongitude());
        }
    }
}
