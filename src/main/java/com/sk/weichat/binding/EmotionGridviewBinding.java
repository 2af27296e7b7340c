/*
 * Binds the emotion_gridview layout, whose only view is a FitGridView at its root. No lookups are
 * needed, so bind can fail only on a null or wrongly typed root view.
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

public final class EmotionGridviewBinding implements ViewBinding {
  @NonNull
  private final FitGridView rootView;

  @NonNull
  public final FitGridView gridView;

  private EmotionGridviewBinding(@NonNull FitGridView rootView, @NonNull FitGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FitGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that inflate returns the FitGridView itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.emotion_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionGridviewBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null view fails here with the message rootView instead of
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so gridView and rootView end up as the same object.
    FitGridView gridView = (FitGridView) rootView;

    return new EmotionGridviewBinding((FitGridView) rootView, gridView);
  }
}
