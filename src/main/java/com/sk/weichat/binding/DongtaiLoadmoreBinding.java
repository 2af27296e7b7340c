/*
 * Wraps the dongtai_loadmore layout: a root LinearLayout holding a LinearLayout and a TextView,
 * each reached by id. Both inflate overloads end in bind, which looks the two ids up in order and
 * throws on the first one it cannot find.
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

public final class DongtaiLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView lookForEarlyText;

  private DongtaiLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadLayout, @NonNull TextView lookForEarlyText) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.lookForEarlyText = lookForEarlyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DongtaiLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DongtaiLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // returns the layout's own root; it is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.dongtai_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DongtaiLoadmoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it naming the view that
    // failed, and only a full match returns from inside the block.
    missingId: {
      id = R.id.load;
      LinearLayout loadLayout = rootView.findViewById(id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.look_for_eary;
      TextView lookForEarlyText = rootView.findViewById(id);
      if (lookForEarlyText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DongtaiLoadmoreBinding((LinearLayout) rootView, loadLayout, lookForEarlyText);
    }
    // getResourceName turns the failing int id back into a readable package:id/name string, e.g.
    // ending in id/look_for_eary when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
