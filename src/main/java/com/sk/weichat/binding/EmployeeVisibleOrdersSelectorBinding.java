/*
 * Wraps the view tree of the activity_employee_visible_orders_selector layout, holding a
 * LinearLayout root and six required children: a CheckBox, two LinearLayouts, a SwipeRecyclerView,
 * a SmartRefreshLayout and a StateView. It binds the same ids as EmployeeRoleSelectorBinding but
 * inflates its own layout. inflate passes the inflated root to bind. bind checks each id in order
 * and throws a NullPointerException naming the first one missing, or returns an instance with all
 * fields set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class EmployeeVisibleOrdersSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkSelectLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final LinearLayout sureButton;

  private EmployeeVisibleOrdersSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout checkSelectLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateView stateView, @NonNull LinearLayout sureButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkSelectLayout = checkSelectLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeVisibleOrdersSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, so any LayoutParams must come from
    // wherever the caller later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeVisibleOrdersSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater, which always gets false here. addView does it
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employee_visible_orders_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeVisibleOrdersSelectorBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, break leaves this labeled block with id still naming the missing
    // view, which the throw below reports.
    missingId: {
      // The ids are checked from check to sure_btn. Because of that order, the first absent id in
      // the sequence is the one reported.
      id = R.id.check;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_select;
      LinearLayout checkSelectLayout = rootView.findViewById(id);
      if (checkSelectLayout == null) {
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

      id = R.id.sure_btn;
      LinearLayout sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      // All six children were non-null to get here. The cast still throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      return new EmployeeVisibleOrdersSelectorBinding((LinearLayout) rootView, checkBox,
          checkSelectLayout, recyclerView, refreshLayout, stateView, sureButton);
    }
    // getResourceName turns the id into package:type/name form. For example, a missing sure_btn
    // yields a message ending in id/sure_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
