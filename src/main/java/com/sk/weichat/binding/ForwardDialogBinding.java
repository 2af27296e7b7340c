/*
 * Binds the forward dialog layout: a LinearLayout root and three TextViews for cancel, single
 * forward and combined forward. Construction goes through inflate, an optional addView, then bind.
 * bind resolves the three ids in order and throws on the first absent one, naming it by resource
 * name.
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

public final class ForwardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView singleForward;

  @NonNull
  public final TextView sumForward;

  private ForwardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView singleForward, @NonNull TextView sumForward) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.singleForward = singleForward;
    this.sumForward = sumForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content with no parent, so it is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root that is passed to bind.
    View root = inflater.inflate(R.layout.forward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardDialogBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      // The lookup order cancel, single, sum decides which id is reported when more than one is
      // missing.
      id = R.id.cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.single_forward;
      TextView singleForward = rootView.findViewById(id);
      if (singleForward == null) {
        break missingId;
      }

      id = R.id.sum_forward;
      TextView sumForward = rootView.findViewById(id);
      if (sumForward == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ForwardDialogBinding((LinearLayout) rootView, cancelButton, singleForward,
          sumForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
