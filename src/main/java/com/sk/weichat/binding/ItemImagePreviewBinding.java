/*
 * Holds typed references to the item_image_preview layout: a DragFrameLayout root with a
 * ZoomImageView and a ContentLoadingProgressBar inside. inflate builds the tree and calls bind,
 * which looks up the image first and then the progress bar. A binding is returned only when both
 * exist; otherwise a NullPointerException names the first ID it could not find. The dragLayout
 * field is the root itself, not a separate child.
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

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final DragFrameLayout rootLayout;

  /**
   * Same object as rootLayout, taken from the root view rather than looked up by ID.
   */
  @NonNull
  public final DragFrameLayout dragLayout;

  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ItemImagePreviewBinding(@NonNull DragFrameLayout rootLayout,
      @NonNull DragFrameLayout dragLayout, @NonNull ZoomImageView imageView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.dragLayout = dragLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public DragFrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached until the check below.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId:
    {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing. Every break comes after id has been set, so the
      // failure message always has an ID.
      DragFrameLayout dragLayout = (DragFrameLayout) rootView;

      id = R.id.image_view;
      ZoomImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after image_view is found, so a layout missing both views reports image_view,
      // not progress.
      id = R.id.progress;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemImagePreviewBinding((DragFrameLayout) rootView, dragLayout, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
