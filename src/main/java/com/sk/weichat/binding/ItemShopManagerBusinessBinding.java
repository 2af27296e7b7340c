/*
 * Binds the item_shop_manager_business layout, whose LinearLayout root holds one required
 * CheckBox. inflate builds the tree without attaching it during inflation, optionally adds it
 * afterwards and passes it to bind. bind looks up cb_business and throws a NullPointerException
 * naming that id if it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public final class ItemShopManagerBusinessBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final CheckBox cbBusiness;

  private ItemShopManagerBusinessBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull CheckBox cbBusiness) {
    this.rootView = rootView;
    this.cbBusiness = cbBusiness;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopManagerBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopManagerBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_shop_manager_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopManagerBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id the failure message can name is cb_business.
      id = R.id.cb_business;
      CheckBox cbBusiness = rootView.findViewById(id);
      if (cbBusiness == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemShopManagerBusinessBinding((android.widget.LinearLayout) rootView,
          cbBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
