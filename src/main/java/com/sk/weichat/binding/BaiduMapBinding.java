/*
 * Holds typed references into the activity_baidu_map layout: a RelativeLayout root, a Baidu
 * MapView and the iv_title_left image. inflate builds the view tree and hands it to bind. bind
 * looks up each child in a fixed order and either constructs the holder or throws, naming the
 * first ID not found. getRoot and getRootLayout return the same root object, typed once as View
 * for the ViewBinding interface and once as RelativeLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.sk.weichat.R;

public final class BaiduMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView titleLeftImage;

    private BaiduMapBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MapView mapView,
            @NonNull ImageView titleLeftImage) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.titleLeftImage = titleLeftImage;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaiduMapBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated with attach false, so parent only supplies layout
        // parameters. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_baidu_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaiduMapBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, and a break leaves it on the failing ID. For example,
        // if bmapView is found but iv_title_left is not, the message names iv_title_left.
        int id;
        missingId:
        {
            id = R.id.bmapView;
            MapView mapView = view.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView titleLeftImage = view.findViewById(id);
            if (titleLeftImage == null) {
                break missingId;
            }

            // The view passed in must be a RelativeLayout, or the cast throws ClassCastException.
            return new BaiduMapBinding((RelativeLayout) view, mapView, titleLeftImage);
        }
        // getResourceName turns the integer ID into its full resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
