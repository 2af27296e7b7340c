/*
 * Binds the activity_order_notification layout: a SwipeRefreshLayout, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate produces the view tree and passes its root to bind.
 * bind looks up the four views by ID and throws with the name of the first one missing. If all are
 * found, it builds the binding, which exposes them as final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class OrderNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecycler;

  /**
   * Held separately from orderRecycler; bind finds each by its own ID and does not check that one
   * is nested in the other.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderManagerText;

  private OrderNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView orderText, @NonNull TextView orderManagerText) {
    this.rootView = rootView;
    this.orderRecycler = orderRecycler;
    this.refreshLayout = refreshLayout;
    this.orderText = orderText;
    this.orderManagerText = orderManagerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; the manual
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block with id still set to that view's ID,
    // skipping the constructor.
    missingId: {
      id = R.id.order_rcy;
      RecyclerView orderRecycler = rootView.findViewById(id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_order_manager;
      TextView orderManagerText = rootView.findViewById(id);
      if (orderManagerText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new OrderNotificationBinding((LinearLayout) rootView, orderRecycler, refreshLayout,
          orderText, orderManagerText);
    }
    // The resource name gives the full package:id/name form, e.g. one ending in
    // id/tv_order_manager when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
