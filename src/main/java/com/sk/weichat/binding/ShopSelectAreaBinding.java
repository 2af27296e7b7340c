/*
 * Wraps the activity_shop_select_area layout, whose LinearLayout root holds one RecyclerView,
 * list_view. inflate creates the tree and always goes through bind, which resolves the list once
 * and stores both views in final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  private ShopSelectAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout's own root, and bind needs the layout's root. addView attaches the root afterwards on
    // request.
    View root = inflater.inflate(R.layout.activity_shop_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSelectAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
int id;
missingId: {
    RecyclerView listView = rootView.findViewById(R.id.list_view);
    if (listView == null) {
      id = R.id.list_view;
      break missingId;
    }

    return new ShopSelectAreaBinding((LinearLayout) rootView, listView);
}
// This point is reached only when list_view is missing. getResourceName turns the numeric id into
// its package:type/entry name so the exception message is readable.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
