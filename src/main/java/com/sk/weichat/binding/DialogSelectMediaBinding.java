/*
 * Binds the dialog_select_media layout: a LinearLayout root with a cancel TextView and three
 * options, talk, video and voice. Each option has both a TextView and an enclosing LinearLayout.
 * inflate creates the tree and passes it to bind, which looks up seven ids in a fixed order. It
 * returns the holder only when all are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogSelectMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id dialog_select_cancel; all seven child ids here share the dialog_select_
   * prefix.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView talkTv;

  /**
   * The LinearLayout around the talk option, separate from talkTv; a click handler set on one does
   * not cover the other.
   */
  @NonNull
  public final LinearLayout talkLl;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView voiceTv;

  @NonNull
  public final LinearLayout voiceLl;

  private DialogSelectMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView talkTv, @NonNull LinearLayout talkLl, @NonNull TextView videoTv,
      @NonNull LinearLayout videoLl, @NonNull TextView voiceTv, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.talkTv = talkTv;
    this.talkLl = talkLl;
    this.videoTv = videoTv;
    this.videoLl = videoLl;
    this.voiceTv = voiceTv;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is this layout's own top view; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is cancel, then talk, video and voice, each TextView before its LinearLayout.
      id = R.id.dialog_select_cancel;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_talk;
      TextView talkTv = rootView.findViewById(id);
      if (talkTv == null) {
        break missingId;
      }

      // The _ll ids name the LinearLayout containers; the id without the suffix names the TextView
      // inside.
      id = R.id.dialog_select_talk_ll;
      LinearLayout talkLl = rootView.findViewById(id);
      if (talkLl == null) {
        break missingId;
      }

      id = R.id.dialog_select_video;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_video_ll;
      LinearLayout videoLl = rootView.findViewById(id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.dialog_select_voice;
      TextView voiceTv = rootView.findViewById(id);
      if (voiceTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_voice_ll;
      LinearLayout voiceLl = rootView.findViewById(id);
      if (voiceLl == null) {
        break missingId;
      }

      // Argument order pairs each TextView with its LinearLayout, so swapping talkTv and videoTv,
      // both TextViews, would still compile.
      return new DialogSelectMediaBinding((LinearLayout) rootView, cancelTv, talkTv, talkLl,
          videoTv, videoLl, voiceTv, voiceLl);
    }
    // Reached only through break, with id set to the failed lookup, so the message names exactly
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
