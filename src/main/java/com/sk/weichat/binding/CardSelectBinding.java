/*
 * Holds typed references into the item_card_select row: a RelativeLayout root with an ImageView, a
 * CheckBox and two TextViews. Calling code gets an instance only through inflate or bind; bind
 * checks each required child in field order and stops at the first absent one, reporting it by
 * name.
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

public final class CardSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUnionpay;

  @NonNull
  public final CheckBox selectCb;

  @NonNull
  public final TextView tvBankAcctName;

  @NonNull
  public final TextView tvBankAcctNo;

  private CardSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUnionpay,
      @NonNull CheckBox selectCb, @NonNull TextView tvBankAcctName,
      @NonNull TextView tvBankAcctNo) {
    this.rootView = rootView;
    this.imgUnionpay = imgUnionpay;
    this.selectCb = selectCb;
    this.tvBankAcctName = tvBankAcctName;
    this.tvBankAcctNo = tvBankAcctNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its layout_width
    // and layout_height attributes are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_unionpay;
      ImageView imgUnionpay = rootView.findViewById(id);
      if (imgUnionpay == null) {
        break missingId;
      }

      // select_cb must resolve to a CheckBox; a view of another class under this ID fails the
      // assignment's cast at runtime rather than being reported as missing.
      id = R.id.select_cb;
      CheckBox selectCb = rootView.findViewById(id);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.tv_bankAcctName;
      TextView tvBankAcctName = rootView.findViewById(id);
      if (tvBankAcctName == null) {
        break missingId;
      }

      id = R.id.tv_bankAcctNo;
      TextView tvBankAcctNo = rootView.findViewById(id);
      if (tvBankAcctNo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, which holds when the
      // view came from inflate above.
      return new CardSelectBinding((RelativeLayout) rootView, imgUnionpay, selectCb,
          tvBankAcctName, tvBankAcctNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
