/*
 * Binds the activity_simple_pinned_list layout, a LinearLayout root holding a
 * PinnedSectionListView with id list_view. The flow is the same as the plain list binding:
 * detached inflation, optional addView on the parent, then bind. bind either returns the instance
 * or throws a NullPointerException carrying the resource name of the missing id.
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
import com.sk.weichat.view.PinnedSectionListView;

public final class SimplePinnedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedSectionListView listView;

  private SimplePinnedListBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedSectionListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePinnedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePinnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_pinned_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePinnedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view;
      // The id list_view is shared with the plain list layout, but the view here must be a
      // PinnedSectionListView. A plain ListView under this id throws ClassCastException on
      // assignment.
      PinnedSectionListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup succeeds, so a root of another type
      // fails here and not in the missing-id path.
      return new SimplePinnedListBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
