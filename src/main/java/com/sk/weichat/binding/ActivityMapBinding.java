/*
 * Wraps the activity_map layout: a RelativeLayout root with an address text, the dh image, a left
 * title icon and a FrameLayout container for the map view. inflate creates the layout root,
 * attaches it to a parent only when asked, and hands it to bind. bind finds the four children by
 * id in declaration order, building the binding when all exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView dhIcon;

  @NonNull
  public final ImageView titleLeftIcon;

  /**
   * Only the container is bound here. Whatever is placed inside it at runtime is not reached
   * through this binding.
   */
  @NonNull
  public final FrameLayout mapViewContainer;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView dhIcon, @NonNull ImageView titleLeftIcon,
      @NonNull FrameLayout mapViewContainer) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.dhIcon = dhIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.mapViewContainer = mapViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind. A true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order of checks: address_tv, dh_iv, iv_title_left, map_view_container. The first one
      // absent is the one reported.
      id = R.id.address_tv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.dh_iv;
      ImageView dhIcon = rootView.findViewById(id);
      if (dhIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      // titleLeftIcon is typed as plain ImageView. Any ImageView subclass found under
      // iv_title_left passes the cast.
      ImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens after all child lookups succeed.
      return new ActivityMapBinding((RelativeLayout) rootView, addressText, dhIcon, titleLeftIcon,
          mapViewContainer);
    }
    // id holds the failed lookup's value when control leaves the block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
