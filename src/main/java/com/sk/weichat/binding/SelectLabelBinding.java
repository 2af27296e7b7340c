/*
 * Wraps the label selection layout around its single ListView. Both inflate overloads pass the
 * detached layout root to bind, which returns a holder or throws naming label_lv.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView labelListView;

  private SelectLabelBinding(@NonNull LinearLayout rootView, @NonNull ListView labelListView) {
    this.rootView = rootView;
    this.labelListView = labelListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_lv;
      ListView labelListView = rootView.findViewById(id);
      if (labelListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SelectLabelBinding((LinearLayout) rootView, labelListView);
    }
    // label_lv is the only id that can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
