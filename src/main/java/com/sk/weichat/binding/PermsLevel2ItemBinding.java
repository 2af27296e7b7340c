/*
 * Binds item_perms_level2, holding its content text under a LinearLayout root; inflate creates the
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

public final class PermsLevel2ItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contentText;

  private PermsLevel2ItemBinding(LinearLayout rootView, TextView contentText) {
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

  public static PermsLevel2ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermsLevel2ItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView attaches it only when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_perms_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermsLevel2ItemBinding bind(View rootView) {
    // This layout reuses the tv_content id seen in the out-of-range item, but the lookup is
    // limited to rootView; if the view is absent, bind throws at once naming tv_content.
    TextView contentText = (TextView) rootView.findViewById(R.id.tv_content);
    if (contentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root.
    return new PermsLevel2ItemBinding((LinearLayout) rootView, contentText);
  }
}
