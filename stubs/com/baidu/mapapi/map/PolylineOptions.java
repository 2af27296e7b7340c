// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.PolylineOptions (not served here):
// describes a Polyline through the given points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {

    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions points(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        return this;
    }

    @Override
    Overlay createOverlay() {
        // Any number of points is accepted; the SDK refuses fewer than two.
        return new Polyline(new ArrayList<>(points));
    }
}
