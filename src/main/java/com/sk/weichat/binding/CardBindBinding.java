/*
 * Binds the item_cardbind row: a RelativeLayout root holding three ImageViews and three TextViews
 * that callers fill through the public fields. inflate builds the view tree and hands it to bind,
 * which resolves every child ID in a fixed order and either returns a fully populated binding or
 * throws, so a returned instance never has a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CardBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgUnionpay;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final TextView tvBankAcctName;

  @NonNull
  public final TextView tvBankAcctNo;

  @NonNull
  public final TextView tvType;

  /**
   * Only reached from bind after every lookup succeeded, so it stores references without checking
   * them.
   */
  private CardBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgUnionpay, @NonNull ImageView imgUnlock,
      @NonNull TextView tvBankAcctName, @NonNull TextView tvBankAcctNo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgUnionpay = imgUnionpay;
    this.imgUnlock = imgUnlock;
    this.tvBankAcctName = tvBankAcctName;
    this.tvBankAcctNo = tvBankAcctNo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below; id always
    // holds the ID that was being searched when the jump happened.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_unionpay;
      ImageView imgUnionpay = rootView.findViewById(id);
      if (imgUnionpay == null) {
        break missingId;
      }

      id = R.id.img_unlock;
      ImageView imgUnlock = rootView.findViewById(id);
      if (imgUnlock == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new CardBindBinding((RelativeLayout) rootView, imgCheck, imgUnionpay, imgUnlock,
          tvBankAcctName, tvBankAcctNo, tvType);
    }
    // Worked case: if img_check and img_unionpay are found but img_unlock is not, id still equals
    // R.id.img_unlock here, so the message ends with that entry's full resource name from
    // getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
