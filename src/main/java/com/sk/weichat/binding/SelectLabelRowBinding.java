/*
 * Binds a row_select_label row: two TextViews and a CheckBox inside a LinearLayout root. inflate
 * creates the row and hands it to bind. bind looks up label_name, label_user_name and select_cb in
 * turn and builds the binding only when all three are present. Otherwise it throws
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectLabelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by label_name; SelectSeeCircleRowBinding uses the same id, but each binding searches
   * only its own tree.
   */
  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelUserName;

  @NonNull
  public final CheckBox selectCheckBox;

  private SelectLabelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelName,
      @NonNull TextView labelUserName, @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.labelUserName = labelUserName;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.row_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLabelRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which id is reported: if both label_user_name and select_cb are absent,
    // only label_user_name appears in the message.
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

      id = R.id.select_cb;
      CheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SelectLabelRowBinding((LinearLayout) rootView, labelName, labelUserName,
          selectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
