/*
 * Binds the views of activity_h5_login, a LinearLayout root holding an app icon and name, an
 * avatar, a guideline, a login button and three text views, to final fields. Both inflate
 * overloads go through bind, which checks each id in turn. bind throws a NullPointerException
 * naming the first id that is absent; otherwise the private constructor stores every view.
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

public final class H5LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView appNameTv;

  /**
   * A RoundedImageView from the makeramen library; bind casts the view under avatar_img to this
   * type, so a plain ImageView with that id throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImg;

  /**
   * A ConstraintLayout Guideline, which draws nothing. bind still applies the same null check to
   * it as to the visible views, so the layout must keep an element under the id guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private H5LoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIconIv,
      @NonNull TextView appNameTv, @NonNull RoundedImageView avatarImg, @NonNull Guideline guideline,
      @NonNull Button loginBtn, @NonNull TextView tvCancelLogin, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.appNameTv = appNameTv;
    this.avatarImg = avatarImg;
    this.guideline = guideline;
    this.loginBtn = loginBtn;
    this.tvCancelLogin = tvCancelLogin;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static H5LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching; the root is added by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon_iv;
      ImageView appIconIv = rootView.findViewById(id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = rootView.findViewById(id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      // These two ids are declared in camelCase as tvName and tvPhone, so they are separate
      // resources from the R.id.tv_name that ImCodeImageBinding looks up.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new H5LoginBinding((LinearLayout) rootView, appIconIv, appNameTv, avatarImg, guideline,
          loginBtn, tvCancelLogin, tvName, tvPhone);
    }
    // The label above and this local are both named missingId, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
