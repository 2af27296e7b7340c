/*
 * Binds a row_select_see_circle row inside a RelativeLayout root: a CheckBox, an edit icon and two
 * label TextViews. inflate creates the row and passes it to bind. bind searches edit_label_iv,
 * label_name, label_user_name and then see_check_box, and throws at the first absent id with its
 * resource name. The lookup order differs from the constructor's argument order, which puts
 * checkBox first.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectSeeCircleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Found by edit_label_iv; typed as ImageView, so any ImageView subclass under that id is
   * accepted.
   */
  @NonNull
  public final ImageView editLabelIcon;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelUserName;

  private SelectSeeCircleRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView editLabelIcon, @NonNull TextView labelName,
      @NonNull TextView labelUserName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editLabelIcon = editLabelIcon;
    this.labelName = labelName;
    this.labelUserName = labelUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSeeCircleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSeeCircleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the returned root the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_select_see_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSeeCircleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With edit_label_iv present but label_name missing, the break leaves id at label_name, and
      // that name goes into the exception.
      id = R.id.edit_label_iv;
      ImageView editLabelIcon = rootView.findViewById(id);
      if (editLabelIcon == null) {
        break missingId;
      }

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

      // The checkbox is searched last, yet it is passed second to the constructor; a reordering
      // must keep each argument matched to its parameter.
      id = R.id.see_check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      return new SelectSeeCircleRowBinding((RelativeLayout) rootView, checkBox, editLabelIcon,
          labelName, labelUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
