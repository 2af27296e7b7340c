/*
 * Inflates or wraps the area-goods fragment layout and holds typed references to six of its views,
 * with the LinearLayout root kept privately and returned by getRoot. Both inflate overloads create
 * the view tree detached, optionally add it to the parent, and then pass it to bind. bind looks up
 * each view by id in a fixed order and throws with the resource name of the first one not found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class AreaGoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footImage;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView adRecyclerView;

  private AreaGoodsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView footImage,
      @NonNull LinearLayout adLayout, @NonNull TextView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView adRecyclerView) {
    this.rootView = rootView;
    this.footImage = footImage;
    this.adLayout = adLayout;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.adRecyclerView = adRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. When attachToParent is true
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_activity_area_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaGoodsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    // Lookups run in declaration order, so if several views are missing the exception names the
    // first one checked, starting with R.id.iv_footImg.
    missingId: {
      id = R.id.iv_footImg;
      ImageView footImage = rootView.findViewById(id);
      if (footImage == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.noDataTV;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView adRecyclerView = rootView.findViewById(id);
      if (adRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new AreaGoodsFragmentBinding((LinearLayout) rootView, footImage, adLayout, noDataView,
          recyclerView, contentLayout, adRecyclerView);
    }
    // Reached only through a break, with id holding the last id tried; e.g. if R.id.ll_ad is
    // absent, id holds that value and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
