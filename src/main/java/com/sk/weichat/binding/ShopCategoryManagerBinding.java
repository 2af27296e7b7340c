/*
 * Binds the shop category manager layout: a MyLinearLayout root with two LinearLayouts, a ListView
 * and a RecyclerView. inflate builds the view tree from activity_shop_category_manager and defers
 * to bind. bind resolves the four children in order and builds the binding only when all are
 * found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopCategoryManagerBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RecyclerView recyclerView;

  private ShopCategoryManagerBinding(@NonNull MyLinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llSort, @NonNull ListView lv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llSort = llSort;
    this.lv = lv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCategoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching, though the parent still shapes the
    // root's layout params. Attaching happens afterwards only when attachToParent is set, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_category_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCategoryManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order is ll_add, ll_sort, lv, recyclerView. If both ll_sort and lv were missing, id
    // would still be ll_sort at the break, so only that one is named.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Returns only after all four lookups succeed. A root that is not a MyLinearLayout throws
      // ClassCastException here.
      return new ShopCategoryManagerBinding((MyLinearLayout) rootView, llAdd, llSort, lv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
