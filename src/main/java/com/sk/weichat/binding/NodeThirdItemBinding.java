/*
 * Binds item_node_third, whose only required child is the title text under a LinearLayout root;
 * inflate creates the view, and bind checks and wraps it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NodeThirdItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  private NodeThirdItemBinding(LinearLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static NodeThirdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodeThirdItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.item_node_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodeThirdItemBinding bind(View rootView) {
    // Only one view is required, so a missing title throws immediately with its resource name
    // instead of going through a labelled block.
    TextView titleText = (TextView) rootView.findViewById(R.id.title);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NodeThirdItemBinding((LinearLayout) rootView, titleText);
  }
}
