/*
 * Binds popup_layout, a LinearLayout root holding three ListViews with ids pop_listview,
 * pop_listview1 and pop_listview2, to the first, second and third fields in that order. bind looks
 * them up one by one and throws a NullPointerException naming the first id not found. The root
 * itself is reached only through getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class LayoutPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView firstListView;

  public final ListView secondListView;

  public final ListView thirdListView;

  private LayoutPopupBinding(LinearLayout rootView, ListView firstListView,
      ListView secondListView, ListView thirdListView) {
    this.rootView = rootView;
    this.firstListView = firstListView;
    this.secondListView = secondListView;
    this.thirdListView = thirdListView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes get no LayoutParams until the caller adds the view somewhere.
   */
  public static LayoutPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPopupBinding bind(View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.pop_listview;
      ListView firstListView = rootView.findViewById(id);
      if (firstListView == null) {
        break missingId;
      }

      // The suffixed ids map to secondListView and thirdListView. A missing pop_listview1 stops
      // the lookup before pop_listview2 is checked.
      id = R.id.pop_listview1;
      ListView secondListView = rootView.findViewById(id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.pop_listview2;
      ListView thirdListView = rootView.findViewById(id);
      if (thirdListView == null) {
        break missingId;
      }

      return new LayoutPopupBinding((LinearLayout) rootView, firstListView, secondListView,
          thirdListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
