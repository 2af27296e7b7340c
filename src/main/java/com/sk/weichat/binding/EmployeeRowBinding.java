/*
 * Binds the row_employee layout, whose RelativeLayout root holds an avatar, a Button, a
 * FrameLayout, a LinearLayout and two text views. The inflate overloads build the tree and call
 * bind. bind looks up the six views in a fixed order. It builds the binding only when every one is
 * found, else it throws a NullPointerException naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class EmployeeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout fay;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentName;

  /**
   * Reached only from bind after all six lookups succeed, so every field is non-null.
   */
  private EmployeeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull Button btnDelete, @NonNull FrameLayout fay,
      @NonNull LinearLayout infoLayout, @NonNull TextView tvName, @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.btnDelete = btnDelete;
    this.fay = fay;
    this.infoLayout = infoLayout;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // Lookups stop at the first null and break to the throw, so later ids go unchecked. With
    // btn_delete and tv_name both absent, only btn_delete is reported.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.fay;
      FrameLayout fay = rootView.findViewById(id);
      if (fay == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      // Requires the row's root to be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new EmployeeRowBinding((RelativeLayout) rootView, avatarImg, btnDelete, fay,
          infoLayout, tvName, tvParentName);
    }
    // Runs only after a break; getResourceName gives the failed id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
