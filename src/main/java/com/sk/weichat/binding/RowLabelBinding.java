/*
 * Binds the row_label layout, a LinearLayout root holding two text views, to a typed object.
 * inflate creates the tree and calls bind. bind finds labelName and then labelUserName, and either
 * returns the binding or throws with the resource name of the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RowLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelUserName;

  private RowLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelName,
      @NonNull TextView labelUserName) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.labelUserName = labelUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets the root take layout params suited to that
   * parent. Attachment then happens only through the explicit addView.
   */
  @NonNull
  public static RowLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_user_name;
      TextView labelUserName = rootView.findViewById(id);
      if (labelUserName == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views, so every public field of the binding
      // is non-null.
      return new RowLabelBinding((LinearLayout) rootView, labelName, labelUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
