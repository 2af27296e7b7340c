/*
 * Wraps the dialog_select_image layout, a LinearLayout root holding one GridView, for view
 * binding. inflate builds the tree and hands it to bind, which finds the grid by id. bind returns
 * the holder, or throws a NullPointerException naming the id when the grid is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView dialogSelectGv;

  private DialogSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull GridView dialogSelectGv) {
    this.rootView = rootView;
    this.dialogSelectGv = dialogSelectGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root LinearLayout's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is always this layout's top view even
    // when a parent is given.
    View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // dialog_select_gv is the only required child; a layout without it cannot be bound.
      id = R.id.dialog_select_gv;
      GridView dialogSelectGv = rootView.findViewById(id);
      if (dialogSelectGv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // after the grid lookup has succeeded.
      return new DialogSelectImageBinding((LinearLayout) rootView, dialogSelectGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
