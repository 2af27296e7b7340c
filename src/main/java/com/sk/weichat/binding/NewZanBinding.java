/*
 * Binds the new_zan layout, holding a FrameLayout and a ListView under a LinearLayout root.
 * inflate builds the view unattached, optionally adds it to the parent, and then calls bind, which
 * looks up each child and throws if one is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NewZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ListView listView;

  private NewZanBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flEmpty,
      @NonNull ListView listView) {
    this.rootLayout = rootLayout;
    this.flEmpty = flEmpty;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewZanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      // The ListView is found through the id lv but exposed as listView; the layout resource
      // refers to it as lv.
      id = R.id.lv;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, so the binding never holds a null child; a root
      // of any type other than LinearLayout throws ClassCastException.
      return new NewZanBinding((LinearLayout) rootView, flEmpty, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
