/*
 * Exposes the views of the item_shop_specs_classify layout: a LinearLayout root holding an
 * ImageView, a RecyclerView and three TextViews. Either inflate method builds the tree from that
 * layout and passes it to bind, which looks up each child by id and wraps them in one object.
 * Callers may also call bind directly on a view they inflated themselves. If any of the five
 * children is absent, no binding is returned and the exception names the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopSpecsClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvValue;

  /**
   * The only constructor is private, so an instance exists only after bind has found all five
   * views.
   */
  private ShopSpecsClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandle,
      @NonNull RecyclerView rvValue, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.rvValue = rvValue;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSpecsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes have no effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSpecsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams here and the
    // add happens below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_shop_specs_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSpecsClassifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order written. The first null breaks out with id still naming that view,
    // so a layout missing both rv_value and tv_edit reports only rv_value.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = rootView.findViewById(id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.rv_value;
      RecyclerView rvValue = rootView.findViewById(id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ShopSpecsClassifyBinding((LinearLayout) rootView, ivHandle, rvValue, tvDelete,
          tvEdit, tvValue);
    }
    // getResourceName gives the full package:id/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
