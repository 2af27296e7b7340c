/*
 * Inflates chat_to_item_voice1 and binds its eight required child views, among them an AudioView
 * and a plain View, to final fields. Both inflate overloads build the tree detached, attach it
 * only on request, and hand the root to bind. bind resolves each id in turn, checks it for null
 * and casts it where a specific type is declared. The first missing id aborts with a
 * NullPointerException that carries its resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.audio_zx.AudioView;

public final class ChatToItemVoice1Binding implements ViewBinding {
  /**
   * Private; getRoot returns it as RelativeLayout, a type that bind enforces with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts this view to AudioView, so the layout must use that class or a subclass for
   * av_chat.
   */
  @NonNull
  public final AudioView avChat;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final RelativeLayout chatWarpView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDuration;

  /**
   * Declared as plain View, so any widget type under view_audio is accepted without a cast.
   */
  @NonNull
  public final View viewAudio;

  private ChatToItemVoice1Binding(@NonNull RelativeLayout rootView, @NonNull AudioView avChat,
      @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
      @NonNull RelativeLayout chatWarpView, @NonNull TextView nickName, @NonNull TextView timeTv,
      @NonNull TextView tvDuration, @NonNull View viewAudio) {
    this.rootView = rootView;
    this.avChat = avChat;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatWarpView = chatWarpView;
    this.nickName = nickName;
    this.timeTv = timeTv;
    this.tvDuration = tvDuration;
    this.viewAudio = viewAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToItemVoice1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container, after which the root's
    // layout attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemVoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; parent is used only for layout params. The addView below
    // does the attaching when requested, and a null parent there throws.
    View root = inflater.inflate(R.layout.chat_to_item_voice1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToItemVoice1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the failed view for the
    // error message.
    missingId: {
      id = R.id.av_chat;
      AudioView avChat = (AudioView) rootView.findViewById(id);
      if (avChat == null) {
        break missingId;
      }

      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = (RoundedImageView) rootView.findViewById(id);
      if (chatHeadIv == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_audio;
      View viewAudio = rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must be a RelativeLayout for this
      // cast.
      return new ChatToItemVoice1Binding((RelativeLayout) rootView, avChat, chatHeadIv, chatMsc,
          chatWarpView, nickName, timeTv, tvDuration, viewAudio);
    }
    // Example: if tv_duration is missing, id stays at R.id.tv_duration and the exception message
    // ends with package:id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
