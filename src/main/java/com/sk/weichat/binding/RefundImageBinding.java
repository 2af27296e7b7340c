/*
 * Binds the item_refund_image layout: one ImageView under the ID sdv, kept together with the
 * FrameLayout root.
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

public final class RefundImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under sdv; declared as a plain ImageView, so any ImageView subclass there is
   * accepted.
   */
  @NonNull
  public final ImageView image;

  private RefundImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the item is attached below if requested, so
    // bind always gets the FrameLayout root.
    View root = inflater.inflate(R.layout.item_refund_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing sdv view breaks out to the error instead of reaching the
    // constructor.
    missingId: {
      id = R.id.sdv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new RefundImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
