/*
 * Binds the activity_single_image_preview layout, whose root is a DragFrameLayout holding a
 * ZoomImageView and a ContentLoadingProgressBar. inflate creates the tree detached, adds it to the
 * parent only on request, then calls bind. bind looks up the image first and the progress bar
 * second, and the first one missing is named in a NullPointerException. The rootView and container
 * fields refer to the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.DragFrameLayout;
import com.sk.weichat.view.ZoomImageView;

public final class SingleImagePreviewBinding implements ViewBinding {
  @NonNull
  private final DragFrameLayout rootView;

  @NonNull
  public final DragFrameLayout container;

  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private SingleImagePreviewBinding(@NonNull DragFrameLayout rootView,
      @NonNull DragFrameLayout container, @NonNull ZoomImageView imageView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public DragFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that bind gets the DragFrameLayout root and
    // not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_single_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to DragFrameLayout before any lookup. A root of another type throws
   * ClassCastException before any missing-id check can run.
   */
  @NonNull
  public static SingleImagePreviewBinding bind(@NonNull View rootView) {
    // The root view is itself the container.
    DragFrameLayout container = (DragFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.image_view;
      ZoomImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The progress bar is checked only after the image view is found, so when both are missing
      // only image_view is reported.
      id = R.id.progress;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and container are one view. Changes
      // made through either one show in both.
      return new SingleImagePreviewBinding((DragFrameLayout) rootView, container, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
