/*
 * Inflates the layout for logging in again as a known user and resolves the avatar, nickname,
 * password input with eye toggle, and the login, forgotten-password, register and switch-account
 * buttons into final fields. inflate always inflates without attaching, optionally adds the result
 * to the parent itself, then delegates to bind. bind looks up each id in order and either returns
 * a complete instance rooted at a LinearLayout or throws, naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class LoginHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView nickNameTv;

  /**
   * Typed as the app's ClearEditText. findViewById infers its result type from the assignment, so
   * a view of another class under password_edit fails with ClassCastException in bind rather than
   * being reported as missing.
   */
  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final Button registerAccountBtn;

  @NonNull
  public final Button switchAccountBtn;

  @NonNull
  public final ToggleButton eyeToggle;

  private LoginHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull Button forgetPasswordBtn, @NonNull Button loginBtn, @NonNull TextView nickNameTv,
      @NonNull ClearEditText passwordEdit, @NonNull Button registerAccountBtn,
      @NonNull Button switchAccountBtn, @NonNull ToggleButton eyeToggle) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.loginBtn = loginBtn;
    this.nickNameTv = nickNameTv;
    this.passwordEdit = passwordEdit;
    this.registerAccountBtn = registerAccountBtn;
    this.switchAccountBtn = switchAccountBtn;
    this.eyeToggle = eyeToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error lines with id still set to the failed lookup. The eight
    // checks run in declaration order, so the error names the earliest missing view.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      Button forgetPasswordBtn = rootView.findViewById(id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.password_edit;
      ClearEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.register_account_btn;
      Button registerAccountBtn = rootView.findViewById(id);
      if (registerAccountBtn == null) {
        break missingId;
      }

      id = R.id.switch_account_btn;
      Button switchAccountBtn = rootView.findViewById(id);
      if (switchAccountBtn == null) {
        break missingId;
      }

      id = R.id.tbEye;
      ToggleButton eyeToggle = rootView.findViewById(id);
      if (eyeToggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every lookup has already passed.
      return new LoginHistoryBinding((LinearLayout) rootView, avatarImg, forgetPasswordBtn, loginBtn,
          nickNameTv, passwordEdit, registerAccountBtn, switchAccountBtn, eyeToggle);
    }
    // For example, if nick_name_tv is absent, avatar_img and the three ids before it passed, and
    // the message ends in id/nick_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
