/*
 * Binds the emotion_gridview_half layout, whose root view is itself the FitGridView. bind needs no
 * id lookup, so a wrong root type or null view are its only failure cases.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ceryle.fitgridview.FitGridView;

import com.sk.weichat.R;

public final class EmotionGridviewHalfBinding implements ViewBinding {
  @NonNull
  private final FitGridView rootView;

  @NonNull
  public final FitGridView gridView;

  private EmotionGridviewHalfBinding(@NonNull FitGridView rootView,
      @NonNull FitGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FitGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionGridviewHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionGridviewHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true; otherwise parent, if
    // any, just supplies layout params.
    View root = inflater.inflate(R.layout.emotion_gridview_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionGridviewHalfBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView on a null view, even though the parameter is marked
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the root is cast directly, so getRoot() and gridView return the same
    // FitGridView.
    FitGridView gridView = (FitGridView) rootView;

    return new EmotionGridviewHalfBinding((FitGridView) rootView, gridView);
  }
}
