/*
 * Wraps the inflated shop item sort screen and holds typed references to its nine required child
 * views and the root. It follows the same flow as the manager binding. The `inflate` overloads
 * inflate `activity_shop_item_sort` and pass the tree to `bind`, which looks up each child by id
 * in a fixed order. `bind` throws on the first one that is missing, so a returned instance has
 * every field set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopItemSortBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkSelect;

  @NonNull
  public final LinearLayout deleteSelect;

  @NonNull
  public final RecyclerView leftRefreshLayout;

  @NonNull
  public final LinearLayout lowerSelect;

  @NonNull
  public final LinearLayout moreSelect;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout upperSelect;

  private ShopItemSortBinding(@NonNull MyLinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkSelect, @NonNull LinearLayout deleteSelect,
      @NonNull RecyclerView leftRefreshLayout, @NonNull LinearLayout lowerSelect,
      @NonNull LinearLayout moreSelect, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout upperSelect) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkSelect = checkSelect;
    this.deleteSelect = deleteSelect;
    this.leftRefreshLayout = leftRefreshLayout;
    this.lowerSelect = lowerSelect;
    this.moreSelect = moreSelect;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.upperSelect = upperSelect;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and it needs a non-null
    // parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_shop_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemSortBinding bind(@NonNull View rootView) {
    int id;
    // A null result for any of the nine lookups leaves this block early, with `id` naming the
    // absent view, and skips the constructor call.
    missingId: {
      id = R.id.check;
      // The view with id `check` must be a `CheckBox`; a different view type under this id causes
      // a ClassCastException instead of the missing-view error.
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_select;
      LinearLayout checkSelect = (LinearLayout) rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.delete_select;
      LinearLayout deleteSelect = (LinearLayout) rootView.findViewById(id);
      if (deleteSelect == null) {
        break missingId;
      }

      id = R.id.leftRefreshLayout;
      RecyclerView leftRefreshLayout = (RecyclerView) rootView.findViewById(id);
      if (leftRefreshLayout == null) {
        break missingId;
      }

      id = R.id.lower_select;
      LinearLayout lowerSelect = (LinearLayout) rootView.findViewById(id);
      if (lowerSelect == null) {
        break missingId;
      }

      id = R.id.more_select;
      LinearLayout moreSelect = (LinearLayout) rootView.findViewById(id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.upper_select;
      LinearLayout upperSelect = (LinearLayout) rootView.findViewById(id);
      if (upperSelect == null) {
        break missingId;
      }

      // The root passed to `bind` must itself be a `MyLinearLayout` for this cast to succeed.
      return new ShopItemSortBinding((MyLinearLayout) rootView, checkBox, checkSelect, deleteSelect,
          leftRefreshLayout, lowerSelect, moreSelect, recyclerView, refresh, upperSelect);
    }
    // Builds the message from the resource name of the first id whose lookup returned null, for
    // example the name for `refresh` if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
