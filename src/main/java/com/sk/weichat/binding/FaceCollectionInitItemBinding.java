/*
 * Inflates or wraps the item_face_collection_init layout and exposes its single ImageView, found
 * by ID iv_collecton, under a LinearLayout root. The inflate methods produce the view and hand it
 * to bind, which throws a NullPointerException naming iv_collecton when the lookup fails.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FaceCollectionInitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionImage;

  private FaceCollectionInitItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionImage) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCollectionInitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCollectionInitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind receives the
    // item root.
    View root = inflater.inflate(R.layout.item_face_collection_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCollectionInitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_collecton;
      ImageView collectionImage = rootView.findViewById(R.id.iv_collecton);
      if (collectionImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the image is found, so a missing image is
      // reported before a wrong root type is.
      return new FaceCollectionInitItemBinding((LinearLayout) rootView, collectionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
