/*
 * Binds the dialog_delete_muc_file layout's four TextViews to final fields. inflate creates the
 * tree and passes its root to bind. bind finds each TextView by ID and builds the binding, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DeleteMucFileDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView describeText;

  public final TextView titleText;

  private DeleteMucFileDialogBinding(LinearLayout rootView, TextView cancelText,
      TextView confirmText, TextView describeText, TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeleteMucFileDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stands alone.
    return inflate(inflater, null, false);
  }

  public static DeleteMucFileDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the layout root, not the parent, is returned and bound; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_delete_muc_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteMucFileDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups go cancel, confirm, describe, title. If confirm and title are both absent, id holds
    // confirm when the block is left.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describeText = rootView.findViewById(id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All four TextViews were found; the root is cast to LinearLayout and stored for getRoot.
      return new DeleteMucFileDialogBinding((LinearLayout) rootView, cancelText, confirmText,
          describeText, titleText);
    }
    // getResourceName turns the failing ID into its package:type/entry name, or throws if the ID
    // is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
