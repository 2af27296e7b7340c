/*
 * Inflates or wraps the activity_address_manager layout and holds typed references to its create
 * button and swipe list, so callers avoid repeated view lookups. Both inflate overloads funnel
 * into bind, which checks every required child and throws naming the first one absent. The
 * constructor is private, so each instance comes from bind with all fields set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class AddressManagerBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootLayout;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private AddressManagerBinding(@NonNull MyLinearLayout rootLayout, @NonNull Button createBtn,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.createBtn = createBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new view itself rather than
    // the parent, so bind always receives the layout root; attachment is then done by hand.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MyLinearLayout; any other root type throws
      // ClassCastException here.
      return new AddressManagerBinding((MyLinearLayout) rootView, createBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
