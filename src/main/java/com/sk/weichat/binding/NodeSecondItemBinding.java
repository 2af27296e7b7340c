/*
 * Binds item_node_second, which has the same two required ids as the first-level node item, an
 * image and a title under a LinearLayout root; inflate hands the new view to bind, the only caller
 * of the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NodeSecondItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView titleText;

  private NodeSecondItemBinding(LinearLayout rootView, ImageView icon,
      TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static NodeSecondItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodeSecondItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding to it happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_node_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodeSecondItemBinding bind(View rootView) {
    int id;
    // Lookups search only under rootView, so sharing ids with other layouts is harmless; on a
    // miss, id keeps the id that failed, and that id is named in the thrown message.
    missingId: {
      id = R.id.iv;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new NodeSecondItemBinding((LinearLayout) rootView, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
