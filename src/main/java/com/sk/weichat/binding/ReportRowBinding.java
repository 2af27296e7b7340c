/*
 * Binds the row_report layout, a LinearLayout holding one TextView with id report_tv, and
 * instances come only from inflate or bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ReportRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView reportText;

  private ReportRowBinding(LinearLayout rootView, TextView reportText) {
    this.rootView = rootView;
    this.reportText = reportText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ReportRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReportRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind gets the row and not the parent. Attaching is done next
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReportRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // With only one required view, the throw is reached only when report_tv is absent, and the
    // message then names that id.
    missingId: {
      id = R.id.report_tv;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ReportRowBinding((LinearLayout) rootView, reportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
