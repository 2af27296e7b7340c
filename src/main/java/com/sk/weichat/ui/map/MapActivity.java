/*
 * Shows one place read from the intent extras on an embedded map and offers to open it in another
 * map app. onCreate reads latitude, longitude and address, wires the back and navigation icons,
 * and hands the map container to a MapHelper picker. The marker and the camera move are queued
 * until the picker reports the map attached.
 */
package com.sk.weichat.ui.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMapBinding;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * Shows a place on the map: extras latitude, longitude and address (its label). The navigation
 * icon hands the place to the phone's map apps.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing coordinate extra falls back to 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        String address = getIntent().getStringExtra("address");
        ActivityMapBinding binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        binding.titleLeftIcon.setOnClickListener(v -> finish());
        binding.addressText.setText(address);

        MapHelper.Picker picker = MapHelper.getInstance().getPicker(this);
        // The picker is registered as a lifecycle observer so it can follow this activity's
        // lifecycle.
        getLifecycle().addObserver(picker);
        picker.attachToMapView(binding.mapViewContainer, () -> {
            // These calls sit in the attach callback because the map must exist before a marker is
            // added or the camera moved.
            picker.addCenterMarker(R.drawable.ic_position, "pos");
            picker.moveMap(new MapHelper.LatLng(latitude, longitude));
        });
        binding.dhIcon.setOnClickListener(v -> {
            // For latitude 31.2, longitude 121.5 and address "A B" this builds
            // "geo:31.2,121.5?q=31.2,121.5(A%20B)", so the address becomes the label of the
            // queried point.
            Uri place = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(address) + ")");
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, place), address));
        });
    }
}
