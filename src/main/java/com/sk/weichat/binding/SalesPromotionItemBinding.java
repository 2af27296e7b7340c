/*
 * Binds the item_sales_promotion_item layout: bind finds three EditTexts for limited purchase,
 * original cost and shop name, a delete image and an activity price text, and keeps them with the
 * LinearLayout root. Each lookup must succeed before the next runs, and the first missing ID stops
 * bind with a NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SalesPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under et_limited_purchase; like the other two edit fields it is a plain EditText.
   */
  @NonNull
  public final EditText limitedPurchaseEdit;

  @NonNull
  public final EditText originalCostEdit;

  @NonNull
  public final EditText shopNameEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView activityPriceText;

  private SalesPromotionItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText limitedPurchaseEdit, @NonNull EditText originalCostEdit,
      @NonNull EditText shopNameEdit, @NonNull ImageView deleteImage,
      @NonNull TextView activityPriceText) {
    this.rootView = rootView;
    this.limitedPurchaseEdit = limitedPurchaseEdit;
    this.originalCostEdit = originalCostEdit;
    this.shopNameEdit = shopNameEdit;
    this.deleteImage = deleteImage;
    this.activityPriceText = activityPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the item's own root; parent only provides
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPromotionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.et_limited_purchase;
      EditText limitedPurchaseEdit = rootView.findViewById(id);
      if (limitedPurchaseEdit == null) {
        break missingId;
      }

      id = R.id.et_original_cost;
      EditText originalCostEdit = rootView.findViewById(id);
      if (originalCostEdit == null) {
        break missingId;
      }

      // The ID is the mixed-case et_shopName, used exactly as declared in R.
      id = R.id.et_shopName;
      EditText shopNameEdit = rootView.findViewById(id);
      if (shopNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView activityPriceText = rootView.findViewById(id);
      if (activityPriceText == null) {
        break missingId;
      }

      // All five children are present here; the LinearLayout cast of the root is the last check
      // that can fail.
      return new SalesPromotionItemBinding((LinearLayout) rootView, limitedPurchaseEdit,
          originalCostEdit, shopNameEdit, deleteImage, activityPriceText);
    }
    // Example: with the three edit fields found but iv_delete missing, id is iv_delete and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
