/*
 * Binds the activity_payment layout to five typed view fields plus its LinearLayout root. The
 * inflate overloads create the tree and delegate to bind, which resolves the ids one by one in a
 * fixed order and calls the private constructor only after all five are found. The first id that
 * resolves to null ends the search, and its resource name goes into the thrown
 * NullPointerException, so a caller never receives a partly filled binding.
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

import com.sk.weichat.R;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goReceiptLl;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView pmBarCodeIv;

  @NonNull
  public final ImageView pmQrCodeIv;

  @NonNull
  public final TextView tvTitleCenter;

  private PaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goReceiptLl,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView pmBarCodeIv, @NonNull ImageView pmQrCodeIv,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.goReceiptLl = goReceiptLl;
    this.ivTitleLeft = ivTitleLeft;
    this.pmBarCodeIv = pmBarCodeIv;
    this.pmQrCodeIv = pmQrCodeIv;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False makes inflate return the inflated root itself; with true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.go_receipt_ll;
      LinearLayout goReceiptLl = rootView.findViewById(id);
      if (goReceiptLl == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.pm_bar_code_iv;
      ImageView pmBarCodeIv = rootView.findViewById(id);
      if (pmBarCodeIv == null) {
        break missingId;
      }

      id = R.id.pm_qr_code_iv;
      ImageView pmQrCodeIv = rootView.findViewById(id);
      if (pmQrCodeIv == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException.
      return new PaymentBinding((LinearLayout) rootView, goReceiptLl, ivTitleLeft, pmBarCodeIv,
          pmQrCodeIv, tvTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
