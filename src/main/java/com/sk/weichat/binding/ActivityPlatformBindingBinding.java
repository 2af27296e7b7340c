/*
 * Binds the activity_platform_binding layout, whose root is a LinearLayout, to ten typed views: an
 * ImageView, five TextViews, two EditTexts, two Buttons and a ToggleButton. inflate builds the
 * view tree and passes it to bind; bind checks every id in a fixed order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ActivityPlatformBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final EditText authCodeEdit;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final Button sendAgainBtn;

  /**
   * A ToggleButton, so bind's cast fails with ClassCastException if the layout put a different
   * view class under this id.
   */
  @NonNull
  public final ToggleButton tbEye;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so an instance exists only after bind has found all ten views.
   */
  private ActivityPlatformBindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconIv, @NonNull TextView appNameTv, @NonNull EditText authCodeEdit,
      @NonNull Button loginBtn, @NonNull EditText passwordEdit, @NonNull Button sendAgainBtn,
      @NonNull ToggleButton tbEye, @NonNull TextView tvAccount, @NonNull TextView tvCancelLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.appNameTv = appNameTv;
    this.authCodeEdit = authCodeEdit;
    this.loginBtn = loginBtn;
    this.passwordEdit = passwordEdit;
    this.sendAgainBtn = sendAgainBtn;
    this.tbEye = tbEye;
    this.tvAccount = tvAccount;
    this.tvCancelLogin = tvCancelLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach; the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ActivityPlatformBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root rather than parent;
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityPlatformBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_platform_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformBindingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves exactly the failing id;
      // findViewById searches the root and all its descendants.
      id = R.id.app_icon_iv;
      ImageView appIconIv = (ImageView) rootView.findViewById(id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = (TextView) rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.auth_code_edit;
      EditText authCodeEdit = (EditText) rootView.findViewById(id);
      if (authCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = (EditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainBtn = (Button) rootView.findViewById(id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      // tbEye, tvAccount and tvName use camelCase ids while the rest use underscores; each lookup
      // uses the R.id name exactly as written.
      id = R.id.tbEye;
      ToggleButton tbEye = (ToggleButton) rootView.findViewById(id);
      if (tbEye == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = (TextView) rootView.findViewById(id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a missing id is reported before a wrong
      // root type; argument order must follow the constructor, since several arguments share a
      // type and a swap would still compile.
      return new ActivityPlatformBindingBinding((LinearLayout) rootView, appIconIv, appNameTv,
          authCodeEdit, loginBtn, passwordEdit, sendAgainBtn, tbEye, tvAccount, tvCancelLogin,
          tvName);
    }
    // Example: if both password_edit and tvName were missing, the block breaks at password_edit
    // first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
