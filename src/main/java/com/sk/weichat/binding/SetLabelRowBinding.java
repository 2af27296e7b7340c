/*
 * Binds a row_set_label row: a delete icon and a label TextView inside a RelativeLayout root,
 * which is also exposed as container. inflate builds the row and calls bind. bind finds delete and
 * set_label_tv by id and throws NullPointerException naming the first one missing. container needs
 * no lookup, so it cannot cause that error.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SetLabelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * The same object as rootView, exposed publicly; getRoot and container return one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView labelText;

  private SetLabelRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull RelativeLayout container, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.container = container;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_set_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLabelRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delete is checked first, so a layout missing both views reports delete.
      id = R.id.delete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by search, so this step never breaks out; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.set_label_tv;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new SetLabelRowBinding((RelativeLayout) rootView, deleteIcon, container, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
