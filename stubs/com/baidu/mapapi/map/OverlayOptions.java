// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions (not served here): the
// description of an overlay, from which BaiduMap.addOverlay makes the overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
