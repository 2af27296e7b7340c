/*
 * Binds item_pay, holding a type image, a selection checkbox and a pay type text under a
 * RelativeLayout root; inflate creates the view, and bind resolves the three children before the
 * private constructor stores them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PayItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView typeImage;

  public final CheckBox selectCheckBox;

  public final TextView payTypeText;

  private PayItemBinding(RelativeLayout rootView, ImageView typeImage,
      CheckBox selectCheckBox, TextView payTypeText) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.selectCheckBox = selectCheckBox;
    this.payTypeText = payTypeText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static PayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is left to addView, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayItemBinding bind(View rootView) {
    int id;
    // Lookups run iv_type_img, select_cb, tv_payType; id tracks the current one, so if select_cb
    // is missing, the first lookup passes, the break fires and the error names select_cb.
    missingId: {
      id = R.id.iv_type_img;
      ImageView typeImage = (ImageView) rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCheckBox = (CheckBox) rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView payTypeText = (TextView) rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      // All three were found; the root must be a RelativeLayout, or the cast throws.
      return new PayItemBinding((RelativeLayout) rootView, typeImage, selectCheckBox, payTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
