/*
 * Binds the activity_gpu_pic layout to three required ImageViews. Its RelativeLayout root also
 * fills the rootLayout field. inflate builds the tree and defers to bind, which checks the three
 * ImageViews by ID and passes the root twice to the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityGpuPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * rootView and rootLayout receive the same object from bind, so getRootLayout() == rootLayout
   * holds for every instance.
   */
  private ActivityGpuPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView picImage,
      @NonNull ImageView confirmImage, @NonNull ImageView cancelImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.picImage = picImage;
    this.confirmImage = confirmImage;
    this.cancelImage = cancelImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGpuPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpuPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gpu_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpuPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.pic;
      ImageView picImage = (ImageView) rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.queren;
      ImageView confirmImage = (ImageView) rootView.findViewById(id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.quxiao;
      ImageView cancelImage = (ImageView) rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      return new ActivityGpuPicBinding(rootLayout, rootLayout, picImage, confirmImage,
          cancelImage);
    }
    // Reached only via break. For example, if pic and queren are found but quxiao is not, id still
    // holds R.id.quxiao and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
