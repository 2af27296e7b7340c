/*
 * Binds the activity_forget_password layout to twelve required views: four ClearEditTexts, a plain
 * EditText, two Buttons, two ImageViews, two ToggleButtons and a TextView. inflate creates the
 * tree from the layout, attaches it if asked and calls bind. bind finds each view under the
 * LinearLayout root and hands them all to the private constructor, which only stores them. Any
 * missing ID stops binding with a NullPointerException, so a partly bound instance is never
 * returned.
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
import com.sk.weichat.view.ClearEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText authCodeEdit;

  @NonNull
  public final ClearEditText confirmPasswordEdit;

  @NonNull
  public final ImageView imageRefreshView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ClearEditText imageCodeEdit;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final Button sendAgainButton;

  @NonNull
  public final ToggleButton eyeToggle;

  @NonNull
  public final ToggleButton eyeConfirmToggle;

  @NonNull
  public final TextView prefixText;

  /**
   * Parameters follow bind's lookup order, not field order; for example, imageView comes before
   * imageRefreshView. The ClearEditTexts, Buttons, ImageViews and ToggleButtons each share a type,
   * so a positional swap compiles yet binds the wrong view.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText authCodeEdit, @NonNull ClearEditText confirmPasswordEdit,
      @NonNull ImageView imageView, @NonNull ImageView imageRefreshView,
      @NonNull ClearEditText imageCodeEdit, @NonNull Button loginButton,
      @NonNull ClearEditText passwordEdit, @NonNull EditText phoneNumberEdit,
      @NonNull Button sendAgainButton, @NonNull ToggleButton eyeToggle,
      @NonNull ToggleButton eyeConfirmToggle, @NonNull TextView prefixText) {
    this.rootView = rootView;
    this.authCodeEdit = authCodeEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.imageView = imageView;
    this.imageRefreshView = imageRefreshView;
    this.imageCodeEdit = imageCodeEdit;
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.sendAgainButton = sendAgainButton;
    this.eyeToggle = eyeToggle;
    this.eyeConfirmToggle = eyeConfirmToggle;
    this.prefixText = prefixText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView typed as View for the ViewBinding contract; getRootLayout gives the same
    // object as a LinearLayout.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params
    // here. The addView call below does the attaching, and a null parent with a true flag throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. If both auth_code_edit
      // and login_btn are absent, the error names auth_code_edit.
      id = R.id.auth_code_edit;
      ClearEditText authCodeEdit = (ClearEditText) rootView.findViewById(id);
      if (authCodeEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit;
      ClearEditText confirmPasswordEdit = (ClearEditText) rootView.findViewById(id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_iv_refresh;
      ImageView imageRefreshView = (ImageView) rootView.findViewById(id);
      if (imageRefreshView == null) {
        break missingId;
      }

      id = R.id.image_tv;
      ClearEditText imageCodeEdit = (ClearEditText) rootView.findViewById(id);
      if (imageCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = (Button) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_edit;
      ClearEditText passwordEdit = (ClearEditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_numer_edit;
      // The cast is to EditText rather than ClearEditText, so any EditText subclass declared under
      // this ID is accepted.
      EditText phoneNumberEdit = (EditText) rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainButton = (Button) rootView.findViewById(id);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.tbEye;
      ToggleButton eyeToggle = (ToggleButton) rootView.findViewById(id);
      if (eyeToggle == null) {
        break missingId;
      }

      id = R.id.tbEyeConfirm;
      ToggleButton eyeConfirmToggle = (ToggleButton) rootView.findViewById(id);
      if (eyeConfirmToggle == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView prefixText = (TextView) rootView.findViewById(id);
      if (prefixText == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, authCodeEdit,
          confirmPasswordEdit, imageView, imageRefreshView, imageCodeEdit, loginButton,
          passwordEdit, phoneNumberEdit, sendAgainButton, eyeToggle, eyeConfirmToggle, prefixText);
    }
    // Each step assigns id before calling findViewById, so id holds the ID of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
