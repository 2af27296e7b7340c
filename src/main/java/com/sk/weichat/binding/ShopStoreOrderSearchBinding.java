/*
 * Gives typed access to the views of the activity_shop_store_order_search layout: a button, an
 * image, a title image, a list, a clearable edit field and a SmartRefreshLayout container. Both
 * inflate overloads end in bind, which finds each child under the given root. It builds the object
 * only when all six were found; otherwise it throws with the missing id's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

public final class ShopStoreOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.but_search, so the field name and the layout id differ; a search for the field
   * name in the layout will not find it.
   */
  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageView ivSweep;

  @NonNull
  public final SkinImageView ivTitleLeft;

  /**
   * Bound to R.id.recyclerview, spelled in lower case, unlike the R.id.recyclerView that the
   * refund layouts use.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ShopStoreOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull Button searchButton,
      @NonNull ImageView ivSweep, @NonNull SkinImageView ivTitleLeft,
      @NonNull RecyclerView recyclerView, @NonNull ClearEditText searchEdit,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.ivSweep = ivSweep;
    this.ivTitleLeft = ivTitleLeft;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShopStoreOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopStoreOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, since attachToRoot is false. Adding happens on
    // the next lines and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_store_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreOrderSearchBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id set to the lookup that returned null, skipping the return
    // and falling to the throw. The order of the statements below decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.but_search;
      Button searchButton = (Button) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.iv_sweep;
      ImageView ivSweep = (ImageView) rootView.findViewById(id);
      if (ivSweep == null) {
        break missingId;
      }

      // iv_title_left is also used by the order layout. findViewById searches only this root and
      // its descendants, so the shared id cannot pick up a view from another screen.
      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = (SkinImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = (ClearEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      return new ShopStoreOrderSearchBinding((LinearLayout) rootView, searchButton, ivSweep,
          ivTitleLeft, recyclerView, searchEdit, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
