/*
 * Binds the activity_order_pay layout: a submit button, a RecyclerView and four TextViews under a
 * LinearLayout root. inflate builds the view tree from that layout and gives its root to bind.
 * bind looks up the six views by ID in field order. It either constructs the binding or throws a
 * NullPointerException that names the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class OrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView salesAmtText;

  @NonNull
  public final TextView storeNameText;

  private OrderPayBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView errorText,
      @NonNull TextView expireTimeText, @NonNull TextView salesAmtText,
      @NonNull TextView storeNameText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.errorText = errorText;
    this.expireTimeText = expireTimeText;
    this.salesAmtText = salesAmtText;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root and not the parent; attachment
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still holding that view's ID, so the constructor
    // runs only when all six views exist.
    missingId: {
      // This submitButton is found by btn_submit, whereas OpenPayBinding and OrderModifyBinding
      // use submit_btn; the ID used in bind decides which view is bound, not the field name.
      id = R.id.btn_submit;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_expireTime;
      TextView expireTimeText = rootView.findViewById(id);
      if (expireTimeText == null) {
        break missingId;
      }

      id = R.id.tv_salesAmt;
      TextView salesAmtText = rootView.findViewById(id);
      if (salesAmtText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeNameText = rootView.findViewById(id);
      if (storeNameText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new OrderPayBinding((LinearLayout) rootView, submitButton, recyclerView, errorText,
          expireTimeText, salesAmtText, storeNameText);
    }
    // id names the failed lookup, so the exception message shows which of the six views the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
