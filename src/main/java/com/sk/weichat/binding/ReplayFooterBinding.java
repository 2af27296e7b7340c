/*
 * Binds the reply footer layout: a LinearLayout root whose bound children are a RelativeLayout
 * replay panel, a left icon TextView, a clear ImageView and a nickname TextView. inflate builds
 * the footer detached and optionally attaches it. bind looks up the four ids in order and throws
 * with the first missing resource name.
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

public final class ReplayFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView; a view of another type under R.id.left_icon_tv makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView leftIcon;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RelativeLayout replayLayout;

  @NonNull
  public final TextView toNickName;

  private ReplayFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView leftIcon,
      @NonNull ImageView clearImage, @NonNull RelativeLayout replayLayout,
      @NonNull TextView toNickName) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.clearImage = clearImage;
    this.replayLayout = replayLayout;
    this.toNickName = toNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_view_p_msg_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayFooterBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      // Lookup order is left icon, clear image, replay panel, nickname; the first failure ends the
      // block.
      id = R.id.left_icon_tv;
      TextView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.replay_clear_img;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.replay_layout;
      RelativeLayout replayLayout = rootView.findViewById(id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.to_nick_name_tv;
      TextView toNickName = rootView.findViewById(id);
      if (toNickName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ReplayFooterBinding((LinearLayout) rootView, leftIcon, clearImage, replayLayout,
          toNickName);
    }
    // For example, a footer lacking R.id.replay_layout breaks out after two successful lookups
    // with id set to that value, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
