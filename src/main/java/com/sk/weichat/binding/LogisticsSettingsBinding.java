/*
 * Inflates the logistics settings layout, wraps its two included sub-layouts in their own
 * bindings, and resolves the swipe recycler view and its refresh layout as final fields. inflate
 * always delegates to bind. bind looks up views in a fixed order, creating each nested binding
 * right after its included view is found, and throws with the first missing id's name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LogisticsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a view: bind wraps the view found under R.id.include in
   * TitleBarBinding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Also a nested binding: bind wraps the view under R.id.include2 in ListEmptyAddViewBinding,
   * even though the field is named searchBar.
   */
  @NonNull
  public final ListEmptyAddViewBinding searchBar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LogisticsSettingsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull ListEmptyAddViewBinding searchBar, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added manually, so bind sees the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An included layout is found by the id set on its include tag, here R.id.include, and its
      // root is passed whole to the nested bind.
      id = R.id.include;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It completes
      // before include2 is looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.include2;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // Built only after include2 was found; if recyclerView is missing later, this nested binding
      // is simply discarded when the exception is thrown.
      ListEmptyAddViewBinding binding_searchBar = ListEmptyAddViewBinding.bind(searchBar);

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

      return new LogisticsSettingsBinding((LinearLayout) rootView, binding_titleBar,
          binding_searchBar, recyclerView, refreshLayout);
    }
    // id holds whichever lookup failed, for example R.id.include2, giving a message ending in
    // id/include2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
