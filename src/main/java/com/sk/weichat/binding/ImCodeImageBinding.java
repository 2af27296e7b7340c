/*
 * Binds activity_im_code_image, rooted in a RelativeLayout, to final fields, including a nested
 * TitleBarBinding for an included title bar. bind looks up each id and stops at the first null
 * with a NullPointerException naming it. For il_bar, it wraps the found view with
 * TitleBarBinding.bind and stores that binding instead of the view. Both inflate overloads end in
 * bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ImCodeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarGroup;

  @NonNull
  public final RoundedImageView avatarImg;

  /**
   * Holds a binding, not a view: bind passes the il_bar view to TitleBarBinding.bind, so the title
   * bar's own children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding ilBar;

  @NonNull
  public final ImageView ivRemarks;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout rlCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToast;

  private ImCodeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarGroup, @NonNull RoundedImageView avatarImg,
      @NonNull TitleBarBinding ilBar, @NonNull ImageView ivRemarks, @NonNull ImageView qrcode,
      @NonNull LinearLayout rlCode, @NonNull TextView tvName, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.avatarImg = avatarImg;
    this.ilBar = ilBar;
    this.ivRemarks = ivRemarks;
    this.qrcode = qrcode;
    this.rlCode = rlCode;
    this.tvName = tvName;
    this.tvToast = tvToast;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ImCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImCodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_code_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCodeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_group;
      RoundedImageView avatarGroup = rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.il_bar;
      // Fetched as a plain View because only its presence is checked here; anything further is
      // left to TitleBarBinding.bind.
      View ilBar = rootView.findViewById(id);
      if (ilBar == null) {
        break missingId;
      }
      // The local gets its own name because the ilBar variable already holds the raw view, while
      // the ilBar field receives this binding.
      TitleBarBinding binding_ilBar = TitleBarBinding.bind(ilBar);

      id = R.id.iv_remarks;
      ImageView ivRemarks = rootView.findViewById(id);
      if (ivRemarks == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.rl_code;
      LinearLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // Uses the snake_case id tv_name, which is a different resource from the camelCase tvName in
      // H5LoginBinding.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all the lookups
      // have passed.
      return new ImCodeImageBinding((RelativeLayout) rootView, avatarGroup, avatarImg,
          binding_ilBar, ivRemarks, qrcode, rlCode, tvName, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
