/*
 * Binds the activity_order_cancel layout: a LinearLayout root holding two buttons and a
 * RecyclerView. inflate builds the tree from that layout and hands its root to bind. bind finds
 * the three views by ID in order and either constructs the binding or throws with the name of the
 * first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class OrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderCancelBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button sureButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; it is added to the
    // parent afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id set to the view that is absent, so the
    // constructor is skipped.
    missingId: {
      id = R.id.btn_cancle;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      // OrderPayBinding looks up the same recyclerView ID, but each findViewById searches only
      // under the rootView given to bind, so the two layouts do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OrderCancelBinding((LinearLayout) rootView, cancelButton, sureButton, recyclerView);
    }
    // id still holds the failed lookup's ID, so the message names exactly which of the three views
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
