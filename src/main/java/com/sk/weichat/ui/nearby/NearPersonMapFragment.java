/*
 * Runs the same nearby-user query as the list fragment but draws each result as a map marker. The
 * MapView is created in code inside map_view_container, and the fragment's onResume, onPause and
 * onDestroy are passed on to it. showMarkers redraws every marker from users and does nothing
 * while the map is missing. This means an answer that arrives first is drawn when initData runs.
 * Errors are silent here.
 */
package com.sk.weichat.ui.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 附近的人, on the map (fragment_nearby_map): a marker for each user near this phone who shares a
 * place, of the sex asked for ("" anyone, "1" men, "0" women).
 */
public class NearPersonMapFragment extends CachedViewFragment {
    private final List<User> users = new ArrayList<>();
    /**
     * Null until initData runs with isCreated set, and null again after onDestroy. Every use
     * checks for this.
     */
    private MapView mapView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby_map;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isCreated) {
        if (isCreated) {
            // The shared layout's pager, navigation and location controls are hidden because this
            // screen does not use them.
            findView(R.id.vp_nearby).setVisibility(View.GONE);
            findView(R.id.daohang).setVisibility(View.GONE);
            findView(R.id.iv_location).setVisibility(View.GONE);
            mapView = new MapView(getContext());
            ((android.widget.FrameLayout) findView(R.id.map_view_container)).addView(mapView);
        }
        showMarkers();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
            // Set to null after destruction, so a late network answer calling showMarkers skips
            // the map instead of touching a destroyed view.
            mapView = null;
        }
        super.onDestroy();
    }

    /**
     * Loads the users near the phone again, of this sex; their markers show once the answer comes
     * and the map is there.
     */
    public void loadWithFilter(String sex) {
        UserSession session = UserSession.getInstance(MyApplication.getContext());
        Map<String, String> params = new HashMap<>();
        // The location is not kept here, since markers use each user's own place rather than a
        // distance.
        params.put("latitude", String.valueOf(MyApplication.getInstance().getLocationHelper().getLatitude()));
        params.put("longitude", String.valueOf(MyApplication.getInstance().getLocationHelper().getLongitude()));
        params.put("pageIndex", "0");
        params.put("pageSize", "20");
        if (!TextUtils.isEmpty(sex)) {
            params.put("sex", sex);
        }
        HttpManager.get().url(session.getConfig().nearbyUserUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<User>(User.class) {
                    @Override
                    public void onResponse(ArrayResult<User> result) {
                        // A failed answer clears the list, which removes every marker, and no
                        // message is shown.
                        users.clear();
                        if (result.getResultCode() == Result.CODE_SUCCESS && result.getData() != null) {
                            users.addAll(result.getData());
                        }
                        showMarkers();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        users.clear();
                        showMarkers();
                    }
                });
    }

    private void showMarkers() {
        if (mapView == null) {
            return;
        }
        // All overlays are removed first, so markers from an earlier filter do not stay beside the
        // new ones.
        mapView.getMap().clear();
        for (User user : users) {
            // Users are skipped when they have no location or when either coordinate is exactly 0.
            // For example, a user at latitude 0, longitude 30 gets no marker.
            if (user.getLoc() != null && user.getLoc().getLat() != 0 && user.getLoc().getLng() != 0) {
                mapView.getMap().addOverlay(new MarkerOptions()
                        .position(new LatLng(user.getLoc().getLat(), user.getLoc().getLng()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_position)));
            }
        }
    }
}
