/*
 * Binds item_out_of_range, exposing its content text under a LinearLayout root; both inflate
 * overloads pass the new view to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class OutOfRangeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contentText;

  private OutOfRangeItemBinding(LinearLayout rootView, TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static OutOfRangeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutOfRangeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attaching off; addView below attaches it on request, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_out_of_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OutOfRangeItemBinding bind(View rootView) {
    // With a single required view, if tv_content is absent the method throws straight away with
    // its resource name.
    TextView contentText = (TextView) rootView.findViewById(R.id.tv_content);
    if (contentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new OutOfRangeItemBinding((LinearLayout) rootView, contentText);
  }
}
