/*
 * Binds the row_image_video layout: a RelativeLayout root, exposed also as contentLayout, that
 * holds two image views. bind finds the two images by id and throws a NullPointerException naming
 * whichever is missing first. Both inflate overloads delegate to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ImageVideoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView videoIv;

  /**
   * Called only from bind, which passes the root twice: as rootView and as contentLayout.
   */
  private ImageVideoRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iv, @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iv = iv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below, not by the inflater. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.row_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child found by id, so it is the same object as
      // rootView. The cast throws ClassCastException before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      return new ImageVideoRowBinding((RelativeLayout) rootView, contentLayout, iv, videoIv);
    }
    // If iv exists but video_iv does not, id still holds R.id.video_iv, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
