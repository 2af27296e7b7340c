/*
 * Binds the item_promotion_price layout: two edit fields and two marquee text views are found by
 * ID under a LinearLayout root and kept in final fields. inflate and bind are the only ways in,
 * and bind checks the four children in a fixed order, stopping at the first one that is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.TextViewMarquee;

public final class PromotionPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ClearEditText, so a plain EditText under et_number would fail the assignment in bind.
   */
  @NonNull
  public final ClearEditText numberEdit;

  @NonNull
  public final EditText promotionalPriceEdit;

  @NonNull
  public final TextViewMarquee discountText;

  @NonNull
  public final TextViewMarquee specsText;

  private PromotionPriceBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText numberEdit,
      @NonNull EditText promotionalPriceEdit, @NonNull TextViewMarquee discountText,
      @NonNull TextViewMarquee specsText) {
    this.rootView = rootView;
    this.numberEdit = numberEdit;
    this.promotionalPriceEdit = promotionalPriceEdit;
    this.discountText = discountText;
    this.specsText = specsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_promotion_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The order of lookups sets which ID is reported: with et_number present and
      // et_promotional_price absent, the message names et_promotional_price even if later views
      // are also missing.
      id = R.id.et_number;
      ClearEditText numberEdit = rootView.findViewById(id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.et_promotional_price;
      EditText promotionalPriceEdit = rootView.findViewById(id);
      if (promotionalPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextViewMarquee discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextViewMarquee specsText = rootView.findViewById(id);
      if (specsText == null) {
        break missingId;
      }

      // All four lookups passed; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new PromotionPriceBinding((LinearLayout) rootView, numberEdit, promotionalPriceEdit,
          discountText, specsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
