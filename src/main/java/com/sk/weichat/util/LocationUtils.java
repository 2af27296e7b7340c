/*
 * Checks whether the device's location providers are on. When they are off, a confirmation dialog
 * lets the user jump to the system location settings.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.sk.weichat.R;

/**
 * 定位开关
 */
public class LocationUtils {

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough, and a missing location service counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Asks the user to switch location on, and opens the system's location settings if they agree.
     */
    public static void showOpenLocationDialog(Activity activity) {
        // Both buttons close the dialog on their own, so Cancel needs no listener; the positive
        // button opens the settings from the activity that showed the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.utils_location_off)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.utils_open_settings, (dialog, which) -> openLocationSettings(activity))
                .show();
    }
}
