/*
 * Binds the activity_receipt layout: a LinearLayout root with a title-bar image and text, two
 * QR-code image views (one a RoundedImageView) and four text views whose IDs start with rp_. bind
 * checks the eight IDs in field order and throws a NullPointerException naming the first absent
 * one. Every inflate path ends in bind.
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

public final class ReceiptBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView rpDescTv;

  @NonNull
  public final TextView rpMoneyTv;

  /**
   * The view type here comes from a third-party library; if a view with this ID is of another
   * type, the lookup fails with a ClassCastException instead of the missing-ID path.
   */
  @NonNull
  public final RoundedImageView rpQrCodeAvatarIv;

  @NonNull
  public final ImageView rpQrCodeIv;

  @NonNull
  public final TextView rpSaveReceiptCodeTv;

  @NonNull
  public final TextView rpSetMoneyTv;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * The arguments come in the same order in which bind looks them up.
   */
  private ReceiptBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull TextView rpDescTv, @NonNull TextView rpMoneyTv,
      @NonNull RoundedImageView rpQrCodeAvatarIv, @NonNull ImageView rpQrCodeIv,
      @NonNull TextView rpSaveReceiptCodeTv, @NonNull TextView rpSetMoneyTv,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.rpDescTv = rpDescTv;
    this.rpMoneyTv = rpMoneyTv;
    this.rpQrCodeAvatarIv = rpQrCodeAvatarIv;
    this.rpQrCodeIv = rpQrCodeIv;
    this.rpSaveReceiptCodeTv = rpSaveReceiptCodeTv;
    this.rpSetMoneyTv = rpSetMoneyTv;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name: this binding inflates activity_receipt.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    // Inflation always passes false, so addView is the only attach step and the view is never
    // added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptBinding2 bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call to the shared error path, with id left at
    // the failed ID. If rp_money_tv is absent, for example, ivTitleLeft and rpDescTv are found, id
    // is rp_money_tv, and the remaining five IDs are never searched.
    missingId:
    {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rp_desc_tv;
      TextView rpDescTv = rootView.findViewById(id);
      if (rpDescTv == null) {
        break missingId;
      }

      id = R.id.rp_money_tv;
      TextView rpMoneyTv = rootView.findViewById(id);
      if (rpMoneyTv == null) {
        break missingId;
      }

      id = R.id.rp_qr_code_avatar_iv;
      RoundedImageView rpQrCodeAvatarIv = rootView.findViewById(id);
      if (rpQrCodeAvatarIv == null) {
        break missingId;
      }

      id = R.id.rp_qr_code_iv;
      ImageView rpQrCodeIv = rootView.findViewById(id);
      if (rpQrCodeIv == null) {
        break missingId;
      }

      id = R.id.rp_save_receipt_code_tv;
      TextView rpSaveReceiptCodeTv = rootView.findViewById(id);
      if (rpSaveReceiptCodeTv == null) {
        break missingId;
      }

      id = R.id.rp_set_money_tv;
      TextView rpSetMoneyTv = rootView.findViewById(id);
      if (rpSetMoneyTv == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the root is cast to LinearLayout.
      return new ReceiptBinding2((LinearLayout) rootView, ivTitleLeft, rpDescTv, rpMoneyTv,
          rpQrCodeAvatarIv, rpQrCodeIv, rpSaveReceiptCodeTv, rpSetMoneyTv, tvTitleCenter);
    }
    // The message gives the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
