// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not served here): the map behind
// a MapView. It keeps the overlays added to it, the area it was last fitted to and the view
// padding; it draws no map tiles and gets no taps, so its listeners are kept but never called.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private final WinRound padding = new WinRound();
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private LatLngBounds bound;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        padding.left = left;
        padding.top = top;
        padding.right = right;
        padding.bottom = bottom;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.invalidate();
    }

    /** Takes every overlay off the map. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        mapView.invalidate();
    }

    public MapStatus getMapStatus() {
        WinRound winRound = new WinRound();
        winRound.right = mapView.getWidth();
        winRound.bottom = mapView.getHeight();
        // Target is the fitted area's centre, and null before any setMapStatus call; the SDK
        // reports the centre the map actually shows.
        return new MapStatus(bound != null ? bound.getCenter() : null, bound, winRound);
    }

    public void setMapStatus(MapStatusUpdate update) {
        bound = update.bounds;
        mapView.invalidate();
    }
}
