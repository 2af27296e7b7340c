/*
 * Wraps the head_for_orderfragment layout, holding a Button and a ClearEditText. Bind looks up
 * search_btn and then search_edit and throws naming the first one absent. Both inflate overloads
 * funnel into bind.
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
import com.sk.weichat.view.ClearEditText;

public final class OrderSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ClearEditText searchEdit;

  private OrderSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button searchButton,
      @NonNull ClearEditText searchEdit) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no parent-derived layout params and is not attached.
   */
  @NonNull
  public static OrderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.head_for_orderfragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.search_btn;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // search_edit must be a ClearEditText; any other view class throws ClassCastException on
      // this assignment.
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout. If both ids are absent, only search_btn is reported.
      return new OrderSearchHeaderBinding((LinearLayout) rootView, searchButton, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
