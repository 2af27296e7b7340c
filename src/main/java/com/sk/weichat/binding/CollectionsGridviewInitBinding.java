/*
 * Wraps the collections_gridview_init layout, whose root is a FitGridView with no looked-up
 * children. bind rejects null, casts the root, and stores that single object as both rootView and
 * gridView. The two inflate overloads differ only in whether a parent is given and whether the new
 * view is appended to it.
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

public final class CollectionsGridviewInitBinding implements ViewBinding {
  @NonNull
  private final FitGridView rootView;

  /**
   * Always the same instance that getRoot returns; nothing inside the layout is searched for.
   */
  @NonNull
  public final FitGridView gridView;

  private CollectionsGridviewInitBinding(@NonNull FitGridView rootView,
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
  public static CollectionsGridviewInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsGridviewInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent may not be null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.collections_gridview_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsGridviewInitBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and be stored, so it is rejected with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FitGridView gridView = (FitGridView) rootView;

    return new CollectionsGridviewInitBinding((FitGridView) rootView, gridView);
  }
}
