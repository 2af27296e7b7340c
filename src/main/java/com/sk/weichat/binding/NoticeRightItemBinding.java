/*
 * Binds item_notice_right, exposing its delete text under a LinearLayout root; inflate builds the
 * view, and bind validates and wraps it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NoticeRightItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView deleteText;

  private NoticeRightItemBinding(LinearLayout rootView, TextView deleteText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static NoticeRightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoticeRightItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below attaches it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeRightItemBinding bind(View rootView) {
    // Only one view is required, so a missing delete_tv throws right away with its resource name.
    TextView deleteText = (TextView) rootView.findViewById(R.id.delete_tv);
    if (deleteText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.delete_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts to LinearLayout; any other root type throws ClassCastException.
    return new NoticeRightItemBinding((LinearLayout) rootView, deleteText);
  }
}
