/*
 * Binds the dialog_coupon layout's close ImageView and two TextViews to final fields. inflate
 * builds the tree and passes the root to bind. bind fetches the three views in order and throws on
 * the first one that is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CouponDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeIcon;

  public final TextView moneyText;

  public final TextView receiveText;

  private CouponDialogBinding(LinearLayout rootView, ImageView closeIcon, TextView moneyText,
      TextView receiveText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.moneyText = moneyText;
    this.receiveText = receiveText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CouponDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CouponDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is always false in this call; any attaching happens through addView below, and the
    // parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups go iv_close, tv_money, tv_receive, with id set each time so the break leaves the
    // failing ID behind.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView receiveText = rootView.findViewById(id);
      if (receiveText == null) {
        break missingId;
      }

      // All three views were found; casting the root here throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new CouponDialogBinding((LinearLayout) rootView, closeIcon, moneyText, receiveText);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
