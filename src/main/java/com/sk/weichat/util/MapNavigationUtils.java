/*
 * Builds a geo URI for a location, labelled with the address parts, and hands it to whichever app
 * views it.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sk.weichat.R;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.shop.Address;

import java.util.Locale;

public class MapNavigationUtils {

    /**
     * Opens a map app at the place, labelled with its address (province, city, district, address
     * and street run together); says so when no map app is there.
     */
    public static void navigate(Activity activity, Location location, Address address) {
        if (location == null) {
            Toast.makeText(activity, R.string.utils_no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        // Locale.ROOT keeps the decimal point a dot, and %f writes six decimals, so 22.5 and 114
        // become "22.500000,114.000000".
        String point = String.format(Locale.ROOT, "%f,%f", location.getLat(), location.getLng());
        // The parts are joined with no separator, and null parts add nothing.
        String label = address == null ? "" : part(address.getProvince()) + part(address.getCity())
                + part(address.getDistrict()) + part(address.getAddress()) + part(address.getStreet());
        // The label is percent-encoded, so spaces and brackets in it cannot break the query.
        Uri uri = Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(label) + ")");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app can view a geo URI.
            Toast.makeText(activity, R.string.utils_no_map_app, Toast.LENGTH_SHORT).show();
        }
    }

    private static String part(String text) {
        return text == null ? "" : text;
    }
}
