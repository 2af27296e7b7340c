/*
 * Binds the item_trill_music layout: a LinearLayout root with a cover image, a play-state image, a
 * LinearLayout, a RelativeLayout and two texts, all found by ID. inflate produces the tree and
 * passes it to bind, which alone creates instances. The first ID not found makes bind throw a
 * NullPointerException that names it, so every field of a returned binding is set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillMusicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public static TrillMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when not attaching. addView runs only for
   * attachToParent true, which then requires a non-null parent.
   */
  @NonNull
  public static TrillMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trill_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrillMusicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so at each break it holds the ID that just failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView playState = rootView.findViewById(id);
      if (playState == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // tv_name is checked before tv_nike_name; if both are missing, the message names tv_name.
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView nikeName = rootView.findViewById(id);
      if (nikeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws a ClassCastException.
      return new TrillMusicItemBinding((LinearLayout) rootView, cover, playState, next, content,
          name, nikeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TrillMusicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView playState, @NonNull LinearLayout next, @NonNull RelativeLayout content,
      @NonNull TextView name, @NonNull TextView nikeName) {
    this.rootView = rootView;
    this.cover = cover;
    this.playState = playState;
    this.next = next;
    this.content = content;
    this.name = name;
    this.nikeName = nikeName;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
