/*
 * Wraps the view tree of the activity_employee_role_manager layout, with a MyLinearLayout root and
 * five required children: a button, a LinearLayout, a SwipeRecyclerView, a SmartRefreshLayout and
 * a StateView. inflate inflates the layout and passes the root to bind. bind can also wrap a view
 * inflated elsewhere. bind checks each id in turn and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it returns an instance whose final fields point at those
 * views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class EmployeeRoleManagerBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button addRoleButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  private EmployeeRoleManagerBinding(@NonNull MyLinearLayout rootView, @NonNull Button addRoleButton,
      @NonNull LinearLayout bottomLayout, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.addRoleButton = addRoleButton;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeRoleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached and without a parent, so the root's layout attributes produce
    // no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_role_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeRoleManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block with id still set to the missing id. A
    // full pass returns from inside and never reaches the throw.
    missingId: {
      // Lookups run in this order, so if both btn_role_add and ll_bottom are missing, only
      // btn_role_add is reported.
      id = R.id.btn_role_add;
      Button addRoleButton = rootView.findViewById(id);
      if (addRoleButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The cast to MyLinearLayout throws ClassCastException if the root is another type, after
      // all five children were found.
      return new EmployeeRoleManagerBinding((MyLinearLayout) rootView, addRoleButton,
          bottomLayout, recyclerView, refreshLayout, stateView);
    }
    // getResourceName expands the int id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
