/*
 * Binds the view_voice_anim layout, a RelativeLayout root with seven required children: a
 * RelativeLayout, a FrameLayout, two ImageViews, an XSeekBar and two TextViews. The inflate
 * overloads inflate that layout and always finish in bind. bind resolves the children one by one
 * and either returns a fully populated binding or throws for the first ID it cannot find. Several
 * field names differ from their resource IDs, and the error message uses the resource ID, not the
 * field name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.audio_x.XSeekBar;

public final class VoiceAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although the name suggests a FrameLayout, the view found under fl_left is cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flLeft;

  @NonNull
  public final FrameLayout flSeek;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final XSeekBar voiceSeekbar;

  @NonNull
  public final TextView timeTvLeft;

  @NonNull
  public final TextView timeTvRight;

  private VoiceAnimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flLeft, @NonNull FrameLayout flSeek, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull XSeekBar voiceSeekbar, @NonNull TextView timeTvLeft,
      @NonNull TextView timeTvRight) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flSeek = flSeek;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.voiceSeekbar = voiceSeekbar;
    this.timeTvLeft = timeTvLeft;
    this.timeTvRight = timeTvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VoiceAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, if given, only shapes
    // LayoutParams, and addView attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceAnimLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks here with id left at that view's ID; a successful run returns
    // inside the block.
    missingId: {
      id = R.id.fl_left;
      RelativeLayout flLeft = (RelativeLayout) rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_seek;
      FrameLayout flSeek = (FrameLayout) rootView.findViewById(id);
      if (flSeek == null) {
        break missingId;
      }

      // Stored as ivLeft, but a missing view is reported under voice_anim_iv_left, the same for
      // the right-hand image.
      id = R.id.voice_anim_iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.voice_anim_iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.voice_seekbar;
      // The cast to XSeekBar throws ClassCastException if the layout places a plain SeekBar or any
      // other view under voice_seekbar.
      XSeekBar voiceSeekbar = (XSeekBar) rootView.findViewById(id);
      if (voiceSeekbar == null) {
        break missingId;
      }

      // Stored as timeTvLeft and timeTvRight; a missing one is reported as voice_time_tv_left or
      // voice_time_tv_right.
      id = R.id.voice_time_tv_left;
      TextView timeTvLeft = (TextView) rootView.findViewById(id);
      if (timeTvLeft == null) {
        break missingId;
      }

      id = R.id.voice_time_tv_right;
      TextView timeTvRight = (TextView) rootView.findViewById(id);
      if (timeTvRight == null) {
        break missingId;
      }

      return new VoiceAnimLayoutBinding((RelativeLayout) rootView, flLeft, flSeek, ivLeft, ivRight,
          voiceSeekbar, timeTvLeft, timeTvRight);
    }
    // If voice_seekbar alone is missing, the four earlier views were found and the message names
    // voice_seekbar; the two time views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
