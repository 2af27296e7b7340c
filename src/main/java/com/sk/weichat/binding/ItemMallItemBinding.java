/*
 * Binds the item_mall_item row: an add image, product name, quantity input, sale price and rounded
 * image, under a LinearLayout root. Both inflate overloads hand the inflated view to bind. bind
 * finds the five children in order and returns a binding only when all exist, otherwise throwing
 * with the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.NumberInputView;

public final class ItemMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, while the item_mall_item2 binding reads its own iv_add as a TextView. Each
   * binding reads only its own layout, so the types do not clash.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NumberInputView numInputView;

  @NonNull
  public final TextView salesPriceTv;

  /**
   * A makeramen RoundedImageView, filled from the view with ID sdv.
   */
  @NonNull
  public final RoundedImageView image;

  private ItemMallItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView nameTv, @NonNull NumberInputView numInputView,
      @NonNull TextView salesPriceTv, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.nameTv = nameTv;
    this.numInputView = numInputView;
    this.salesPriceTv = salesPriceTv;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, because the inflater is told not to attach. addView
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Five lookups in field order. If numinputView and sdv are both absent, the exception names
    // numinputView.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numinputView;
      NumberInputView numInputView = rootView.findViewById(id);
      if (numInputView == null) {
        break missingId;
      }

      id = R.id.salesPrice_tv;
      TextView salesPriceTv = rootView.findViewById(id);
      if (salesPriceTv == null) {
        break missingId;
      }

      id = R.id.sdv;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child resolves, so a wrong root type
      // throws ClassCastException at this point.
      return new ItemMallItemBinding((LinearLayout) rootView, ivAdd, nameTv, numInputView,
          salesPriceTv, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
