/*
 * Wraps the item_face_collection layout, whose root is itself an ImageView and has no child views
 * to look up. inflate builds the view and optionally adds it to parent, and bind simply casts it.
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

public final class FaceCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FaceCollectionItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCollectionItemBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, this explicit check is the only guard against a null
    // root. A non-ImageView root fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FaceCollectionItemBinding((ImageView) rootView);
  }
}
