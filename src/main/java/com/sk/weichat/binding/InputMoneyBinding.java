/*
 * Holds typed references to the views of the activity_input_money layout: an EditText, a Button
 * and four TextViews under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind finds each of the six children by ID and stops at the first null with a
 * NullPointerException naming that ID. Otherwise it builds the binding through the private
 * constructor.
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

public final class InputMoneyBinding implements ViewBinding {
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

  private InputMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etTransfer,
      @NonNull Button transferBtn, @NonNull TextView transferDescTv, @NonNull TextView transferDwTv,
      @NonNull TextView transferEditDescTv, @NonNull TextView transferJeTv) {
    this.rootView = rootView;
    this.etTransfer = etTransfer;
    this.transferBtn = transferBtn;
    this.transferDescTv = transferDescTv;
    this.transferDwTv = transferDwTv;
    this.transferEditDescTv = transferEditDescTv;
    this.transferJeTv = transferJeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout parameters can be resolved; attaching is
    // done separately below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_input_money, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // Lookups go et_transfer, transfer_btn, transfer_desc_tv, transfer_dw_tv,
    // transfer_edit_desc_tv, transfer_je_tv; if two are missing, only the earlier one is reported.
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

      // The cast means the root element of the layout must be a LinearLayout; a root of another
      // type fails here with ClassCastException.
      return new InputMoneyBinding((LinearLayout) rootView, etTransfer, transferBtn,
          transferDescTv, transferDwTv, transferEditDescTv, transferJeTv);
    }
    // Converts the ID left over from the failed lookup into its resource name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
