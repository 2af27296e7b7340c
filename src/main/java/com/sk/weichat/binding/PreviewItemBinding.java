/*
 * Binds the item_preview layout, whose only required child is the ZoomImageView under iv_pager;
 * inflate builds the tree and bind checks that child before wrapping the LinearLayout root.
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
import com.sk.weichat.view.ZoomImageView;

public final class PreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomImageView pagerImage;

  private PreviewItemBinding(@NonNull LinearLayout rootView, @NonNull ZoomImageView pagerImage) {
    this.rootView = rootView;
    this.pagerImage = pagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor with a break and fall through to
    // the error with id still set.
    missingId: {
      id = R.id.iv_pager;
      ZoomImageView pagerImage = rootView.findViewById(id);
      if (pagerImage == null) {
        break missingId;
      }

      return new PreviewItemBinding((LinearLayout) rootView, pagerImage);
    }
    // Turns the numeric ID into its resource name for the message; only reached when iv_pager is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
