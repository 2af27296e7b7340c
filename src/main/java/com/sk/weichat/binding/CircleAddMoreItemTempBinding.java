/*
 * Binds layout_circle_add_more_item_temp, a LinearLayout root with one SquareCenterImageView: the
 * layout is inflated, and bind looks up the image by id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SquareCenterImageView;

public final class CircleAddMoreItemTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id iv; bind refuses to build the binding without it.
   */
  @NonNull
  public final SquareCenterImageView imageView;

  private CircleAddMoreItemTempBinding(@NonNull LinearLayout rootView,
      @NonNull SquareCenterImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleAddMoreItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAddMoreItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_circle_add_more_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAddMoreItemTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      SquareCenterImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new CircleAddMoreItemTempBinding((LinearLayout) rootView, imageView);
    }
    // Only the iv lookup can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
