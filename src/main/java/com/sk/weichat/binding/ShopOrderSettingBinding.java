/*
 * Binds the two views of R.layout.activity_shop_order_setting, a RelativeLayout and an ImageView,
 * under a LinearLayout root. bind looks them up in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopOrderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout autoSelectRl;

  @NonNull
  public final ImageView nameArrowImg;

  private ShopOrderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoSelectRl, @NonNull ImageView nameArrowImg) {
    this.rootView = rootView;
    this.autoSelectRl = autoSelectRl;
    this.nameArrowImg = nameArrowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is always done separately with addView, so inflate returns the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.activity_shop_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * autoSelectRl is checked before nameArrowImg. When both are missing, the message names
   * auto_select_rl, because id is set before each lookup and the first break stops the search.
   */
  @NonNull
  public static ShopOrderSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_select_rl;
      RelativeLayout autoSelectRl = (RelativeLayout) rootView.findViewById(id);
      if (autoSelectRl == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = (ImageView) rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      // Created only after both lookups succeed. Casting the root to LinearLayout means the
      // layout's top element must be one.
      return new ShopOrderSettingBinding((LinearLayout) rootView, autoSelectRl, nameArrowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
