/*
 * Binds popupwindow_follow: a LinearLayout root holding ll_root, a SanJiaoView and three TextViews
 * for authority, cancelling a follow and remarks. inflate produces the view tree and bind fills
 * the fields, looking up five ids in a fixed order. The first id not found ends the lookup and is
 * reported in a NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.views.SanJiaoView;

public final class FollowPopupWindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  /**
   * A child LinearLayout found by R.id.ll_root, distinct from rootView and container, which both
   * hold the inflated root.
   */
  public final LinearLayout rootLayout;

  public final SanJiaoView sanJiaoView;

  public final TextView authorityText;

  public final TextView cancelFollowText;

  public final TextView remarksText;

  private FollowPopupWindowBinding(LinearLayout rootView, LinearLayout container,
      LinearLayout rootLayout, SanJiaoView sanJiaoView, TextView authorityText,
      TextView cancelFollowText, TextView remarksText) {
    this.rootView = rootView;
    this.container = container;
    this.rootLayout = rootLayout;
    this.sanJiaoView = sanJiaoView;
    this.authorityText = authorityText;
    this.cancelFollowText = cancelFollowText;
    this.remarksText = remarksText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FollowPopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FollowPopupWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FollowPopupWindowBinding bind(View rootView) {
    // On a missing view, break out with its id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // findViewById searches the root and all its descendants. If a view with this id exists but
      // is not the declared type, the assignment fails with a ClassCastException and never reaches
      // the missing-view path.
      id = R.id.ll_root;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sanjiaoView;
      SanJiaoView sanJiaoView = rootView.findViewById(id);
      if (sanJiaoView == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView authorityText = rootView.findViewById(id);
      if (authorityText == null) {
        break missingId;
      }

      id = R.id.tv_cabcel_follow;
      TextView cancelFollowText = rootView.findViewById(id);
      if (cancelFollowText == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView remarksText = rootView.findViewById(id);
      if (remarksText == null) {
        break missingId;
      }

      return new FollowPopupWindowBinding((LinearLayout) rootView, container, rootLayout,
          sanJiaoView, authorityText, cancelFollowText, remarksText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/tv_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
