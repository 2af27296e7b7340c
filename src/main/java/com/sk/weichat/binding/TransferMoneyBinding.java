/*
 * Gives typed access to the eleven child views of the activity_transfer_money layout: a text entry
 * field, a rounded image, a button, a KeyboardxView and seven text labels. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or hand an already
 * inflated root straight to bind. bind looks up each child id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Otherwise it builds an instance
 * whose final fields keep the same views for its whole life. The layout's root must be a
 * LinearLayout, because bind casts it.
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

public final class TransferMoneyBinding implements ViewBinding {
  /**
   * Private, and returned by both getRoot and getRootLayout; the second gives it back with its
   * LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTransfer;

  @NonNull
  public final RoundedImageView tmImage;

  @NonNull
  public final TextView tmText;

  @NonNull
  public final Button transferButton;

  @NonNull
  public final TextView transferDescText;

  @NonNull
  public final TextView transferDwText;

  @NonNull
  public final TextView transferEditDescText;

  @NonNull
  public final TextView transferJeText;

  @NonNull
  public final KeyboardxView transferKeyboard;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvTransferSign;

  /**
   * Private, so bind is the only caller, and it has checked every argument for null before getting
   * here.
   */
  private TransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etTransfer,
      @NonNull RoundedImageView tmImage, @NonNull TextView tmText, @NonNull Button transferButton,
      @NonNull TextView transferDescText, @NonNull TextView transferDwText,
      @NonNull TextView transferEditDescText, @NonNull TextView transferJeText,
      @NonNull KeyboardxView transferKeyboard, @NonNull TextView tvBand,
      @NonNull TextView tvTransferSign) {
    this.rootView = rootView;
    this.etTransfer = etTransfer;
    this.tmImage = tmImage;
    this.tmText = tmText;
    this.transferButton = transferButton;
    this.transferDescText = transferDescText;
    this.transferDwText = transferDwText;
    this.transferEditDescText = transferEditDescText;
    this.transferJeText = transferJeText;
    this.transferKeyboard = transferKeyboard;
    this.tvBand = tvBand;
    this.tvTransferSign = tvTransferSign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params from, and the view is not attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static TransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False is passed to LayoutInflater so the call returns the inflated root rather than parent,
   * while parent, when given, still supplies the root's layout params. When attachToParent is
   * true, parent must be non-null, since the root is then added with addView before bind runs.
   */
  @NonNull
  public static TransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all its descendants for the id. Ids are tried in the
   * order below, so when several are absent the exception names the first: with both tm_iv and
   * tm_tv missing, the message names tm_iv. A matching view of the wrong class fails with
   * ClassCastException at its assignment instead of the missing-id message.
   */
  @NonNull
  public static TransferMoneyBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw below, carrying
    // whichever id was assigned last.
    missingId: {
      id = R.id.et_transfer;
      EditText etTransfer = rootView.findViewById(id);
      if (etTransfer == null) {
        break missingId;
      }

      id = R.id.tm_iv;
      RoundedImageView tmImage = rootView.findViewById(id);
      if (tmImage == null) {
        break missingId;
      }

      id = R.id.tm_tv;
      TextView tmText = rootView.findViewById(id);
      if (tmText == null) {
        break missingId;
      }

      id = R.id.transfer_btn;
      Button transferButton = rootView.findViewById(id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.transfer_desc_tv;
      TextView transferDescText = rootView.findViewById(id);
      if (transferDescText == null) {
        break missingId;
      }

      id = R.id.transfer_dw_tv;
      TextView transferDwText = rootView.findViewById(id);
      if (transferDwText == null) {
        break missingId;
      }

      id = R.id.transfer_edit_desc_tv;
      TextView transferEditDescText = rootView.findViewById(id);
      if (transferEditDescText == null) {
        break missingId;
      }

      id = R.id.transfer_je_tv;
      TextView transferJeText = rootView.findViewById(id);
      if (transferJeText == null) {
        break missingId;
      }

      id = R.id.transfer_keyboard;
      KeyboardxView transferKeyboard = rootView.findViewById(id);
      if (transferKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_band;
      TextView tvBand = rootView.findViewById(id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tv_transfer_sign;
      TextView tvTransferSign = rootView.findViewById(id);
      if (tvTransferSign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new TransferMoneyBinding((LinearLayout) rootView, etTransfer, tmImage, tmText,
          transferButton, transferDescText, transferDwText, transferEditDescText, transferJeText,
          transferKeyboard, tvBand, tvTransferSign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
