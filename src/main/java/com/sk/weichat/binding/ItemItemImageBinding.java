/*
 * Wraps the item_item_image layout, whose root is a single ImageView with no children to look up.
 * bind checks the view for null, casts it and stores it. getRoot and getRootImage both return that
 * one object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class ItemItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImage;

  private ItemItemImageBinding(@NonNull ImageView rootImage) {
    this.rootImage = rootImage;
  }

  @NonNull
  public ImageView getRootImage() {
    return rootImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootImage;
  }

  @NonNull
  public static ItemItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the image is attached below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemImageBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root of the inflated layout is not an ImageView.
    return new ItemItemImageBinding((ImageView) rootView);
  }
}
