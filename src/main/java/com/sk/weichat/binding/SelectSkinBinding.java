/*
 * Binds the layout_select_skin tree, a LinearLayout root holding nine Buttons, into a holder whose
 * container field is the root itself. inflate creates the tree and calls bind, which looks up the
 * nine button ids in a fixed order and throws on the first one absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button beautyFilter;

  @NonNull
  public final Button coolFilter;

  @NonNull
  public final Button evergreenFilter;

  @NonNull
  public final Button originalFilter;

  @NonNull
  public final Button romanceFilter;

  /**
   * Not a child view: bind fills it with the root cast to LinearLayout, so container and getRoot()
   * are one object and never null.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button sunriseFilter;

  @NonNull
  public final Button sunsetFilter;

  @NonNull
  public final Button tenderFilter;

  @NonNull
  public final Button warmFilter;

  private SelectSkinBinding(@NonNull LinearLayout rootView, @NonNull Button beautyFilter,
      @NonNull Button coolFilter, @NonNull Button evergreenFilter, @NonNull Button originalFilter,
      @NonNull Button romanceFilter, @NonNull LinearLayout container, @NonNull Button sunriseFilter,
      @NonNull Button sunsetFilter, @NonNull Button tenderFilter, @NonNull Button warmFilter) {
    this.rootView = rootView;
    this.beautyFilter = beautyFilter;
    this.coolFilter = coolFilter;
    this.evergreenFilter = evergreenFilter;
    this.originalFilter = originalFilter;
    this.romanceFilter = romanceFilter;
    this.container = container;
    this.sunriseFilter = sunriseFilter;
    this.sunsetFilter = sunsetFilter;
    this.tenderFilter = tenderFilter;
    this.warmFilter = warmFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root. The parent, when given, still
    // supplies LayoutParams, and a true flag needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_select_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.beauty_filter;
      Button beautyFilter = rootView.findViewById(id);
      if (beautyFilter == null) {
        break missingId;
      }

      id = R.id.cool_filter;
      Button coolFilter = rootView.findViewById(id);
      if (coolFilter == null) {
        break missingId;
      }

      id = R.id.evergreen_filter;
      Button evergreenFilter = rootView.findViewById(id);
      if (evergreenFilter == null) {
        break missingId;
      }

      id = R.id.original_filter;
      Button originalFilter = rootView.findViewById(id);
      if (originalFilter == null) {
        break missingId;
      }

      id = R.id.romance_filter;
      Button romanceFilter = rootView.findViewById(id);
      if (romanceFilter == null) {
        break missingId;
      }

      // The cast sits between lookups only because of field order and does no search. If the root
      // is not a LinearLayout it throws ClassCastException here, before the remaining four buttons
      // are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sunrise_filter;
      Button sunriseFilter = rootView.findViewById(id);
      if (sunriseFilter == null) {
        break missingId;
      }

      id = R.id.sunset_filter;
      Button sunsetFilter = rootView.findViewById(id);
      if (sunsetFilter == null) {
        break missingId;
      }

      id = R.id.tender_filter;
      Button tenderFilter = rootView.findViewById(id);
      if (tenderFilter == null) {
        break missingId;
      }

      id = R.id.warm_filter;
      Button warmFilter = rootView.findViewById(id);
      if (warmFilter == null) {
        break missingId;
      }

      // All nine buttons were found. rootView is cast again, yielding the same object as
      // container.
      return new SelectSkinBinding((LinearLayout) rootView, beautyFilter, coolFilter,
          evergreenFilter, originalFilter, romanceFilter, container, sunriseFilter, sunsetFilter,
          tenderFilter, warmFilter);
    }
    // Example: with sunset_filter absent, id ends as R.id.sunset_filter, so tender_filter and
    // warm_filter are never searched and only sunset_filter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
