/*
 * Gives typed access to the p_msg_item_normal_voice layout, a LinearLayout holding a
 * VoiceAnimView, two ImageViews and a TextView. inflate creates the tree and delegates to bind,
 * which resolves the four children by id, so a binding exists only when all of them are present.
 * Fields are final and set once in the private constructor, so each instance stays tied to the one
 * view tree it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.audio_x.VoiceAnimView;

public final class NormalVoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under the id chat_to_voice must be the app's VoiceAnimView class, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final VoiceAnimView chatToVoice;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView voiceActionImg;

  @NonNull
  public final TextView voiceDescTv;

  private NormalVoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull VoiceAnimView chatToVoice, @NonNull ImageView imgView,
      @NonNull ImageView voiceActionImg, @NonNull TextView voiceDescTv) {
    this.rootView = rootView;
    this.chatToVoice = chatToVoice;
    this.imgView = imgView;
    this.voiceActionImg = voiceActionImg;
    this.voiceDescTv = voiceDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false gives a root without parent layout parameters.
   * attachToParent true needs a non-null parent because the root is added through parent.addView.
   */
  @NonNull
  public static NormalVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p_msg_item_normal_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalVoiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Every lookup writes its id to id before testing, so after a break the variable names exactly
    // the child that failed. For example, if img_view is missing, the message names img_view even
    // when later ids are missing too.
    missingId: {
      id = R.id.chat_to_voice;
      VoiceAnimView chatToVoice = (VoiceAnimView) rootView.findViewById(id);
      if (chatToVoice == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.voice_action_img;
      ImageView voiceActionImg = (ImageView) rootView.findViewById(id);
      if (voiceActionImg == null) {
        break missingId;
      }

      id = R.id.voice_desc_tv;
      TextView voiceDescTv = (TextView) rootView.findViewById(id);
      if (voiceDescTv == null) {
        break missingId;
      }

      return new NormalVoiceItemBinding((LinearLayout) rootView, chatToVoice, imgView,
          voiceActionImg, voiceDescTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
