/*
 * Provides typed fields for the chat_from_item_voice1 layout. Both inflate methods finish in bind,
 * which looks up nine children by id in order; the first one not found aborts the lookup and is
 * reported by resource name in a NullPointerException. When all are found, the private constructor
 * builds the binding, so none of its public fields is null. One child, viewAudio, is typed as
 * plain View, so any view class with that id satisfies it, while the others must match their
 * declared classes, including AudioView.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.audio_zx.AudioView;

public final class ChatFromItemVoice1Binding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  private final RelativeLayout rootView;

  public final AudioView avChat;

  public final RoundedImageView chatHeadIv;

  public final CheckBox chatMsc;

  public final RelativeLayout chatWarpView;

  public final LinearLayout llAudio;

  public final TextView nickName;

  public final TextView timeTv;

  public final TextView tvDuration;

  public final View viewAudio;

  /**
   * Only bind constructs this, and only once all nine children are present.
   */
  private ChatFromItemVoice1Binding(RelativeLayout rootView, AudioView avChat,
      RoundedImageView chatHeadIv, CheckBox chatMsc, RelativeLayout chatWarpView,
      LinearLayout llAudio, TextView nickName, TextView timeTv, TextView tvDuration,
      View viewAudio) {
    this.rootView = rootView;
    this.avChat = avChat;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatWarpView = chatWarpView;
    this.llAudio = llAudio;
    this.nickName = nickName;
    this.timeTv = timeTv;
    this.tvDuration = tvDuration;
    this.viewAudio = viewAudio;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment; the caller decides where the view goes.
   */
  public static ChatFromItemVoice1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFromItemVoice1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is kept out of the inflater so root stays the inflated item; the addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_from_item_voice1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFromItemVoice1Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Any break from a failed check leaves this block before the constructor runs, and id still
    // names that check's id.
    missingId: {
      id = R.id.av_chat;
      // AudioView is enforced by the cast on assignment; a view with this id but of another class
      // throws ClassCastException, not the missing-view error.
      AudioView avChat = rootView.findViewById(id);
      if (avChat == null) {
        break missingId;
      }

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

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_audio;
      // Because the target type is View, this check fails only when no view with view_audio
      // exists.
      View viewAudio = rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a RelativeLayout.
      return new ChatFromItemVoice1Binding((RelativeLayout) rootView, avChat, chatHeadIv, chatMsc,
          chatWarpView, llAudio, nickName, timeTv, tvDuration, viewAudio);
    }
    // Example: if ll_audio is found but nick_name is not, id equals R.id.nick_name when the break
    // happens, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
