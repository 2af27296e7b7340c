/*
 * Binds the activity_payment_center layout, which holds three RelativeLayout rows, their text and
 * arrow views, and the LinearLayout root. Creation always runs inflate, then bind, then the
 * private constructor, and the fields are final, so one instance keeps the same views for its
 * whole life. bind checks nine ids in declaration order and reassigns the shared id variable
 * before each lookup, so the exception after the block names the first view not found. For
 * example, if cache_tv is absent, bind stops at the fourth check and reports that name, and the
 * later five ids are never searched.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PaymentCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bill;

  @NonNull
  public final ImageView cacheArrowImg;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout resetPassword;

  @NonNull
  public final ImageView resetPasswordArrowImg;

  @NonNull
  public final TextView resetPasswordText;

  @NonNull
  public final TextView resetPasswordTv;

  @NonNull
  public final RelativeLayout settingPassword;

  private PaymentCenterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bill,
      @NonNull ImageView cacheArrowImg, @NonNull TextView cacheText, @NonNull TextView cacheTv,
      @NonNull RelativeLayout resetPassword, @NonNull ImageView resetPasswordArrowImg,
      @NonNull TextView resetPasswordText, @NonNull TextView resetPasswordTv,
      @NonNull RelativeLayout settingPassword) {
    this.rootView = rootView;
    this.bill = bill;
    this.cacheArrowImg = cacheArrowImg;
    this.cacheText = cacheText;
    this.cacheTv = cacheTv;
    this.resetPassword = resetPassword;
    this.resetPasswordArrowImg = resetPasswordArrowImg;
    this.resetPasswordText = resetPasswordText;
    this.resetPasswordTv = resetPasswordTv;
    this.settingPassword = settingPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a screen shows every view
    // held in these fields.
    return rootView;
  }

  @NonNull
  public static PaymentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which leaves the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_center, parent, false);
    if (attachToParent) {
      // Attaching after inflating lets the root keep the parent's layout params while bind still
      // receives the root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree whose top view is a LinearLayout containing these ids;
   * findViewById searches the whole subtree, so the views may be nested at any depth.
   */
  @NonNull
  public static PaymentCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bill;
      RelativeLayout bill = rootView.findViewById(id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.cache_arrow_img;
      ImageView cacheArrowImg = rootView.findViewById(id);
      if (cacheArrowImg == null) {
        break missingId;
      }

      id = R.id.cache_text;
      TextView cacheText = rootView.findViewById(id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.reset_password;
      RelativeLayout resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.reset_password_arrow_img;
      ImageView resetPasswordArrowImg = rootView.findViewById(id);
      if (resetPasswordArrowImg == null) {
        break missingId;
      }

      id = R.id.reset_password_text;
      TextView resetPasswordText = rootView.findViewById(id);
      if (resetPasswordText == null) {
        break missingId;
      }

      id = R.id.reset_password_tv;
      TextView resetPasswordTv = rootView.findViewById(id);
      if (resetPasswordTv == null) {
        break missingId;
      }

      id = R.id.setting_password;
      RelativeLayout settingPassword = rootView.findViewById(id);
      if (settingPassword == null) {
        break missingId;
      }

      return new PaymentCenterBinding((LinearLayout) rootView, bill, cacheArrowImg, cacheText,
          cacheTv, resetPassword, resetPasswordArrowImg, resetPasswordText, resetPasswordTv,
          settingPassword);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
