/*
 * Supplies the overlays of a biking route to MapOverlayManager. setData stores the route, and
 * getOverlayOptions turns its starting and terminal nodes into two markers and a line. The line
 * joins only those two end points, not the route's steps. setData has to come before the manager
 * asks for options; until then the list is empty.
 */
package com.sk.weichat.util.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.sk.weichat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 骑行路线覆盖物: a marker at the start and at the end of the route and a line between them.
 * Subclasses may give other marker icons.
 */
public class RouteOverlay extends MapOverlayManager {
    /**
     * Null until setData is called, and it may be set back to null, which clears what the next
     * draw shows.
     */
    private BikingRouteLine routeLine;

    public RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(BikingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
    }

    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // With no route, or a route missing either end, an empty list is returned, so nothing is
        // drawn rather than a partial route.
        if (routeLine == null || routeLine.getStarting() == null || routeLine.getTerminal() == null) {
            return options;
        }
        LatLng start = routeLine.getStarting().getLocation();
        LatLng end = routeLine.getTerminal().getLocation();
        // The icon getters are called each time the options are built, so a new descriptor is made
        // for every draw.
        options.add(new MarkerOptions().position(start).icon(getStartIcon()));
        options.add(new MarkerOptions().position(end).icon(getEndIcon()));
        // Arrays.asList gives a fixed two-point list, so the polyline is one straight segment from
        // start to end.
        options.add(new PolylineOptions().points(Arrays.asList(start, end)));
        return options;
    }

    /**
     * Taps on the route's markers and line are left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
