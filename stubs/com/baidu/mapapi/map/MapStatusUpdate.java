// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served here): a change
// of what the map shows, here an area to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final LatLngBounds bounds;

    MapStatusUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
