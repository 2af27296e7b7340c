package com.sk.weichat.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;

import java.text.DecimalFormat;

/**
 * Display单位转换
 */
public class DisplayUtil {
    public static final int MAX_ICON_DP = 145;
    public static final int MIN_ICON_DP = 40;
    /** Scale value at which the icon reaches its maximum size. */
    public static final float SCALE_LIMIT = 30F;

    /**
     * Convert dp to px value.
     *
     * @param context current context.
     * @param valueInDp dp dimension value.
     * @return px dimension value.
     */
    public static int dpToPx(Context context, float valueInDp ) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5, which becomes 28 px.
        return (int) ( valueInDp * metrics.density + 0.5f );
    }

    /**
     * Convert px to dp value.
     *
     * @param context current context.
     * @param valueInPx px dimension value.
     * @return dp dimension value.
     */
    public static int pxToDp(Context context, float valueInPx) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) ( valueInPx / metrics.density + 0.5f );
    }

    /**
     * Get user location icon size by scale value.
     * 
     * @param context
     *            current context.
     * @param scaleValue
     *            scale value.
     * @return User Location Icon size.
     */
    public static int scaleToPx(Context context, int scaleValue) {
        // Grows linearly from MIN_ICON_DP at scale 0 to MAX_ICON_DP at SCALE_LIMIT and stays there
        // above it. Scale 15 gives 15/30 × 105 = 52 (truncated) + 40 = 92 dp. Negative scales are
        // not clamped: -30 gives -65 dp.
        int iconSize = 0;

        if ( scaleValue >= SCALE_LIMIT ) {
            iconSize = dpToPx( context, MAX_ICON_DP );
        } else {
            int valueToDp = (int) (scaleValue / SCALE_LIMIT * (MAX_ICON_DP - MIN_ICON_DP));
            valueToDp = valueToDp + MIN_ICON_DP;
            iconSize = dpToPx( context, valueToDp );
        }

        return iconSize;
    }

    /**
     * Calculate user distance by GPS coordinate.
     * 
     * @param latitide
     *            user current latitude.
     * @param longtitude
     *            user current longitude.
     * @return distance between current user and available user in meter or km.
     */
    public static String getDistanceText(double latitide, double longtitude, User user) {
        String string = MyApplication.getInstance().getString(R.string.tip_private_location);
        LatLng myPosition = new LatLng(latitide, longtitude);
        double lat = 0;
        double lng = 0;
        if (user.getLoc() != null) {
            lat = user.getLoc().getLat();
            lng = user.getLoc().getLng();
        }

        // Latitude or longitude at or below 1.0 counts as no location, and the "private location"
        // text is kept.
        if (lat > 1.0 && lng > 1.0) {
            LatLng withPosition = new LatLng(lat, lng);
            double distance = DistanceUtil.getDistance( myPosition, withPosition );
            String unit = "m";

            if (distance >= 0 && distance <= 100) {
                string = "< 100 m";
            } else if (distance > 100) {
                if (distance > 1000) {
                    distance = distance / 1000;
                    unit = "km";
                }
                DecimalFormat format = new DecimalFormat( ".##" );
                // ".##" shows at most two decimals and drops trailing zeros: 250.456 m gives
                // "250.46 m" and 150000 m gives "150 km".
                string = format.format( distance ) + " " + unit;
            } else {
                string = "0 m";
            }
        }

        if (string.startsWith( "." )) {
            string = "0" + string;
        }

        return string;
    }

    // Initial value for text color states.
    private static final int ATTR_STATE_ENABLED = android.R.attr.state_enabled;
    private static final int ATTR_STATE_CHECKED = android.R.attr.state_checked;
    private static final int ATTR_STATE_PRESSED = android.R.attr.state_pressed;

    /**
     * Builds text color states for the given color.
     * 
     * @param color
     *            text color value.
     * @return color selector.
     */
    public static ColorStateList buildTextColorStates(int color) {
        // ColorStateList picks the first state set that matches, so order matters.
        // Disabled+checked must precede plain disabled, and the pressed pairs must precede plain
        // checked and unchecked.
        int[][] states = { 
                { -ATTR_STATE_ENABLED, ATTR_STATE_CHECKED }, 
                { -ATTR_STATE_ENABLED }, 
                { ATTR_STATE_PRESSED, -ATTR_STATE_CHECKED }, 
                { ATTR_STATE_PRESSED, ATTR_STATE_CHECKED }, 
                { ATTR_STATE_CHECKED }, 
                { -ATTR_STATE_CHECKED } };

        int dis1 = 0xFFBABABA;

        // Subtracting from the top byte lowers alpha when the colour is fully opaque: 0xFF336699 -
        // 0xAA000000 = 0x55336699. The checked state forces full alpha with OR. Unchecked is a
        // fixed light grey.
        int colors[] = { color - 0xAA000000, dis1, color - 0x99000000, color - 0x99000000, color | 0xFF000000, 0xFFEEEEEE };

        return new ColorStateList( states, colors );
    }

    /**
     * Setting background color as translucent.
     * 
     * @param backgroundColor
     *            background color value.
     * @return color state list selector.
     */
    public static ColorStateList buildTintColorStates(int backgroundColor) {
        int[][] states = { 
                { -ATTR_STATE_ENABLED, ATTR_STATE_CHECKED }, 
                { -ATTR_STATE_ENABLED }, 
                { ATTR_STATE_CHECKED, ATTR_STATE_PRESSED }, 
                { -ATTR_STATE_CHECKED, ATTR_STATE_PRESSED }, 
                { ATTR_STATE_CHECKED }, 
                { -ATTR_STATE_CHECKED } };

        // Pressed-unchecked and unchecked use black at alpha 0x20 whatever the colour. For an
        // opaque background, subtracting 0xE1000000 leaves alpha 0x1E and subtracting 0xD0000000
        // leaves 0x2F.
        int dis1 = 0x10 << 24; // Setting background in more translucent.
        int dis2 = 0x20 << 24; // Setting background in more translucent.

        int colors[] = { 
                backgroundColor - 0xE1000000, 
                dis1, 
                backgroundColor - 0xD0000000, 
                dis2, 
                backgroundColor - 0xD0000000, 
                dis2, };

        return new ColorStateList( states, colors );
    }
}
