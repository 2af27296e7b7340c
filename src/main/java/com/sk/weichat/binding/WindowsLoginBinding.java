/*
 * Binds the activity_windows_login layout to typed fields. Under a LinearLayout root it holds an
 * app icon and name, a rounded avatar, name and phone texts, a login button, a cancel text and a
 * ConstraintLayout Guideline. inflate creates the view tree and passes its root to bind. bind
 * searches for eight children in a fixed order and either returns a binding with all of them or
 * throws naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class WindowsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView appNameText;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the view at avatar_img must be
   * that class for the assignment to succeed.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it is bound like the
   * rest and must still exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView cancelLoginText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  private WindowsLoginBinding(@NonNull LinearLayout root, @NonNull ImageView appIconImage,
      @NonNull TextView appNameText, @NonNull RoundedImageView avatarImage,
      @NonNull Guideline guideline, @NonNull Button loginButton, @NonNull TextView cancelLoginText,
      @NonNull TextView nameText, @NonNull TextView phoneText) {
    this.root = root;
    this.appIconImage = appIconImage;
    this.appNameText = appNameText;
    this.avatarImage = avatarImage;
    this.guideline = guideline;
    this.loginButton = loginButton;
    this.cancelLoginText = cancelLoginText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WindowsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_windows_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order: if app_icon_iv and app_name_tv are found but avatar_img is not,
    // the break leaves id equal to R.id.avatar_img and the five later ids are never searched.
    missingId: {
      id = R.id.app_icon_iv;
      ImageView appIconImage = rootView.findViewById(id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView cancelLoginText = rootView.findViewById(id);
      if (cancelLoginText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all eight lookups succeed.
      return new WindowsLoginBinding((LinearLayout) rootView, appIconImage, appNameText,
          avatarImage, guideline, loginButton, cancelLoginText, nameText, phoneText);
    }
    // Converts the stored id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
