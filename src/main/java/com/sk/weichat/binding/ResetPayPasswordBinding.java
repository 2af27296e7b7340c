/*
 * Gives typed references to the eight views of activity_reset_pay_password under a LinearLayout
 * root. The inflate methods inflate the layout unattached, attach by hand when asked, and pass the
 * tree to bind. bind looks up each id in turn and throws a NullPointerException naming the first
 * one missing. If all are present, the private constructor stores them, and getRoot and
 * getRootLayout both return the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class ResetPayPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Cast to ClearEditText in bind, while phoneNumerEdit is a plain EditText; a view of another
   * type under auth_code_edit fails with ClassCastException.
   */
  public final ClearEditText authCodeEdit;

  public final ImageView imageIv;

  public final ImageView imageIvRefresh;

  /**
   * Also a ClearEditText, bound from the id image_tv.
   */
  public final ClearEditText imageTv;

  public final Button loginBtn;

  public final EditText phoneNumerEdit;

  public final Button sendAgainBtn;

  public final TextView tvPrefix;

  private ResetPayPasswordBinding(LinearLayout rootView,
      ClearEditText authCodeEdit, ImageView imageIv,
      ImageView imageIvRefresh, ClearEditText imageTv, Button loginBtn,
      EditText phoneNumerEdit, Button sendAgainBtn, TextView tvPrefix) {
    this.rootView = rootView;
    this.authCodeEdit = authCodeEdit;
    this.imageIv = imageIv;
    this.imageIvRefresh = imageIvRefresh;
    this.imageTv = imageTv;
    this.loginBtn = loginBtn;
    this.phoneNumerEdit = phoneNumerEdit;
    this.sendAgainBtn = sendAgainBtn;
    this.tvPrefix = tvPrefix;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout(){
    return rootView;
  }

  public static ResetPayPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   */
  public static ResetPayPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws even when the tree is already in
    // parent.
    return bind(root);
  }

  public static ResetPayPasswordBinding bind(View rootView) {
    // Holds the id being checked, so after a break it names the missing view.
    int id;
    // A break skips the return and reaches the throw; full success never leaves the block
    // normally.
    missingId: {
      id = R.id.auth_code_edit;
      ClearEditText authCodeEdit = (ClearEditText) rootView.findViewById(id);
      if (authCodeEdit == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = (ImageView) rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_iv_refresh;
      ImageView imageIvRefresh = (ImageView) rootView.findViewById(id);
      if (imageIvRefresh == null) {
        break missingId;
      }

      id = R.id.image_tv;
      ClearEditText imageTv = (ClearEditText) rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_numer_edit;
      EditText phoneNumerEdit = (EditText) rootView.findViewById(id);
      if (phoneNumerEdit == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainBtn = (Button) rootView.findViewById(id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = (TextView) rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have passed.
      return new ResetPayPasswordBinding((LinearLayout) rootView, authCodeEdit, imageIv,
          imageIvRefresh, imageTv, loginBtn, phoneNumerEdit, sendAgainBtn, tvPrefix);
    }
    // Converts the failing id into a package:type/entry name for the message; only the first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
