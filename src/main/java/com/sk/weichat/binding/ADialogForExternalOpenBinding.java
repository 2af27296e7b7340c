/*
 * Gives typed access to the four TextViews of a layout whose root is a LinearLayout. inflate
 * builds the view tree without attaching it, adds it to the parent only when asked, then hands the
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ADialogForExternalOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView local;

  @NonNull
  public final TextView op;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView uc;

  private ADialogForExternalOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView local,
      @NonNull TextView op, @NonNull TextView qq, @NonNull TextView uc) {
    this.rootView = rootView;
    this.local = local;
    this.op = op;
    this.qq = qq;
    this.uc = uc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogForExternalOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogForExternalOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view returned is the layout's own root and
    // not the parent. A true attachToParent therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.a_dialog_for_external_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogForExternalOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: local, op, qq, uc. The first null breaks out of the labelled
    // block with id still holding that view's id, so only that one is reported.
    missingId: {
      id = R.id.local;
      TextView local = rootView.findViewById(id);
      if (local == null) {
        break missingId;
      }

      id = R.id.op;
      TextView op = rootView.findViewById(id);
      if (op == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.uc;
      TextView uc = rootView.findViewById(id);
      if (uc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ADialogForExternalOpenBinding((LinearLayout) rootView, local, op, qq, uc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
