/*
 * Binds the popup_account_number layout, a LinearLayout root holding a RecyclerView with id
 * recyclerView, to typed fields. Both inflate overloads end in bind, which looks up that child and
 * either builds the binding or throws a NullPointerException naming the absent id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class AccountNumberPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, reached as a public field while rootView is
   * reached through getRoot.
   */
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  private AccountNumberPopupBinding(LinearLayout rootView, LinearLayout container,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountNumberPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent
   * without adding the view. When attachToParent is true, parent must not be null, because addView
   * is then called on it here.
   */
  public static AccountNumberPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountNumberPopupBinding bind(View rootView) {
    // On a missing view, break out with its id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AccountNumberPopupBinding((LinearLayout) rootView, container, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
