/*
 * Holds typed references to the item_goods_set_meal layout: a labels view and three text views
 * under a LinearLayout root. inflate builds the view tree and passes it to bind, which resolves
 * every child by ID. A binding is returned only when all four children are found; otherwise a
 * NullPointerException reports the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.sk.weichat.R;

public final class ItemGoodsSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView selectCount;

  private ItemGoodsSetMealBinding(@NonNull LinearLayout rootLayout, @NonNull LabelsView labels,
      @NonNull TextView groupName, @NonNull TextView name, @NonNull TextView selectCount) {
    this.rootLayout = rootLayout;
    this.labels = labels;
    this.groupName = groupName;
    this.name = name;
    this.selectCount = selectCount;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGoodsSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the row joins the parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_goods_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSetMealBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run in the order labels, tv_groupName, tv_name, tv_seleteCount, so when several are
    // absent the message names the earliest one. The selectCount field reads the ID spelled
    // R.id.tv_seleteCount.
    missingId:
    {
      id = R.id.labels;
      // findViewById searches rootView and its descendants only, so a view with this ID elsewhere
      // in the window is not found.
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_seleteCount;
      TextView selectCount = rootView.findViewById(id);
      if (selectCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException, after every lookup has passed.
      return new ItemGoodsSetMealBinding((LinearLayout) rootView, labels, groupName, name,
          selectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
