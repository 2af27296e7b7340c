/*
 * Binds popup_delete, a LinearLayout root with two TextViews, tv_delete and tv_revise, to typed
 * fields. inflate builds the view tree and hands it to bind, which resolves the children in order
 * and throws if either is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DeletePopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same instance that getRoot returns.
   */
  public final LinearLayout container;

  public final TextView deleteText;

  public final TextView reviseText;

  private DeletePopupBinding(LinearLayout rootView, LinearLayout container, TextView deleteText,
      TextView reviseText) {
    this.rootView = rootView;
    this.container = container;
    this.deleteText = deleteText;
    this.reviseText = reviseText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeletePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeletePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeletePopupBinding bind(View rootView) {
    // On a missing view, break out with its id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      // Each lookup reassigns id, so id always names the view being searched. If tv_delete is
      // present but tv_revise is not, the break leaves id as R.id.tv_revise and the message names
      // that resource.
      id = R.id.tv_revise;
      TextView reviseText = rootView.findViewById(id);
      if (reviseText == null) {
        break missingId;
      }

      return new DeletePopupBinding((LinearLayout) rootView, container, deleteText, reviseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
