/*
 * Wraps the view tree of the activity_employee_role_selector layout, holding a LinearLayout root
 * and six required children: a CheckBox, two LinearLayouts, a SwipeRecyclerView, a
 * SmartRefreshLayout and a StateView. inflate inflates the layout and hands the root to bind. bind
 * resolves the ids in order and either returns a full instance or throws a NullPointerException
 * naming the first missing id. EmployeeVisibleOrdersSelectorBinding binds the same six ids to a
 * different layout.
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

public final class EmployeeRoleSelectorBinding implements ViewBinding {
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

  private EmployeeRoleSelectorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkSelectLayout, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateView stateView,
      @NonNull LinearLayout sureButton) {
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
  public static EmployeeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_role_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeRoleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found. The throw after the block uses that value.
    missingId: {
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

      // This is the last lookup. Reaching the return below means every one of the six ids was
      // found.
      id = R.id.sure_btn;
      LinearLayout sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // element type.
      return new EmployeeRoleSelectorBinding((LinearLayout) rootView, checkBox, checkSelectLayout,
          recyclerView, refreshLayout, stateView, sureButton);
    }
    // Example: a layout without check_select fails at the second lookup, so the message names
    // check_select even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
