/*
 * Binds the views of the tip_dialog_permission_explain layout into final, non-null fields. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up the confirm text,
 * the dialog container and the tip text by ID, and constructs the instance only when all three are
 * found. Otherwise it throws with the resource name of the first missing view.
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

public final class PermissionExplainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tipTv;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private PermissionExplainDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout llDialog, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.llDialog = llDialog;
    this.tipTv = tipTv;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PermissionExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching, when requested, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.tip_dialog_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionExplainDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    // Each step stores its ID before searching, so breaking out of this labeled block leaves the
    // failing ID in id and skips the constructor.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(R.id.ll_dialog);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionExplainDialogBinding((LinearLayout) rootView, confirm, llDialog, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
