/*
 * Wraps the view tree of the activity_employee_manager layout, holding its root and seven required
 * children: two buttons, two LinearLayouts, a SwipeRecyclerView, a SmartRefreshLayout and a
 * StateView. inflate inflates that layout and hands the root to bind, and bind also accepts a view
 * inflated elsewhere. bind resolves the ids in a fixed order. It either returns a complete
 * instance or throws a NullPointerException that names the first id it could not find.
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

public final class EmployeeManagerBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button roleManagerButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  private EmployeeManagerBinding(@NonNull MyLinearLayout rootView, @NonNull Button addButton,
      @NonNull Button roleManagerButton, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout bottomLayout, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.roleManagerButton = roleManagerButton;
    this.listLayout = listLayout;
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
  public static EmployeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams for that
    // parent without adding the view. addView below does the attaching, so the parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employee_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeManagerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the missing id. The return inside
    // runs only when all seven views were found.
    missingId: {
      id = R.id.btn_employee_add;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_employee_role_manager;
      Button roleManagerButton = rootView.findViewById(id);
      if (roleManagerButton == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The ids recyclerView, refreshLayout and stateView are shared with other bindings in this
      // package. findViewById only searches under this rootView, so the shared names do not mix up
      // views from different screens.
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

      // The cast to MyLinearLayout runs after all child checks pass, and throws ClassCastException
      // if the root is any other type.
      return new EmployeeManagerBinding((MyLinearLayout) rootView, addButton, roleManagerButton,
          listLayout, bottomLayout, recyclerView, refreshLayout, stateView);
    }
    // getResourceName turns the numeric id into package:type/name form for the message. For
    // example, a missing ll_bottom gives a name ending in id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
