/*
 * Holds a typed reference to the item_home layout: a FrameLayout root with one ImageView under the
 * ID id_num. inflate builds the tree and hands it to bind. bind returns a binding only if that
 * image is found; otherwise it throws a NullPointerException naming the resource.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView idNumImage;

  private ItemHomeBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView idNumImage) {
    this.rootLayout = rootLayout;
    this.idNumImage = idNumImage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment waits for the check
    // below.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, report its resource name.
    int id;
    // With a single lookup, a failure can only report id_num, because id is assigned just before
    // the break.
    missingId:
    {
      id = R.id.id_num;
      ImageView idNumImage = rootView.findViewById(id);
      if (idNumImage == null) {
        break missingId;
      }

      // The root cast has no check, so a root that is not a FrameLayout throws ClassCastException
      // even though the image was found.
      return new ItemHomeBinding((FrameLayout) rootView, idNumImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
