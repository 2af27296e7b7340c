/*
 * Holds typed references to the views of the activity_receipt_pay_money layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up fourteen child
 * views by ID in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException naming the first absent ID. The fields are final and set once, so
 * an instance always points at one view tree.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.KeyboardxView;

public final class ActivityReceiptPayMoneyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  private final LinearLayout rootView;

  public final EditText etTransfer;

  public final TextView fixedDescTv;

  public final TextView fixedMoneyTv;

  /**
   * Bound to the view with ID ll1, so a search for an ID matching the field name will not find it.
   */
  public final LinearLayout firstLayout;

  /**
   * Bound to the view with ID ll2.
   */
  public final LinearLayout secondLayout;

  public final RoundedImageView payAvatarIv;

  public final TextView payNameTv;

  public final Button transferBtn;

  public final TextView transferDescTv;

  public final TextView transferDwTv;

  public final TextView transferEditDescTv;

  public final TextView transferJeTv;

  public final KeyboardxView transferKeyboard;

  public final TextView tv1;

  /**
   * Private, so only bind creates instances, and only after each lookup has returned non-null.
   */
  private ActivityReceiptPayMoneyBinding(LinearLayout rootView, EditText etTransfer,
      TextView fixedDescTv, TextView fixedMoneyTv, LinearLayout firstLayout,
      LinearLayout secondLayout, RoundedImageView payAvatarIv, TextView payNameTv, Button transferBtn,
      TextView transferDescTv, TextView transferDwTv, TextView transferEditDescTv,
      TextView transferJeTv, KeyboardxView transferKeyboard, TextView tv1) {
    this.rootView = rootView;
    this.etTransfer = etTransfer;
    this.fixedDescTv = fixedDescTv;
    this.fixedMoneyTv = fixedMoneyTv;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.payAvatarIv = payAvatarIv;
    this.payNameTv = payNameTv;
    this.transferBtn = transferBtn;
    this.transferDescTv = transferDescTv;
    this.transferDwTv = transferDwTv;
    this.transferEditDescTv = transferEditDescTv;
    this.transferJeTv = transferJeTv;
    this.transferKeyboard = transferKeyboard;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and handled by addView below. A non-null parent still lets the
    // inflater build the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.activity_receipt_pay_money, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptPayMoneyBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Lookups run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.et_transfer;
      EditText etTransfer = rootView.findViewById(id);
      if (etTransfer == null) {
        break missingId;
      }
      id = R.id.fixed_desc_tv;
      TextView fixedDescTv = rootView.findViewById(id);
      if (fixedDescTv == null) {
        break missingId;
      }
      id = R.id.fixed_money_tv;
      TextView fixedMoneyTv = rootView.findViewById(id);
      if (fixedMoneyTv == null) {
        break missingId;
      }
      id = R.id.ll1;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.ll2;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.pay_avatar_iv;
      RoundedImageView payAvatarIv = rootView.findViewById(id);
      if (payAvatarIv == null) {
        break missingId;
      }
      id = R.id.pay_name_tv;
      TextView payNameTv = rootView.findViewById(id);
      if (payNameTv == null) {
        break missingId;
      }
      id = R.id.transfer_btn;
      Button transferBtn = rootView.findViewById(id);
      if (transferBtn == null) {
        break missingId;
      }
      id = R.id.transfer_desc_tv;
      TextView transferDescTv = rootView.findViewById(id);
      if (transferDescTv == null) {
        break missingId;
      }
      id = R.id.transfer_dw_tv;
      TextView transferDwTv = rootView.findViewById(id);
      if (transferDwTv == null) {
        break missingId;
      }
      id = R.id.transfer_edit_desc_tv;
      TextView transferEditDescTv = rootView.findViewById(id);
      if (transferEditDescTv == null) {
        break missingId;
      }
      id = R.id.transfer_je_tv;
      TextView transferJeTv = rootView.findViewById(id);
      if (transferJeTv == null) {
        break missingId;
      }
      id = R.id.transfer_keyboard;
      KeyboardxView transferKeyboard = rootView.findViewById(id);
      if (transferKeyboard == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all child
      // views are present.
      return new ActivityReceiptPayMoneyBinding((LinearLayout) rootView, etTransfer, fixedDescTv,
          fixedMoneyTv, firstLayout, secondLayout, payAvatarIv, payNameTv, transferBtn,
          transferDescTv, transferDwTv, transferEditDescTv, transferJeTv, transferKeyboard, tv1);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // et_transfer is found but fixed_desc_tv is not, id still equals the fixed_desc_tv ID, and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
