/*
 * Binds the row_muc_room layout to a typed object holding six children under a RelativeLayout
 * root: a CircularImageVIew, a RelativeLayout, a FrameLayout and three text views. inflate builds
 * the tree and hands its root to bind. bind resolves the children in a fixed order and throws with
 * the resource name of the first missing ID. The fields are final, so a binding always points at
 * the one tree it was made from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.circularImageView.CircularImageVIew;

public final class RowMucRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageVIew avatarImg;

  /**
   * Holds the view under R.id.content. It is typed as RelativeLayout like the root, but it is
   * located by ID rather than taken from getRoot.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout headArea;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView timeTv;

  private RowMucRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageVIew avatarImg, @NonNull RelativeLayout content,
      @NonNull TextView contentTv, @NonNull FrameLayout headArea, @NonNull TextView nickNameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.content = content;
    this.contentTv = contentTv;
    this.headArea = headArea;
    this.nickNameTv = nickNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMucRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMucRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_muc_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMucRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_img;
      CircularImageVIew avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      // Lookups follow field order. If head_area and time_tv are both missing, the three earlier
      // views are found first and the exception names head_area.
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_area;
      FrameLayout headArea = rootView.findViewById(id);
      if (headArea == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Every child reference passed here was null-checked above. Only the root cast can still
      // fail, when the layout root is not a RelativeLayout.
      return new RowMucRoomBinding((RelativeLayout) rootView, avatarImg, content, contentTv,
          headArea, nickNameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
