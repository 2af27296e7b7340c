/*
 * Binds the dialog_select_pay_type layout, a LinearLayout root with three child LinearLayouts
 * whose ids are tv1, tv2 and tv3. inflate builds the tree and passes it to bind. bind finds the
 * three children in order and throws a NullPointerException naming the first one not found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout despite the field name; the findViewById result is assigned to a LinearLayout
   * variable, so the view with this id in this layout must be a LinearLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout tv1;

  @NonNull
  public final LinearLayout tv2;

  @NonNull
  public final LinearLayout tv3;

  private DialogSelectPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tv1,
      @NonNull LinearLayout tv2, @NonNull LinearLayout tv3) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root LinearLayout's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done below only when asked, so the returned root is
    // always this layout's top view.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in order tv1, tv2, tv3; if tv1 is missing, tv2 and tv3 are never looked up.
      id = R.id.tv1;
      LinearLayout tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      LinearLayout tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      LinearLayout tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // All three children passed their null checks, so the holder's fields are never null.
      return new DialogSelectPayTypeBinding((LinearLayout) rootView, tv1, tv2, tv3);
    }
    // id holds the id whose lookup failed; its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
