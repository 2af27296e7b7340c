/*
 * Wraps the chat_from_item_text_replay layout in a typed holder. Both inflate methods finish in
 * bind, which checks seven children in a fixed order and constructs the binding only when all are
 * found, so every public field of a returned binding is non-null. Two of those children are
 * HttpTextView instances, and the root is exposed as a RelativeLayout through getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.util.link.HttpTextView;

public final class ChatFromItemTextReplayBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the view that was passed to
   * bind.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView chatHeadIv;

  public final CheckBox chatMsc;

  public final HttpTextView chatText;

  public final HttpTextView chatTextReplay;

  public final RelativeLayout chatWarpView;

  public final TextView nickName;

  public final TextView timeTv;

  /**
   * Reached only from bind once all seven lookups succeed.
   */
  private ChatFromItemTextReplayBinding(RelativeLayout rootView, RoundedImageView chatHeadIv,
      CheckBox chatMsc, HttpTextView chatText, HttpTextView chatTextReplay,
      RelativeLayout chatWarpView, TextView nickName, TextView timeTv) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatText = chatText;
    this.chatTextReplay = chatTextReplay;
    this.chatWarpView = chatWarpView;
    this.nickName = nickName;
    this.timeTv = timeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static ChatFromItemTextReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFromItemTextReplayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent, when given, only sizes the layout params, and the
    // addView below does the attaching on request.
    View root = inflater.inflate(R.layout.chat_from_item_text_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFromItemTextReplayBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break from any check skips the return at the end of the block, leaving id set to the
    // lookup that just failed.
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

      id = R.id.chat_text;
      // The generic findViewById result is cast to HttpTextView here, so a view with this id but
      // another class throws ClassCastException instead of being reported as missing.
      HttpTextView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_text_replay;
      HttpTextView chatTextReplay = rootView.findViewById(id);
      if (chatTextReplay == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = rootView.findViewById(id);
      if (chatWarpView == null) {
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

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatFromItemTextReplayBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
          chatText, chatTextReplay, chatWarpView, nickName, timeTv);
    }
    // Example: if chat_text is found but chat_text_replay is not, id holds R.id.chat_text_replay,
    // and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
