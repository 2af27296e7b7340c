// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatus (not served here): what the map
// shows, its centre and the area it was last fitted to, and the window it is shown in.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {

    /**
     * The SDK's status also carries zoom, rotate and overlook, which are absent here.
     */
    public final LatLng target;
    public final LatLngBounds bound;
    public final WinRound winRound;

    MapStatus(LatLng target, LatLngBounds bound, WinRound winRound) {
        this.target = target;
        this.bound = bound;
        this.winRound = winRound;
    }
}
