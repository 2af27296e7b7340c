/*
 * Binds the ten views of activity_shop_select_item to final fields of one object. They include two
 * RecyclerViews, a SwipeRecyclerView, a SmartRefreshLayout, a StateLayout and a Button. inflate
 * creates the tree and always goes through bind, which checks the views one by one in a fixed
 * order. bind fails on the first absent view, so a returned binding never holds a null view.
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

public final class ShopSelectItemBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rightRecyclerView;

  @NonNull
  public final RelativeLayout rlTwoStage;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Button sureButton;

  private ShopSelectItemBinding(@NonNull MyLinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView leftRecyclerView, @NonNull View lineV, @NonNull LinearLayout llBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rightRecyclerView,
      @NonNull RelativeLayout rlTwoStage, @NonNull RecyclerView rv2,
      @NonNull StateLayout stateLayout, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.leftRecyclerView = leftRecyclerView;
    this.lineV = lineV;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.rlTwoStage = rlTwoStage;
    this.rv2 = rv2;
    this.stateLayout = stateLayout;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would then return the parent instead of the
    // MyLinearLayout root that bind casts. addView attaches the root afterwards, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
int id;
missingId: {
    ImageView ivMore = rootView.findViewById(R.id.iv_more2);
    if (ivMore == null) {
      id = R.id.iv_more2;
      break missingId;
    }

    // leftRecyclerView is looked up by the id leftRefreshLayout. findViewById's generic result is
    // cast on assignment, so the view with that id must be a RecyclerView or a subclass of it.
    RecyclerView leftRecyclerView = rootView.findViewById(R.id.leftRefreshLayout);
    if (leftRecyclerView == null) {
      id = R.id.leftRefreshLayout;
      break missingId;
    }

    View lineV = rootView.findViewById(R.id.line_v);
    if (lineV == null) {
      id = R.id.line_v;
      break missingId;
    }

    // Example: if iv_more2, leftRefreshLayout and line_v are present but ll_bottom is not, id
    // becomes R.id.ll_bottom and the exception names it. Only that view is reported, even if later
    // views such as sure_btn are missing too.
    LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
    if (llBottom == null) {
      id = R.id.ll_bottom;
      break missingId;
    }

    SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
    if (refreshLayout == null) {
      id = R.id.refreshLayout;
      break missingId;
    }

    SwipeRecyclerView rightRecyclerView = rootView.findViewById(R.id.rightRecyclerView);
    if (rightRecyclerView == null) {
      id = R.id.rightRecyclerView;
      break missingId;
    }

    RelativeLayout rlTwoStage = rootView.findViewById(R.id.rl_twoStage);
    if (rlTwoStage == null) {
      id = R.id.rl_twoStage;
      break missingId;
    }

    RecyclerView rv2 = rootView.findViewById(R.id.rv2);
    if (rv2 == null) {
      id = R.id.rv2;
      break missingId;
    }

    StateLayout stateLayout = rootView.findViewById(R.id.state_layout);
    if (stateLayout == null) {
      id = R.id.state_layout;
      break missingId;
    }

    Button sureButton = rootView.findViewById(R.id.sure_btn);
    if (sureButton == null) {
      id = R.id.sure_btn;
      break missingId;
    }

    // This point is reached only after all ten lookups succeed. The root cast requires the
    // inflated layout's top view to be a MyLinearLayout.
    return new ShopSelectItemBinding((MyLinearLayout) rootView, ivMore, leftRecyclerView, lineV,
        llBottom, refreshLayout, rightRecyclerView, rlTwoStage, rv2, stateLayout, sureButton);
}
// getResourceName turns the numeric id into its package:type/entry name so the
// NullPointerException message says which view is missing.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
