/*
 * Inflates or wraps the image_edit_activity_new layout and exposes its IMGView canvas and the
 * ViewSwitcher with id vs_op, so an editing screen reaches both directly. Each inflate overload
 * inflates and then calls bind. Bind rejects a tree that lacks either view with an exception
 * naming the missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.imageedit.IMGView;

public final class ImageEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IMGView imageCanvas;

  @NonNull
  public final ViewSwitcher operationSwitcher;

  private ImageEditBinding(@NonNull FrameLayout rootView, @NonNull IMGView imageCanvas,
      @NonNull ViewSwitcher operationSwitcher) {
    this.rootView = rootView;
    this.imageCanvas = imageCanvas;
    this.operationSwitcher = operationSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, which bind casts, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.image_edit_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.image_canvas;
      // findViewById takes its type from the variable, so a view with this id that is not an
      // IMGView fails with ClassCastException, not the missing-view message.
      IMGView imageCanvas = rootView.findViewById(id);
      if (imageCanvas == null) {
        break missingId;
      }

      id = R.id.vs_op;
      ViewSwitcher operationSwitcher = rootView.findViewById(id);
      if (operationSwitcher == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ImageEditBinding((FrameLayout) rootView, imageCanvas, operationSwitcher);
    }
    // Lookup runs canvas first, then switcher. If both are absent, only image_canvas is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
