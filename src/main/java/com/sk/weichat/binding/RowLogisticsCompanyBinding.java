/*
 * Binds the row_logistics_company layout to a typed object holding six children of its
 * LinearLayout root: a RoundedImageView, two text views, a FrameLayout, a LinearLayout and a plain
 * View. inflate creates the tree and calls bind. bind resolves the children in a fixed order and
 * throws with the resource name of the first missing ID. Once built, the binding exposes the views
 * as final fields that callers update directly.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class RowLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final TextView catagoryTitle;

  /**
   * Holds the FrameLayout under R.id.fay.
   */
  @NonNull
  public final FrameLayout fayLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nickNameTv;

  /**
   * Typed only as View, so any view class under R.id.v_friend_bg satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View vFriendBg;

  private RowLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull TextView catagoryTitle,
      @NonNull FrameLayout fayLayout, @NonNull LinearLayout infoLayout,
      @NonNull TextView nickNameTv, @NonNull View vFriendBg) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.catagoryTitle = catagoryTitle;
    this.fayLayout = fayLayout;
    this.infoLayout = infoLayout;
    this.nickNameTv = nickNameTv;
    this.vFriendBg = vFriendBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLogisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.catagory_title;
      TextView catagoryTitle = rootView.findViewById(id);
      if (catagoryTitle == null) {
        break missingId;
      }

      // The ID here is fay while the field is fayLayout. Renaming the ID in the layout means
      // changing this lookup too.
      id = R.id.fay;
      FrameLayout fayLayout = rootView.findViewById(id);
      if (fayLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.v_friend_bg;
      View vFriendBg = rootView.findViewById(id);
      if (vFriendBg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The six child references passed here are all
      // non-null, because each lookup was checked above.
      return new RowLogisticsCompanyBinding((LinearLayout) rootView, avatarImg, catagoryTitle,
          fayLayout, infoLayout, nickNameTv, vFriendBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
