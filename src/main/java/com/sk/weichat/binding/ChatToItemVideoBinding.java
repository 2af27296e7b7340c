/*
 * Inflates chat_to_item_video and binds nine required child views to final fields, with the root
 * typed as RelativeLayout. inflate creates a detached tree, attaches it only on request, and
 * passes it to bind. bind looks up ids in alphabetical order of their names and casts each to its
 * field's class, including the project's ChatImageView and XuanProgressPar. The constructor runs
 * only when all nine were found; otherwise the failing id's name goes into a NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.ChatImageView;
import com.sk.weichat.view.XuanProgressPar;

public final class ChatToItemVideoBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it, and bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView chatHeadIv;

  /**
   * Must be a ChatImageView or subclass in the layout, since bind casts it to that type.
   */
  @NonNull
  public final ChatImageView chatJcvideo;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final RelativeLayout chatWarpView;

  /**
   * Cast to XuanProgressPar in bind; a plain view under this id fails with ClassCastException.
   */
  @NonNull
  public final XuanProgressPar imgProgress;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvInvalid;

  private ChatToItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView chatHeadIv, @NonNull ChatImageView chatJcvideo,
      @NonNull CheckBox chatMsc, @NonNull RelativeLayout chatWarpView,
      @NonNull XuanProgressPar imgProgress, @NonNull ImageView ivStart, @NonNull TextView nickName,
      @NonNull TextView timeTv, @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatJcvideo = chatJcvideo;
    this.chatMsc = chatMsc;
    this.chatWarpView = chatWarpView;
    this.imgProgress = imgProgress;
    this.ivStart = ivStart;
    this.nickName = nickName;
    this.timeTv = timeTv;
    this.tvInvalid = tvInvalid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller must add getRoot to a container for its layout
    // attributes to apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only provides layout params; attaching is left
    // to the addView below. Passing attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.chat_to_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows inflation at once, so a layout without any required id fails inside inflate
    // itself.
    return bind(root);
  }

  @NonNull
  public static ChatToItemVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the missing view, and the return below is
    // skipped.
    missingId: {
      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = (RoundedImageView) rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_jcvideo;
      ChatImageView chatJcvideo = (ChatImageView) rootView.findViewById(id);
      if (chatJcvideo == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = (CheckBox) rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.img_progress;
      XuanProgressPar imgProgress = (XuanProgressPar) rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = (TextView) rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      // Reached only after all nine lookups were non-null; the root cast rejects a root that is
      // not a RelativeLayout.
      return new ChatToItemVideoBinding((RelativeLayout) rootView, chatHeadIv, chatJcvideo, chatMsc,
          chatWarpView, imgProgress, ivStart, nickName, timeTv, tvInvalid);
    }
    // Example: if tv_invalid is missing, the last lookup breaks with id at R.id.tv_invalid, and
    // the message ends with package:id/tv_invalid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
