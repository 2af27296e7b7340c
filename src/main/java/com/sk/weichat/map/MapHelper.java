/*
 * Builds the app's location and place services on the Android platform. requestLatLng finds the
 * phone's position through LocationManager, requestPlaceList and searchPlaces ask the Geocoder on
 * a worker thread through geocode, and Picker puts a draggable MapView into a screen. Every answer
 * reaches the caller through OnSuccessListener or OnErrorListener, and geocode lookups answer on
 * the main thread through mainHandler. Subclasses supply getMapType and reuse geocode and
 * MAX_PLACES; getInstance always returns the BaiduMapHelper singleton.
 */
package com.sk.weichat.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.MapView;
import com.sk.weichat.MyApplication;
import com.sk.weichat.config.LocationPrefs;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地图与定位
 * <p>
 * The map SDK (Baidu, see BaiduMapHelper) is a device service: here the position comes from the
 * phone's LocationManager (the last fix, else one fresh fix within 15 seconds), places around a
 * point or by name from the platform Geocoder, and the picker shows the Baidu stand-in MapView,
 * which draws no tiles; dragging it moves the picked centre.
 */
public abstract class MapHelper {
    /**
     * Milliseconds to wait for a fresh fix before requestLatLng reports a timeout.
     */
    private static final long LOCATE_TIMEOUT = 15_000;
    /**
     * Upper bound on the addresses asked of the Geocoder in one lookup.
     */
    protected static final int MAX_PLACES = 10;

    protected final Context context;
    /**
     * Carries lookup answers and the locate timeout onto the main thread.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected MapHelper(Context context) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MapHelper getInstance() {
        return BaiduMapHelper.getInstance(MyApplication.getContext());
    }

    public abstract MapType getMapType();

    public Picker getPicker(Context context) {
        return new Picker(context);
    }

    /**
     * Takes the newest last known location among the enabled providers and answers at once, inside
     * this call. Only if no provider has one does it request a single update from every enabled
     * provider and start the timeout. A SecurityException raised for a missing permission becomes
     * an error callback instead of propagating.
     */
    @SuppressLint("MissingPermission")
    public void requestLatLng(OnSuccessListener<LatLng> onSuccess, OnErrorListener onError) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A missing location service is treated like having no enabled provider, so it ends in
            // the error for a disabled service below.
            List<String> providers = manager == null ? new ArrayList<>() : manager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                // Compares fix times: for example, a GPS fix with time 1000 beats a network fix
                // with time 900.
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                onSuccess.onSuccess(new LatLng(best.getLatitude(), best.getLongitude()));
                return;
            }
            // With no enabled provider no update could ever arrive, so the error is reported now
            // instead of after the timeout.
            if (providers.isEmpty()) {
                onError.onError(new IllegalStateException("定位服务未开启"));
                return;
            }
            // One listener is shared by all providers, so whichever fix arrives first wins and the
            // rest are dropped.
            SingleFix fix = new SingleFix(manager, onSuccess, onError);
            for (String provider : providers) {
                manager.requestSingleUpdate(provider, fix, Looper.getMainLooper());
            }
            // The timeout still runs after a fix has arrived; the done flag in SingleFix turns it
            // into a no-op then.
            mainHandler.postDelayed(fix::timeOut, LOCATE_TIMEOUT);
        } catch (SecurityException e) {
            onError.onError(new IllegalStateException("没有定位权限"));
        }
    }

    /**
     * Waits for one fix; gives up after LOCATE_TIMEOUT.
     */
    private static class SingleFix implements LocationListener {
        private final LocationManager manager;
        private final OnSuccessListener<LatLng> onSuccess;
        private final OnErrorListener onError;
        /**
         * Set by whichever of onLocationChanged and timeOut runs first. Both run on the main
         * looper, so no locking is needed.
         */
        private boolean done;

        SingleFix(LocationManager manager, OnSuccessListener<LatLng> onSuccess, OnErrorListener onError) {
            this.manager = manager;
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!done) {
                done = true;
                // Unregisters from every provider it was requested on, so later fixes from slower
                // providers are not delivered.
                manager.removeUpdates(this);
                onSuccess.onSuccess(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }

        void timeOut() {
            if (!done) {
                done = true;
                // Stops the pending requests, so a fix that arrives later cannot report success
                // after the error.
                manager.removeUpdates(this);
                onError.onError(new IllegalStateException("定位超时"));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Only the fix itself is awaited.
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Only the fix itself is awaited.
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Only the fix itself is awaited.
        }
    }

    /**
     * Places around the point, nearest first.
     */
    public void requestPlaceList(LatLng location, OnSuccessListener<List<PoiInfo2>> onSuccess, OnErrorListener onError) {
        geocode(() -> toPlaces(new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), MAX_PLACES)), onSuccess, onError);
    }

    /**
     * Places in the city whose name matches the keyword.
     */
    public void searchPlaces(String city, String keyword, OnSuccessListener<List<PoiInfo2>> onSuccess, OnErrorListener onError) {
        // The Geocoder gets the city and keyword joined with no separator: city "杭州" and keyword
        // "西湖" are searched as "杭州西湖".
        geocode(() -> toPlaces(new Geocoder(context, Locale.CHINA).getFromLocationName(city + keyword, MAX_PLACES)), onSuccess, onError);
    }

    /**
     * Runs a Geocoder lookup off the main thread and answers on it.
     */
    protected <T> void geocode(Lookup<T> lookup, OnSuccessListener<T> onSuccess, OnErrorListener onError) {
        // Without a Geocoder backend on the device, the error is reported inside this call and no
        // thread is started.
        if (!Geocoder.isPresent()) {
            onError.onError(new IllegalStateException("无法查询地点"));
            return;
        }
        // A new thread for each lookup keeps the blocking Geocoder call off the main thread.
        new Thread(() -> {
            try {
                T result = lookup.run();
                mainHandler.post(() -> onSuccess.onSuccess(result));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> onError.onError(e));
            }
        }).start();
    }

    /**
     * Turns each Address into a PoiInfo2 in the Geocoder's order; a null list gives an empty one.
     */
    private static List<PoiInfo2> toPlaces(List<Address> addresses) {
        List<PoiInfo2> places = new ArrayList<>();
        if (addresses != null) {
            for (Address address : addresses) {
                places.add(new PoiInfo2(address));
            }
        }
        return places;
    }

    /**
     * A Geocoder call that may fail with IOException, which geocode routes to onError.
     */
    protected interface Lookup<T> {
        T run() throws IOException;
    }

    public enum MapType {
        BAIDU
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T t);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    /**
     * The same as OnSuccessListener, under the name most screens use.
     */
    public interface LocationCallback<T> extends OnSuccessListener<T> {
    }

    /**
     * The same as OnErrorListener, under the name most screens use.
     */
    public interface ErrorCallback extends OnErrorListener {
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /**
     * 经纬度(度)
     */
    public static class LatLng implements Serializable {
        private final double latitude;
        private final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * 地图显示的状态: 中心点
     */
    public static class MapStatus {
        /**
         * The map centre this status describes.
         */
        public final LatLng target;

        public MapStatus(LatLng target) {
            this.target = target;
        }
    }

    /**
     * 地点: 名称、地址和所在的省市区
     */
    public static class PoiInfo2 {
        private final String name;
        private final String address;
        private final String province;
        private final String city;
        private final String district;
        private final LatLng location;

        /**
         * Copies every value out of the Address at once, so the place no longer depends on it;
         * with no address lines, the street name is used as the address.
         */
        PoiInfo2(Address address) {
            this.name = address.getFeatureName();
            this.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getThoroughfare();
            this.province = address.getAdminArea();
            this.city = address.getLocality();
            this.district = address.getSubLocality();
            // These coordinates are the ones the Geocoder returned for the address, not the point
            // that was asked about.
            this.location = new LatLng(address.getLatitude(), address.getLongitude());
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LatLng getLocation() {
            return location;
        }
    }

    /**
     * 地图选点: the map shown in a container, with a marker fixed at its centre. Dragging the map
     * moves the centre (about one metre a pixel) and reports the status change.
     */
    public static class Picker implements LifecycleObserver {
        /**
         * Degrees moved per dragged pixel, in both latitude and longitude; 0.00001 degree of
         * latitude is roughly 1.1 metres.
         */
        private static final double DEGREES_PER_PIXEL = 0.00001;

        private final Context context;
        private MapView mapView;
        /**
         * Null until the map is moved or dragged, or until getCenterPosition falls back to the
         * saved coordinates.
         */
        private LatLng center;
        private OnMapStatusChangeListener statusListener;
        /**
         * Finger position at the previous touch event, so each move shifts the centre only by the
         * distance since the last one.
         */
        private float lastX;
        private float lastY;

        Picker(Context context) {
            this.context = context;
        }

        /**
         * Must be called before addCenterMarker, moveMap or snapshot, which all use mapView. The
         * map goes in at child index 0 so markers added later draw above it. onReady is posted to
         * the container, so it runs after this call returns.
         */
        public void attachToMapView(FrameLayout container, Runnable onReady) {
            mapView = new MapView(context);
            mapView.setOnTouchListener(this::onMapTouch);
            container.addView(mapView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.post(onReady);
        }

        public View getMapView() {
            return mapView;
        }

        public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
            statusListener = listener;
        }

        public void addCenterMarker(int iconRes, String tag) {
            // The marker is added to the map's container, centred over it, so it stays at the map
            // centre while the map underneath is dragged; that container must be a FrameLayout.
            ImageView marker = new ImageView(context);
            marker.setImageResource(iconRes);
            marker.setTag(tag);
            ((FrameLayout) mapView.getParent()).addView(marker, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public void moveMap(LatLng latLng) {
            center = latLng;
            // Redraws the map view; the new centre is also where later drags start from.
            mapView.invalidate();
        }

        /**
         * Where the map was last moved to, else the last position the app saved.
         */
        public LatLng getCenterPosition() {
            if (center == null) {
                LocationPrefs prefs = LocationPrefs.getInstance(context);
                // With no saved position, both coordinates fall back to 0.
                center = new LatLng(prefs.getLatitude(0), prefs.getLongitude(0));
            }
            return center;
        }

        /**
         * The part of the map inside the rectangle, as a picture.
         */
        public void snapshot(Rect rect, OnSuccessListener<Bitmap> onSnapshot) {
            // The whole view is drawn first, into a bitmap of at least 1×1 pixels, so createBitmap
            // does not fail before the view has been laid out.
            Bitmap whole = Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()), Bitmap.Config.ARGB_8888);
            mapView.draw(new Canvas(whole));
            Rect part = new Rect(rect);
            // Clips the requested rectangle to the bitmap: (−20, 10, 80, 60) on a 50×50 view
            // becomes (0, 10, 50, 50). A rectangle wholly outside the view gives the whole picture
            // instead.
            if (!part.intersect(0, 0, whole.getWidth(), whole.getHeight())) {
                part.set(0, 0, whole.getWidth(), whole.getHeight());
            }
            // Answers synchronously, on the calling thread.
            onSnapshot.onSuccess(Bitmap.createBitmap(whole, part.left, part.top, part.width(), part.height()));
        }

        private boolean onMapTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    if (statusListener != null) {
                        statusListener.onMapStatusChangeStart(new MapStatus(getCenterPosition()));
                    }
                    // The down event must be consumed for the move and up events of the same
                    // gesture to arrive here.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Worked example: dragging 100 px right and 50 px down from (30.0, 120.0)
                    // moves the centre to (30.0005, 119.999).
                    LatLng from = getCenterPosition();
                    // Dragging right or down shows what lies west or north of the centre.
                    center = new LatLng(from.getLatitude() + (event.getY() - lastY) * DEGREES_PER_PIXEL,
                            from.getLongitude() - (event.getX() - lastX) * DEGREES_PER_PIXEL);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (statusListener != null) {
                        statusListener.onMapStatusChange(new MapStatus(center));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (statusListener != null) {
                        statusListener.onMapStatusChangeFinish(new MapStatus(getCenterPosition()));
                    }
                    // Reports a click at the end of each gesture, so accessibility services see
                    // this touch handling as a click.
                    view.performClick();
                    return true;
            }
            return false;
        }

        /**
         * These run only once the Picker has been added as an observer of the screen's lifecycle.
         * Each one forwards to the MapView only after attachToMapView has created it.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume() {
            if (mapView != null) {
                mapView.onResume();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause() {
            if (mapView != null) {
                mapView.onPause();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            if (mapView != null) {
                mapView.onDestroy();
            }
        }
    }
}
