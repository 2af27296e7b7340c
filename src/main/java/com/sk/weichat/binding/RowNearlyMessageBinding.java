/*
 * Binds the row_nearly_message layout to a typed object with a RelativeLayout root and fourteen
 * child fields: six text views, three image views, a RoundedImageView, three RelativeLayout fields
 * and a LinearLayout. inflate builds the tree and passes its root to bind, which resolves the
 * fields in a fixed order and throws, naming the first ID it cannot find. One field, itemLayout,
 * is not looked up but set to the root itself, so it and getRoot return the same object. A
 * returned binding therefore has no null field, and callers write to the views directly.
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

public final class RowNearlyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLl;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final TextView contentTv;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemMessageTip;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView notPushIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView replayIv;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDeviceManagement;

  private RowNearlyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLl, @NonNull RoundedImageView avatarImg,
      @NonNull TextView contentTv, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemMessageTip, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llTitle, @NonNull TextView nickNameTv,
      @NonNull ImageView notPushIv, @NonNull TextView numTv, @NonNull ImageView replayIv,
      @NonNull RelativeLayout rlImg, @NonNull TextView timeTv,
      @NonNull TextView tvDeviceManagement) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.avatarImg = avatarImg;
    this.contentTv = contentTv;
    this.itemLayout = itemLayout;
    this.itemMessageTip = itemMessageTip;
    this.ivDelete = ivDelete;
    this.llTitle = llTitle;
    this.nickNameTv = nickNameTv;
    this.notPushIv = notPushIv;
    this.numTv = numTv;
    this.replayIv = replayIv;
    this.rlImg = rlImg;
    this.timeTv = timeTv;
    this.tvDeviceManagement = tvDeviceManagement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNearlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNearlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_nearly_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNearlyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_ll;
      // Children are resolved in field order. A row lacking both not_push_iv and rl_img reports
      // not_push_iv, because the search stops at the first break.
      RelativeLayout actionLl = rootView.findViewById(id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The root view itself doubles as the item layout
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a RelativeLayout therefore
      // throws ClassCastException before any later child is checked, and itemLayout itself never
      // leads to the missing-ID exception.
      id = R.id.item_message_tip;
      TextView itemMessageTip = rootView.findViewById(id);
      if (itemMessageTip == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.not_push_iv;
      ImageView notPushIv = rootView.findViewById(id);
      if (notPushIv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.replay_iv;
      ImageView replayIv = rootView.findViewById(id);
      if (replayIv == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_device_management;
      TextView tvDeviceManagement = rootView.findViewById(id);
      if (tvDeviceManagement == null) {
        break missingId;
      }

      // rootView and itemLayout are passed as the same object. The remaining thirteen arguments
      // are the children checked for null above.
      return new RowNearlyMessageBinding((RelativeLayout) rootView, actionLl, avatarImg, contentTv,
          itemLayout, itemMessageTip, ivDelete, llTitle, nickNameTv, notPushIv, numTv, replayIv,
          rlImg, timeTv, tvDeviceManagement);
    }
    // getResourceName yields the "package:type/entry" form of the failing ID, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
