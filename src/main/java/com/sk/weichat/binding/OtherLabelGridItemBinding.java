/*
 * Binds item_other_label_grid, whose single required child is the label image inside a
 * RelativeLayout root; inflate builds the view, and bind checks and wraps it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class OtherLabelGridItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView labelImage;

  private OtherLabelGridItemBinding(RelativeLayout rootView,
      ImageView labelImage) {
    this.rootView = rootView;
    this.labelImage = labelImage;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static OtherLabelGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OtherLabelGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attaching, if requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_label_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OtherLabelGridItemBinding bind(View rootView) {
    // With just one required view, a missing iv_label throws at once, naming it by its resource
    // name.
    ImageView labelImage = (ImageView) rootView.findViewById(R.id.iv_label);
    if (labelImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than a RelativeLayout makes this cast throw.
    return new OtherLabelGridItemBinding((RelativeLayout) rootView, labelImage);
  }
}
