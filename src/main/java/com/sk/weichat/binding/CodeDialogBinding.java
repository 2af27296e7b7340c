/*
 * Binds the dialog_code layout. A Button, a title TextView, an EditText, two ImageViews and a
 * nested LinearLayout are found by ID under the root and stored in final fields by the private
 * constructor. inflate builds the tree from the layout and calls bind. bind either returns a
 * complete binding or throws on the first view it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CodeDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button confirmButton;

  public final TextView dialogTitleText;

  public final EditText codeEdit;

  public final ImageView imageView;

  public final ImageView closeIcon;

  /**
   * A child LinearLayout found by ID, so it is a different object from the root that getRoot
   * returns.
   */
  public final LinearLayout codeLayout;

  private CodeDialogBinding(LinearLayout rootView, Button confirmButton, TextView dialogTitleText,
      EditText codeEdit, ImageView imageView, ImageView closeIcon, LinearLayout codeLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dialogTitleText = dialogTitleText;
    this.codeEdit = codeEdit;
    this.imageView = imageView;
    this.closeIcon = closeIcon;
    this.codeLayout = codeLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent-generated
   * layout params.
   */
  public static CodeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false here so that bind receives the layout root; when attachToParent is true
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CodeDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Setting id before each lookup lets a single error path after this block report whichever of
    // the six views was missing first.
    missingId: {
      id = R.id.btn_sure;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root is then cast to
      // LinearLayout.
      return new CodeDialogBinding((LinearLayout) rootView, confirmButton, dialogTitleText, codeEdit,
          imageView, closeIcon, codeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a layout lacking any of these views never
    // produces a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
