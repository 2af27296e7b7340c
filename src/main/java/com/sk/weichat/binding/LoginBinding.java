/*
 * Inflates the login screen layout and resolves its child views once into final fields, so callers
 * reach buttons, inputs and panels without their own lookups. Callers either call inflate, which
 * inflates the layout and hands the result to bind, or call bind directly on a view that was
 * already inflated. bind checks each expected id in a fixed order and stops at the first one it
 * can't find. If all are found, it builds one immutable instance whose getRoot is the
 * RelativeLayout at the top. If one is missing, it throws with that id's resource name, so no
 * partly filled binding ever exists.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class LoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llRememberPwd;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Button loginBtn;

  /**
   * Not found by id: bind assigns the root itself here, so container and getRoot() are one view
   * and this field can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Bound from R.id.phone_numer_edit, so when searching the layout for this input use that id, not
   * the field name.
   */
  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ImageView qqLoginBtn;

  @NonNull
  public final FrameLayout qqLoginFl;

  @NonNull
  public final Button registerAccountBtn;

  @NonNull
  public final CheckBox selectCb;

  @NonNull
  public final ImageView smsLoginBtn;

  @NonNull
  public final FrameLayout smsLoginFl;

  /**
   * Bound from R.id.tbEye; the field name and the id differ.
   */
  @NonNull
  public final ToggleButton eyeToggle;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView wxLoginBtn;

  @NonNull
  public final FrameLayout wxLoginFl;

  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button forgetPasswordBtn,
      @NonNull ImageView iv, @NonNull LinearLayout llRememberPwd,
      @NonNull LinearLayout llThirdLogin, @NonNull LinearLayout llUser, @NonNull Button loginBtn,
      @NonNull RelativeLayout container, @NonNull EditText passwordEdit,
      @NonNull EditText phoneNumberEdit, @NonNull ImageView qqLoginBtn,
      @NonNull FrameLayout qqLoginFl, @NonNull Button registerAccountBtn,
      @NonNull CheckBox selectCb, @NonNull ImageView smsLoginBtn, @NonNull FrameLayout smsLoginFl,
      @NonNull ToggleButton eyeToggle, @NonNull TextView tvPrefix, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull ImageView wxLoginBtn, @NonNull FrameLayout wxLoginFl) {
    this.rootView = rootView;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.iv = iv;
    this.llRememberPwd = llRememberPwd;
    this.llThirdLogin = llThirdLogin;
    this.llUser = llUser;
    this.loginBtn = loginBtn;
    this.container = container;
    this.passwordEdit = passwordEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.qqLoginBtn = qqLoginBtn;
    this.qqLoginFl = qqLoginFl;
    this.registerAccountBtn = registerAccountBtn;
    this.selectCb = selectCb;
    this.smsLoginBtn = smsLoginBtn;
    this.smsLoginFl = smsLoginFl;
    this.eyeToggle = eyeToggle;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.wxLoginBtn = wxLoginBtn;
    this.wxLoginFl = wxLoginFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build LayoutParams from and the root's
    // layout_ attributes are dropped until whoever adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent rather than
    // the layout root, and bind would then run on the wrong view. parent is still passed so the
    // root gets LayoutParams matching that parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // A break leaves this labeled block and skips the return, landing on the error lines below.
    // Lookups run top to bottom, so only the first missing view is reported and later ones are
    // never checked.
    missingId: {
      id = R.id.forget_password_btn;
      Button forgetPasswordBtn = rootView.findViewById(id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_rememberPwd;
      LinearLayout llRememberPwd = rootView.findViewById(id);
      if (llRememberPwd == null) {
        break missingId;
      }

      id = R.id.llThirdLogin;
      LinearLayout llThirdLogin = rootView.findViewById(id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException, even if password_edit or a later view is also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.password_edit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_numer_edit;
      EditText phoneNumberEdit = rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.qq_login_btn;
      ImageView qqLoginBtn = rootView.findViewById(id);
      if (qqLoginBtn == null) {
        break missingId;
      }

      id = R.id.qq_login_fl;
      FrameLayout qqLoginFl = rootView.findViewById(id);
      if (qqLoginFl == null) {
        break missingId;
      }

      id = R.id.register_account_btn;
      Button registerAccountBtn = rootView.findViewById(id);
      if (registerAccountBtn == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCb = rootView.findViewById(id);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.sms_login_btn;
      ImageView smsLoginBtn = rootView.findViewById(id);
      if (smsLoginBtn == null) {
        break missingId;
      }

      id = R.id.sms_login_fl;
      FrameLayout smsLoginFl = rootView.findViewById(id);
      if (smsLoginFl == null) {
        break missingId;
      }

      id = R.id.tbEye;
      ToggleButton eyeToggle = rootView.findViewById(id);
      if (eyeToggle == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      ImageView wxLoginBtn = rootView.findViewById(id);
      if (wxLoginBtn == null) {
        break missingId;
      }

      id = R.id.wx_login_fl;
      FrameLayout wxLoginFl = rootView.findViewById(id);
      if (wxLoginFl == null) {
        break missingId;
      }

      return new LoginBinding((RelativeLayout) rootView, forgetPasswordBtn, iv, llRememberPwd,
          llThirdLogin, llUser, loginBtn, container, passwordEdit, phoneNumberEdit, qqLoginBtn,
          qqLoginFl, registerAccountBtn, selectCb, smsLoginBtn, smsLoginFl, eyeToggle, tvPrefix,
          tvTitle, tvType, wxLoginBtn, wxLoginFl);
    }
    // Turns the numeric id into its full resource name. For example, a missing login_btn gives a
    // message ending in id/login_btn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException rather than by returning null, so callers get either a
    // full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
