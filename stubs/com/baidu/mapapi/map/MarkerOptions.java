// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MarkerOptions (not served here): describes
// a Marker, its point and icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // A null position is accepted here; the SDK refuses a marker without one.
        return new Marker(position, icon);
    }
}
