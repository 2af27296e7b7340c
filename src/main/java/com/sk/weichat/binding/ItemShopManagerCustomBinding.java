/*
 * Binds the item_shop_manager_custom layout the same way as the business row binding: inflate
 * creates the tree, optionally adds it to the parent, and bind resolves the one required CheckBox.
 * The lookup uses the same cb_business id, but it is searched for in this layout.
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

public final class ItemShopManagerCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBusiness;

  private ItemShopManagerCustomBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBusiness) {
    this.rootView = rootView;
    this.cbBusiness = cbBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopManagerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopManagerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the parent only sets layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_shop_manager_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopManagerCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cb_business is missing, id still holds it, and the exception below names it.
      id = R.id.cb_business;
      CheckBox cbBusiness = rootView.findViewById(id);
      if (cbBusiness == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemShopManagerCustomBinding((LinearLayout) rootView, cbBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
