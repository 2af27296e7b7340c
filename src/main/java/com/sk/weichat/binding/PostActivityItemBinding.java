/*
 * Binds item_post_activity, whose one required child is an image inside a FrameLayout root;
 * inflate creates the view, and bind validates and wraps it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PostActivityItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView image;

  private PostActivityItemBinding(FrameLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static PostActivityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; with attachToParent true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostActivityItemBinding bind(View rootView) {
    // Only one view is required, so a missing image throws at once with its resource name.
    ImageView image = (ImageView) rootView.findViewById(R.id.sdv);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sdv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new PostActivityItemBinding((FrameLayout) rootView, image);
  }
}
