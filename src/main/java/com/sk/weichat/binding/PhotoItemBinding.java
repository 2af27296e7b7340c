/*
 * Inflates the fragment_fanscircle_recycler_item layout, whose LinearLayout root holds one
 * ImageView found under ima_fanscirclephoto and exposed as fanscirclePhoto. Both inflate overloads
 * hand the inflated view to bind. There the single lookup either succeeds and the binding is
 * built, or fails and the ID's resource name is reported in a NullPointerException.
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

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fanscirclePhoto;

  private PhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fanscirclePhoto) {
    this.rootView = rootView;
    this.fanscirclePhoto = fanscirclePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach is a separate step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fanscircle_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // With one lookup the block has one way out: a null result breaks here with id set to
    // R.id.ima_fanscirclephoto.
    missingId: {
      id = R.id.ima_fanscirclephoto;
      ImageView fanscirclePhoto = rootView.findViewById(id);
      if (fanscirclePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new PhotoItemBinding((LinearLayout) rootView, fanscirclePhoto);
    }
    // Reports the missing ID by resource name, so the message ends in ":id/ima_fanscirclephoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
