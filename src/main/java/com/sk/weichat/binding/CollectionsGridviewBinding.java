/*
 * Wraps the collections_gridview layout, whose root is itself a FitGridView with no required
 * children. Because of this, bind only checks for null and casts. Both inflate overloads funnel
 * into bind, and the one root view is exposed twice, through getRoot and through gridView.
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

public final class CollectionsGridviewBinding implements ViewBinding {
  @NonNull
  private final FitGridView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the grid itself.
   */
  @NonNull
  public final FitGridView gridView;

  private CollectionsGridviewBinding(@NonNull FitGridView rootView,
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
  public static CollectionsGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collections_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsGridviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FitGridView.
    FitGridView gridView = (FitGridView) rootView;

    return new CollectionsGridviewBinding((FitGridView) rootView, gridView);
  }
}
