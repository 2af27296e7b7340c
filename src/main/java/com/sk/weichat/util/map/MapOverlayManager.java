/*
 * Base class for drawing a batch of Baidu map overlays supplied by a subclass and fitting the map
 * view to them. draw clears the previous batch, asks getOverlayOptions for new options, adds each
 * one to the map and keeps the returned Overlay handles. clearOverlays removes those handles, and
 * both zoom methods read them. When fitting bounds, only Marker positions are counted. Each public
 * operation returns early when the map is null.
 */
package com.sk.weichat.util.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图Overlay工具类
 *
 */
public abstract class MapOverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

	BaiduMap baiduMap = null;
	private List<OverlayOptions> overlayOptions = null;
	List<Overlay> overlays = null;

	public MapOverlayManager(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
		this.overlayOptions = new ArrayList<>();
		if (overlays == null) {
			overlays = new ArrayList<>();
		}
	}

	public abstract List<OverlayOptions> getOverlayOptions();

	public final void draw() {
		if (this.baiduMap == null) {
			return;
		}

		// Clearing first removes the overlays from the previous draw so repeated draws do not
		// stack duplicates.
		this.clearOverlays();

		// getOverlayOptions is called twice here, so an implementation that builds a new list on
		// each call builds it twice.
		if (getOverlayOptions() != null) {
			overlayOptions.addAll(getOverlayOptions());
		}

		for (OverlayOptions options : overlayOptions) {
			// addOverlay returns the handle that clearOverlays later uses to remove the overlay
			// from the map.
			overlays.add(this.baiduMap.addOverlay(options));
		}
	}

	public final void clearOverlays() {
		if (this.baiduMap == null) {
			return;
		}
		for (Overlay overlay : overlays) {
			overlay.remove();
		}
		this.overlayOptions.clear();
		this.overlays.clear();
	}

	public void zoomToFit() {
		if (this.baiduMap == null) {
			return;
		}
		// Nothing happens until draw has added at least one overlay.
		if (this.overlays.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Overlay overlay : overlays) {
				if (overlay instanceof Marker) {
					builder.include(((Marker) overlay).getPosition());
				}
			}
			MapStatus status = baiduMap.getMapStatus();
			if (status != null) {
				// The fit area is the map window minus 400 px in each dimension, e.g. a 1080x1920
				// window yields a 680x1520 area for the marker bounds.
				int width = (status.winRound.right - baiduMap.getMapStatus().winRound.left - 400);
				int height = (status.winRound.bottom - baiduMap.getMapStatus().winRound.top - 400);
				baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), width, height));
			}
		}
	}

	public void zoomToFitWithPadding(int left, int top, int right, int bottom) {
		if (this.baiduMap == null) {
			return;
		}
		if (this.overlays.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Overlay overlay : overlays) {
				if (overlay instanceof Marker) {
					builder.include(((Marker) overlay).getPosition());
				}
			}
			// The bounds are fitted inside the map, leaving the given padding on the left, top,
			// right and bottom sides.
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), left, top, right, bottom));
		}
	}

}
