/*
 * Binds the fragment_nearby_map layout: a RelativeLayout root holding two ImageViews, a
 * FrameLayout and a ViewPager. Callers either inflate the layout or bind an existing view. Bind
 * finds the four children by id in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws with the missing view's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;

public final class FragmentNearbyMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView daohang;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ViewPager vpNearby;

  private FragmentNearbyMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView daohang,
      @NonNull ImageView ivLocation, @NonNull FrameLayout mapViewContainer,
      @NonNull ViewPager vpNearby) {
    this.rootView = rootView;
    this.daohang = daohang;
    this.ivLocation = ivLocation;
    this.mapViewContainer = mapViewContainer;
    this.vpNearby = vpNearby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new view is returned, then adds it by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nearby_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The checks run in the order daohang, iv_location, map_view_container, vp_nearby, and the
      // first absent view is the one reported.
      id = R.id.daohang;
      ImageView daohang = rootView.findViewById(id);
      if (daohang == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.vp_nearby;
      ViewPager vpNearby = rootView.findViewById(id);
      if (vpNearby == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups have passed.
      return new FragmentNearbyMapBinding((RelativeLayout) rootView, daohang, ivLocation,
          mapViewContainer, vpNearby);
    }
    // Maps the int id back to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
