/*
 * Binds popup_secondary_classification, a LinearLayout root containing a RecyclerView with id
 * recyclerView. inflate hands the new tree to bind, which casts the root, finds the list and
 * either returns the binding or throws a NullPointerException with the id's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SecondaryClassificationPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, exposed as a public field while rootView is reached through
   * getRoot.
   */
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  private SecondaryClassificationPopupBinding(LinearLayout rootView, LinearLayout container,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SecondaryClassificationPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SecondaryClassificationPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_secondary_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondaryClassificationPopupBinding bind(View rootView) {
    // On a missing view, break out with its id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SecondaryClassificationPopupBinding((LinearLayout) rootView, container,
          recyclerView);
    }
    // Reached only when recyclerView was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
