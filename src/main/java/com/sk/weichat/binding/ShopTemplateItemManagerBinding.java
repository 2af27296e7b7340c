/*
 * Wraps the activity_shop_template_item_manager layout, a MyLinearLayout root holding two copy
 * buttons, a bottom bar, left, right and second-level lists, a refresh container, a state
 * container and a divider view. The inflate overloads create the tree and call bind, which finds
 * each child by ID in alphabetical ID order. It returns a binding only when all eleven are
 * present, and otherwise throws naming the first missing ID. Several field names differ from their
 * IDs, so the lookups in bind show which view each field holds.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopTemplateItemManagerBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCopyAll;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rightRecyclerView;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RelativeLayout twoStageLayout;

  /**
   * Parameter order follows the field declarations, not the ID order bind uses for its lookups;
   * the final call in bind maps the locals back into this order.
   */
  private ShopTemplateItemManagerBinding(@NonNull MyLinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnCopyAll, @NonNull LinearLayout bottomLayout, @NonNull ImageView ivMore,
      @NonNull RecyclerView leftRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rightRecyclerView, @NonNull View lineV,
      @NonNull RecyclerView secondRecyclerView, @NonNull StateLayout stateLayout,
      @NonNull RelativeLayout twoStageLayout) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopyAll = btnCopyAll;
    this.bottomLayout = bottomLayout;
    this.ivMore = ivMore;
    this.leftRecyclerView = leftRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.lineV = lineV;
    this.secondRecyclerView = secondRecyclerView;
    this.stateLayout = stateLayout;
    this.twoStageLayout = twoStageLayout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTemplateItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTemplateItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_shop_template_item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTemplateItemManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Lookups run in ID order, so leftRefreshLayout is checked before line_v and ll_bottom even
    // though the fields are declared in another order.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy_all;
      Button btnCopyAll = rootView.findViewById(id);
      if (btnCopyAll == null) {
        break missingId;
      }

      // The ID is iv_more2, but the field is named ivMore.
      id = R.id.iv_more2;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The ID named leftRefreshLayout is read as a RecyclerView into leftRecyclerView; if the
      // view under it is of another type, the implicit cast throws ClassCastException.
      id = R.id.leftRefreshLayout;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      // The ID ll_bottom fills bottomLayout, and rl_twoStage below fills twoStageLayout.
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      SwipeRecyclerView rightRecyclerView = rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_twoStage;
      RelativeLayout twoStageLayout = rootView.findViewById(id);
      if (twoStageLayout == null) {
        break missingId;
      }

      // The ID rv2 fills secondRecyclerView, a plain RecyclerView, unlike the SwipeRecyclerView on
      // the right.
      id = R.id.rv2;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // Casting the root to MyLinearLayout throws ClassCastException if the layout root is of
      // another class.
      return new ShopTemplateItemManagerBinding((MyLinearLayout) rootView, btnCopy, btnCopyAll,
          bottomLayout, ivMore, leftRecyclerView, refreshLayout, rightRecyclerView, lineV,
          secondRecyclerView, stateLayout, twoStageLayout);
    }
    // id still holds the ID that returned null, so the message names that view, for example
    // iv_more2 when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
