/*
 * Binds item_perms_level1, exposing a MyGridView, a name text and a selection checkbox under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the three children by id
 * and calls the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyGridView;

public final class PermsLevel1ItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MyGridView gridView;

  public final TextView nameText;

  public final CheckBox selectCheckBox;

  private PermsLevel1ItemBinding(LinearLayout rootView, MyGridView gridView,
      TextView nameText, CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.nameText = nameText;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static PermsLevel1ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermsLevel1ItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching never happens inside the inflater; with attachToParent true, addView below
    // attaches the view, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_perms_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermsLevel1ItemBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so the break reports the first missing view; e.g. a layout
    // without grid_view fails on the very first lookup, and the error names grid_view.
    missingId: {
      id = R.id.grid_view;
      // The found view is cast to MyGridView, so an element of another class with this id throws
      // ClassCastException.
      MyGridView gridView = (MyGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCheckBox = (CheckBox) rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new PermsLevel1ItemBinding((LinearLayout) rootView, gridView, nameText,
          selectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
