/*
 * Binds the activity_payment_receipt_money layout, exposing an amount input, a submit button, four
 * labels and a KeyboardxView, all under a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind searches the seven ids in order and returns a filled instance only when every one
 * is present; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are final and public, so callers read the views directly but cannot swap them.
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

import com.sk.weichat.R;
import com.sk.weichat.view.KeyboardxView;

public final class PaymentReceiptMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTransfer;

  @NonNull
  public final Button transferBtn;

  @NonNull
  public final TextView transferDescTv;

  @NonNull
  public final TextView transferDwTv;

  @NonNull
  public final TextView transferEditDescTv;

  @NonNull
  public final TextView transferJeTv;

  /**
   * findViewById is generic, so assigning its result to this type inserts a cast. If the element
   * with this id is another view class, bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final KeyboardxView transferKeyboard;

  private PaymentReceiptMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etTransfer,
      @NonNull Button transferBtn, @NonNull TextView transferDescTv,
      @NonNull TextView transferDwTv, @NonNull TextView transferEditDescTv,
      @NonNull TextView transferJeTv, @NonNull KeyboardxView transferKeyboard) {
    this.rootView = rootView;
    this.etTransfer = etTransfer;
    this.transferBtn = transferBtn;
    this.transferDescTv = transferDescTv;
    this.transferDwTv = transferDwTv;
    this.transferEditDescTv = transferEditDescTv;
    this.transferJeTv = transferJeTv;
    this.transferKeyboard = transferKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReceiptMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so the container the
    // caller later adds it to assigns its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReceiptMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_receipt_money, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReceiptMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_transfer;
      EditText etTransfer = rootView.findViewById(id);
      if (etTransfer == null) {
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

      // This is the last lookup; reaching the return below means all seven checks passed.
      id = R.id.transfer_keyboard;
      KeyboardxView transferKeyboard = rootView.findViewById(id);
      if (transferKeyboard == null) {
        break missingId;
      }

      return new PaymentReceiptMoneyBinding((LinearLayout) rootView, etTransfer, transferBtn,
          transferDescTv, transferDwTv, transferEditDescTv, transferJeTv, transferKeyboard);
    }
    // Runs only after a break, when id still holds the value that failed, for example
    // transfer_dw_tv if the fourth lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
