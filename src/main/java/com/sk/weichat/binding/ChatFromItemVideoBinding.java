/*
 * Holds typed references to the views of the chat_from_item_video layout. Both inflate methods
 * build the tree and pass it to bind, which finds ten child views by id in a fixed order. Only
 * when all ten exist does bind call the private constructor, so each public field of a returned
 * binding is non-null; the first missing id is turned into a NullPointerException. The custom
 * ChatImageView and XuanProgressPar children are matched by their declared classes, and the root
 * is a RelativeLayout returned from getRoot.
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
import com.sk.weichat.view.ChatImageView;
import com.sk.weichat.view.XuanProgressPar;

public final class ChatFromItemVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView chatHeadIv;

  public final ChatImageView chatJcvideo;

  public final CheckBox chatMsc;

  public final ImageView chatUploadCancelIv;

  public final RelativeLayout chatWarpView;

  public final XuanProgressPar imgProgress;

  public final ImageView ivStart;

  public final TextView nickName;

  public final TextView timeTv;

  public final TextView tvInvalid;

  /**
   * Called by bind alone, after all ten lookups have succeeded.
   */
  private ChatFromItemVideoBinding(RelativeLayout rootView, RoundedImageView chatHeadIv,
      ChatImageView chatJcvideo, CheckBox chatMsc, ImageView chatUploadCancelIv,
      RelativeLayout chatWarpView, XuanProgressPar imgProgress, ImageView ivStart,
      TextView nickName, TextView timeTv, TextView tvInvalid) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatJcvideo = chatJcvideo;
    this.chatMsc = chatMsc;
    this.chatUploadCancelIv = chatUploadCancelIv;
    this.chatWarpView = chatWarpView;
    this.imgProgress = imgProgress;
    this.ivStart = ivStart;
    this.nickName = nickName;
    this.timeTv = timeTv;
    this.tvInvalid = tvInvalid;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  public static ChatFromItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFromItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed so that root is the item view itself; the parent, if any, only
    // contributes layout params before the optional addView.
    View root = inflater.inflate(R.layout.chat_from_item_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so that combination needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFromItemVideoBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Every null check below exits this block by break, bypassing the constructor call at its end,
    // with id left on the failing lookup.
    missingId: {
      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_jcvideo;
      // The generic lookup result is cast to ChatImageView on assignment; a view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      ChatImageView chatJcvideo = rootView.findViewById(id);
      if (chatJcvideo == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_upload_cancel_iv;
      ImageView chatUploadCancelIv = rootView.findViewById(id);
      if (chatUploadCancelIv == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.img_progress;
      // Same for XuanProgressPar: only a view of that class, or a subclass of it, passes this
      // step.
      XuanProgressPar imgProgress = rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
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

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new ChatFromItemVideoBinding((RelativeLayout) rootView, chatHeadIv, chatJcvideo,
          chatMsc, chatUploadCancelIv, chatWarpView, imgProgress, ivStart, nickName, timeTv,
          tvInvalid);
    }
    // Example: with all lookups passing up to img_progress but no iv_start view, id is
    // R.id.iv_start, and getResourceName supplies its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
