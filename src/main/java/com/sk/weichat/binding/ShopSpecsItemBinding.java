/*
 * Inflates or wraps the item_dialog_shop_specs layout, holding its cb_content check box and the
 * root LinearLayout, which is also exposed as container. Either inflate method ends in bind, where
 * a missing cb_content becomes a NullPointerException carrying its resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopSpecsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  private ShopSpecsItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSpecsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSpecsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_shop_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSpecsItemBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the message after the labeled block names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cb_content;
      CheckBox checkBox = rootView.findViewById(R.id.cb_content);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast only once the check box is found. A root of another type then fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout container = (LinearLayout) rootView;

      return new ShopSpecsItemBinding((LinearLayout) rootView, checkBox, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
