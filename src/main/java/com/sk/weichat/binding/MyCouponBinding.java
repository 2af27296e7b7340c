/*
 * Binds the activity_my_coupon layout to its LinearLayout root and to fourteen child views,
 * including images, texts, a progress bar, a swipe list, a refresh layout and a state view.
 * inflate creates the view tree and hands it to bind. bind looks up every child by id in a fixed
 * order and returns a binding only when all fourteen are found; otherwise it throws with the
 * resource name of the first id that failed. getRoot returns the cast root so callers can place
 * the tree wherever they need it.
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
 * Every public field is assigned once in the private constructor, and bind passes it only non-null
 * views, so callers can use the fields without null checks.
 */
public final class MyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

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

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  private MyCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleCenter,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull SkinImageView ivTitleRightRight, @NonNull MergerStatus mergerStatus,
      @NonNull ProgressBar pbTitleCenter, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View secant,
      @NonNull StateView stateView, @NonNull SkinTextView tvTitleCenter,
      @NonNull SkinTextView tvTitleLeft, @NonNull SkinTextView tvTitleRight,
      @NonNull SkinTextView tvTitleRightRight) {
    this.rootLayout = rootView;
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
    return rootLayout;
  }

  @NonNull
  public static MyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not turned into
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated LinearLayout and not the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return and falls through to the throw below.
    missingId: {
      // The order of lookups decides what is reported: if both iv_title_right and stateView are
      // missing, the break happens at iv_title_right first, so that id is named and stateView is
      // never searched.
      id = R.id.iv_title_center;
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
      // findViewById is generic and its result is cast to the declared type, so a view that has
      // this id but a different class throws ClassCastException instead of being reported as
      // missing.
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

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when every child was found.
      return new MyCouponBinding((LinearLayout) rootView, ivTitleCenter, ivTitleLeft, ivTitleRight,
          ivTitleRightRight, mergerStatus, pbTitleCenter, recyclerView, refreshLayout, secant,
          stateView, tvTitleCenter, tvTitleLeft, tvTitleRight, tvTitleRightRight);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // stateView gives a message ending in ":id/stateView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
