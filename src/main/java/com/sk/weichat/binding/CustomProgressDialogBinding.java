/*
 * Binds the a_dialog_custimize_progress_dialog layout, a LinearLayout root holding a ProgressBar
 * and a TextView. inflate builds the tree and hands it to bind, which either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * The class name does not follow the layout name; the layout it binds is fixed by the R.layout
 * reference in inflate.
 */
public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cpPb;

  @NonNull
  public final TextView cpTv;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar cpPb,
      @NonNull TextView cpTv) {
    this.rootView = rootView;
    this.cpPb = cpPb;
    this.cpTv = cpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name here is the one link between this class and its XML; renaming the layout
    // file requires changing this reference.
    View root = inflater.inflate(R.layout.a_dialog_custimize_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // cp_pb is checked before cp_tv, so when both are missing the progress bar's id is the one
      // reported.
      id = R.id.cp_pb;
      ProgressBar cpPb = (ProgressBar) rootView.findViewById(id);
      if (cpPb == null) {
        break missingId;
      }

      id = R.id.cp_tv;
      TextView cpTv = (TextView) rootView.findViewById(id);
      if (cpTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new CustomProgressDialogBinding((LinearLayout) rootView, cpPb, cpTv);
    }
    // getResourceName turns the int id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
