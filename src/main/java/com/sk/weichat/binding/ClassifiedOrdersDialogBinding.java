/*
 * Binds the dialog_classified_orders layout to four typed fields: a CheckBox, a RecyclerView and
 * two TextViews, each looked up by ID under the root. inflate creates the tree and passes it to
 * bind. bind builds the instance only when all four views are found; otherwise it throws, naming
 * the first absent one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ClassifiedOrdersDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox selectAllCheckBox;

  /**
   * Only the RecyclerView reference is bound here; nothing in this class sets its adapter or
   * layout manager.
   */
  public final RecyclerView classifiedOrdersList;

  public final TextView closeText;

  public final TextView titleText;

  private ClassifiedOrdersDialogBinding(LinearLayout rootView, CheckBox selectAllCheckBox,
      RecyclerView classifiedOrdersList, TextView closeText, TextView titleText) {
    this.rootView = rootView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.classifiedOrdersList = classifiedOrdersList;
    this.closeText = closeText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassifiedOrdersDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassifiedOrdersDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root even when a parent is
    // given; the parent then gets it through addView.
    View root = inflater.inflate(R.layout.dialog_classified_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassifiedOrdersDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order cb_all, rv_classifiedOrders, tv_close, tv_title. If, say, both the
    // RecyclerView and tv_title are absent, id still holds rv_classifiedOrders when the block is
    // left.
    missingId: {
      id = R.id.cb_all;
      CheckBox selectAllCheckBox = rootView.findViewById(id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.rv_classifiedOrders;
      RecyclerView classifiedOrdersList = rootView.findViewById(id);
      if (classifiedOrdersList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new ClassifiedOrdersDialogBinding((LinearLayout) rootView, selectAllCheckBox,
          classifiedOrdersList, closeText, titleText);
    }
    // Any ID the resources cannot resolve makes getResourceName throw before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
