/*
 * Gives typed access to fourteen views of the activity_coupon_selector layout. Among them are
 * title images and texts, a ProgressBar, a StateView, a SmartRefreshLayout and a
 * SwipeRecyclerView, all under a LinearLayout root. The inflate overloads create the tree and end
 * in bind. bind finds each view by ID in the order its fields are declared and throws on the first
 * absent one. As a result, a returned instance always has every field set, and getRoot returns the
 * view the lookups started from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Final, with a private constructor, so instances exist only after bind has found all fourteen
 * views.
 */
public final class CouponSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  /**
   * Typed as the library's SwipeRecyclerView. If the view under this ID is a plain RecyclerView,
   * the typed assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this ID without a cast failure.
   */
  @NonNull
  public final View secant;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  private CouponSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleCenter,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull SkinImageView ivTitleRightRight, @NonNull MergerStatus mergerStatus,
      @NonNull ProgressBar pbTitleCenter, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View secant,
      @NonNull StateView stateView, @NonNull SkinTextView tvTitleCenter,
      @NonNull SkinTextView tvTitleLeft, @NonNull SkinTextView tvTitleRight,
      @NonNull SkinTextView tvTitleRightRight) {
    this.rootView = rootView;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secant = secant;
    this.stateView = stateView;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root neither takes layout params from a container nor is
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is then done by hand, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_coupon_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if stateView is absent, id equals R.id.stateView and the results of the nine
    // earlier lookups are discarded.
    missingId: {
      id = R.id.iv_title_center;
      // findViewById checks rootView itself and then its descendants, returning the first match
      // the traversal reaches.
      ImageView ivTitleCenter = rootView.findViewById(id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView ivTitleRightRight = rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.pb_title_center;
      ProgressBar pbTitleCenter = rootView.findViewById(id);
      if (pbTitleCenter == null) {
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

      id = R.id.secant;
      View secant = rootView.findViewById(id);
      if (secant == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_right_right;
      SkinTextView tvTitleRightRight = rootView.findViewById(id);
      if (tvTitleRightRight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fourteen lookups succeed. A root of another
      // type throws ClassCastException at this point.
      return new CouponSelectorBinding((LinearLayout) rootView, ivTitleCenter, ivTitleLeft,
          ivTitleRight, ivTitleRightRight, mergerStatus, pbTitleCenter, recyclerView, refreshLayout,
          secant, stateView, tvTitleCenter, tvTitleLeft, tvTitleRight, tvTitleRightRight);
    }
    // getResourceName turns the stored int ID into its package:id/entry form so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
