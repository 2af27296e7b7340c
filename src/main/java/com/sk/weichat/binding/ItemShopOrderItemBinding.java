/*
 * Binds the item_shop_order_item layout, which needs a RoundImageView and a TextView under a
 * LinearLayout root. bind looks up those two ids and reuses the root itself as contentLayout. A
 * binding is returned only when both lookups succeed; otherwise bind throws.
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
import com.sk.weichat.view.RoundImageView;

public final class ItemShopOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView shopLogo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  private ItemShopOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView shopLogo, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.shopLogo = shopLogo;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent supply layout params without adding the view; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop;
      RoundImageView shopLogo = rootView.findViewById(id);
      if (shopLogo == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it and getRoot() return the same object; because no
      // lookup is done, this step cannot fail and leaves id unchanged.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // If tv_name is missing, id still holds R.id.tv_name, since the contentLayout step did not
      // touch it, so the message names tv_name.
      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Both casts assume a LinearLayout root; any other type throws ClassCastException.
      return new ItemShopOrderItemBinding((LinearLayout) rootView, shopLogo, contentLayout,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
