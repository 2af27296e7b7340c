/*
 * Maps the chat_from_item_transfer layout onto typed fields. Both inflate methods finish in bind,
 * which checks eight child ids one after another and stops at the first one with no view. Only a
 * complete lookup reaches the private constructor, so a returned binding never holds a null field;
 * an incomplete one ends in a NullPointerException naming the missing id. getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatFromItemTransferBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to RelativeLayout there.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView chatHeadIv;

  public final CheckBox chatMsc;

  public final TextView chatTextDesc;

  public final TextView chatTextMoney;

  public final RelativeLayout chatWarpView;

  public final ImageView ivImage;

  public final TextView nickName;

  public final TextView timeTv;

  /**
   * Private; bind is its only caller, and only after all eight children are found.
   */
  private ChatFromItemTransferBinding(RelativeLayout rootView, RoundedImageView chatHeadIv,
      CheckBox chatMsc, TextView chatTextDesc, TextView chatTextMoney, RelativeLayout chatWarpView,
      ImageView ivImage, TextView nickName, TextView timeTv) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatTextDesc = chatTextDesc;
    this.chatTextMoney = chatTextMoney;
    this.chatWarpView = chatWarpView;
    this.ivImage = ivImage;
    this.nickName = nickName;
    this.timeTv = timeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the view detached for the
   * caller to place.
   */
  public static ChatFromItemTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFromItemTransferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the inflated item view; with
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_from_item_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFromItemTransferBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this block is the only way to reach the error path after it; a full pass
    // returns from inside.
    missingId: {
      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_text_desc;
      TextView chatTextDesc = rootView.findViewById(id);
      if (chatTextDesc == null) {
        break missingId;
      }

      id = R.id.chat_text_money;
      // A view with this id but of a class other than TextView fails on assignment with
      // ClassCastException, not through the missing-view check.
      TextView chatTextMoney = rootView.findViewById(id);
      if (chatTextMoney == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new ChatFromItemTransferBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
          chatTextDesc, chatTextMoney, chatWarpView, ivImage, nickName, timeTv);
    }
    // Example: if every lookup up to chat_warp_view passes but iv_image finds nothing, id equals
    // R.id.iv_image and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
