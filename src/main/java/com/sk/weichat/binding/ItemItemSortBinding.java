/*
 * Holds typed references to the item_item_sort row under a RelativeLayout root: four images, two
 * text views and a checkbox. inflate builds the tree and passes it to bind. bind looks up all
 * seven children by ID in a fixed order and returns a binding only when each is present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemItemSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView handleImage;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final TextView salesPriceText;

  /**
   * Typed as ImageView, so the view with the sdv ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView sdvImage;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView nameText;

  private ItemItemSortBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView deleteImage,
      @NonNull ImageView handleImage, @NonNull ImageView upImage,
      @NonNull TextView salesPriceText, @NonNull ImageView sdvImage,
      @NonNull CheckBox selectCheckBox, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.deleteImage = deleteImage;
    this.handleImage = handleImage;
    this.upImage = upImage;
    this.salesPriceText = salesPriceText;
    this.sdvImage = sdvImage;
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row while it stays detached; attaching waits for
    // the check below.
    View root = inflater.inflate(R.layout.item_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSortBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // The order is iv_delete, iv_handle, iv_up, salesPrice_tv, sdv, select_cb, tv_name. If only
    // select_cb and tv_name are absent, the first five lookups pass, id is R.id.select_cb at the
    // break, and the message names select_cb.
    missingId:
    {
      id = R.id.iv_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView handleImage = rootView.findViewById(id);
      if (handleImage == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.salesPrice_tv;
      TextView salesPriceText = rootView.findViewById(id);
      if (salesPriceText == null) {
        break missingId;
      }

      id = R.id.sdv;
      // The typed assignment casts the result, so a view with this ID that is not an ImageView
      // throws ClassCastException instead of reaching the missing-ID path.
      ImageView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so several bindings use this same tv_name ID.
      // The search still covers only this row's subtree.
      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the root is not a RelativeLayout,
      // even after all seven children were found.
      return new ItemItemSortBinding((RelativeLayout) rootView, deleteImage, handleImage, upImage,
          salesPriceText, sdvImage, selectCheckBox, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
