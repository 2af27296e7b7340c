/*
 * Binds the transter_adapter layout, a RelativeLayout holding balance, date, receipt and
 * transfer-title texts plus a plain View, into final fields. bind is the single path to an
 * instance: both inflate overloads end in it. It resolves the five IDs in a fixed order and throws
 * NullPointerException with the resource name of the first one absent from the root's tree.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TransferAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView receiptTv;

  @NonNull
  public final TextView titleTransferTv;

  /**
   * Typed as plain View, so the view with that ID may be any widget class.
   */
  @NonNull
  public final View view;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TransferAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceTv,
      @NonNull TextView dateTv, @NonNull TextView receiptTv, @NonNull TextView titleTransferTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.dateTv = dateTv;
    this.receiptTv = receiptTv;
    this.titleTransferTv = titleTransferTv;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TransferAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, which bind needs; a true flag here would
    // return parent instead.
    View root = inflater.inflate(R.layout.transter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAdapterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView balanceTv = rootView.findViewById(R.id.tv_balance);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateTv = rootView.findViewById(R.id.tv_date);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView receiptTv = rootView.findViewById(R.id.tv_receipt);
      if (receiptTv == null) {
        break missingId;
      }

      id = R.id.tv_title_transfer;
      TextView titleTransferTv = rootView.findViewById(R.id.tv_title_transfer);
      if (titleTransferTv == null) {
        break missingId;
      }

      id = R.id.view;
      // No narrowing type applies here, so a match of any type is accepted as long as it is
      // non-null.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new TransferAdapterBinding((RelativeLayout) rootView, balanceTv, dateTv, receiptTv,
          titleTransferTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
