// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapPoi (not served here): a point of
// interest on the base map that was tapped. The stand-in map has no base map, so none is ever
// made; the class is only the listener's parameter type.
package com.baidu.mapapi.map;

public final class MapPoi {

    private MapPoi() {
    }
}
