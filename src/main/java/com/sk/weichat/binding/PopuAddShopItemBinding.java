/*
 * Binds the popu_add_shop_item layout, a LinearLayout root with two TextViews. inflate builds it,
 * and bind finds the two TextViews by id, reusing the root itself as the container field. Only the
 * TextView lookups can fail with the missing-view exception.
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

import com.sk.weichat.R;

public final class PopuAddShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonShopTv;

  /**
   * Same object as the root, exposed as a public field; getRoot returns it too.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView setMealShopTv;

  private PopuAddShopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commonShopTv,
      @NonNull LinearLayout container, @NonNull TextView setMealShopTv) {
    this.rootView = rootView;
    this.commonShopTv = commonShopTv;
    this.container = container;
    this.setMealShopTv = setMealShopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuAddShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAddShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_add_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAddShopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.commonShop_tv;
      TextView commonShopTv = (TextView) rootView.findViewById(id);
      if (commonShopTv == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is needed and id is left
      // untouched. A missing setMealShop_tv is still reported correctly because id is set again
      // before that lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.setMealShop_tv;
      TextView setMealShopTv = (TextView) rootView.findViewById(id);
      if (setMealShopTv == null) {
        break missingId;
      }

      // rootView is cast twice, once above for container and once here, both to LinearLayout, so
      // both fields hold the same reference.
      return new PopuAddShopItemBinding((LinearLayout) rootView, commonShopTv, container,
          setMealShopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
