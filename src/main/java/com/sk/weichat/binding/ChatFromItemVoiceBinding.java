/*
 * Exposes the chat_from_item_voice layout through typed fields. Both inflate methods finish in
 * bind, which checks six child ids in a fixed order, builds the binding through the private
 * constructor when all are present, and otherwise throws a NullPointerException naming the first
 * absent id. Every public field of a returned binding is therefore non-null, and getRoot yields
 * the RelativeLayout root.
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
import com.sk.weichat.audio_x.VoiceAnimView;

public final class ChatFromItemVoiceBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView chatHeadIv;

  public final CheckBox chatMsc;

  public final VoiceAnimView chatVoice;

  public final RelativeLayout chatWarpView;

  public final TextView nickName;

  public final TextView timeTv;

  /**
   * Reachable only through bind, after all six lookups pass.
   */
  private ChatFromItemVoiceBinding(RelativeLayout rootView, RoundedImageView chatHeadIv,
      CheckBox chatMsc, VoiceAnimView chatVoice, RelativeLayout chatWarpView, TextView nickName,
      TextView timeTv) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatVoice = chatVoice;
    this.chatWarpView = chatWarpView;
    this.nickName = nickName;
    this.timeTv = timeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and no layout params from a container.
   */
  public static ChatFromItemVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFromItemVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the item view; attachment, if requested, is done by addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.chat_from_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFromItemVoiceBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A failed check breaks out here, skipping the constructor; id is left on the id that was not
    // found.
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

      id = R.id.chat_voice;
      // A view with this id that is not a VoiceAnimView throws ClassCastException on assignment
      // instead of taking the missing-view path.
      VoiceAnimView chatVoice = rootView.findViewById(id);
      if (chatVoice == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatFromItemVoiceBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
          chatVoice, chatWarpView, nickName, timeTv);
    }
    // Example: if chat_msc is found but chat_voice is missing, id holds R.id.chat_voice and its
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
