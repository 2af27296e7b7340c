/*
 * Wraps the inflated shop item manager screen and holds a typed reference to each of its 25
 * required child views, plus the root. Callers use one of two paths: the `inflate` overloads build
 * the view tree from the layout resource and hand it to `bind`, or a caller with an existing tree
 * calls `bind` directly. `bind` finds each child by id in a fixed order and stops at the first one
 * that is absent. It then throws with that id's resource name, so a returned instance always has
 * every field set. The object holds no state beyond these final view references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopItemManagerBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to `bind`, after the cast, and is what `getRoot` returns.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button btnCategoryManager;

  @NonNull
  public final Button btnItemAdd;

  @NonNull
  public final Button btnItemSort;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRight1;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final RecyclerView leftRefreshLayout;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rightRecyclerView;

  @NonNull
  public final RelativeLayout rlTwoStage;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final View secant;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextViewMarquee tvAnnouncement;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  /**
   * The constructor is private, so `bind` is the only way to build an instance, and it calls the
   * constructor only after every lookup has returned non-null.
   */
  private ShopItemManagerBinding(@NonNull MyLinearLayout rootView, @NonNull Button btnCategoryManager,
      @NonNull Button btnItemAdd, @NonNull Button btnItemSort, @NonNull ImageView ivMore2,
      @NonNull ImageView ivTitleCenter, @NonNull SkinImageView ivTitleLeft,
      @NonNull SkinImageView ivTitleRight, @NonNull SkinImageView ivTitleRight1,
      @NonNull SkinImageView ivTitleRightRight, @NonNull RecyclerView leftRefreshLayout,
      @NonNull View lineV, @NonNull LinearLayout llBottom, @NonNull MergerStatus mergerStatus,
      @NonNull ProgressBar pbTitleCenter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rightRecyclerView, @NonNull RelativeLayout rlTwoStage,
      @NonNull RecyclerView rv2, @NonNull View secant, @NonNull StateLayout stateLayout,
      @NonNull TextViewMarquee tvAnnouncement, @NonNull SkinTextView tvTitleCenter,
      @NonNull SkinTextView tvTitleLeft, @NonNull SkinTextView tvTitleRight,
      @NonNull SkinTextView tvTitleRightRight) {
    this.rootView = rootView;
    this.btnCategoryManager = btnCategoryManager;
    this.btnItemAdd = btnItemAdd;
    this.btnItemSort = btnItemSort;
    this.ivMore2 = ivMore2;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRightRight = ivTitleRightRight;
    this.leftRefreshLayout = leftRefreshLayout;
    this.lineV = lineV;
    this.llBottom = llBottom;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.rlTwoStage = rlTwoStage;
    this.rv2 = rv2;
    this.secant = secant;
    this.stateLayout = stateLayout;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add `getRoot()` to a hierarchy itself.
   */
  @NonNull
  public static ShopItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but the
    // attach flag is forced to false so that attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.activity_shop_item_manager, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, or `addView` throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a required child is missing, the root has already
    // been added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ShopItemManagerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skips the return and falls through to the
    // exception below. Only the first missing id in this order is reported: if both `ll_bottom`
    // and `tv_announcement` were absent, the message would name `ll_bottom`, because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_category_manager;
      // `findViewById` searches `rootView` and its descendants. If a view with this id exists but
      // is of another type, the cast throws a ClassCastException rather than reaching the
      // missing-id path.
      Button btnCategoryManager = (Button) rootView.findViewById(id);
      if (btnCategoryManager == null) {
        break missingId;
      }

      id = R.id.btn_item_add;
      Button btnItemAdd = (Button) rootView.findViewById(id);
      if (btnItemAdd == null) {
        break missingId;
      }

      id = R.id.btn_item_sort;
      Button btnItemSort = (Button) rootView.findViewById(id);
      if (btnItemSort == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = (ImageView) rootView.findViewById(id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_title_center;
      ImageView ivTitleCenter = (ImageView) rootView.findViewById(id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = (SkinImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = (SkinImageView) rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right1;
      SkinImageView ivTitleRight1 = (SkinImageView) rootView.findViewById(id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView ivTitleRightRight = (SkinImageView) rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      id = R.id.leftRefreshLayout;
      RecyclerView leftRefreshLayout = (RecyclerView) rootView.findViewById(id);
      if (leftRefreshLayout == null) {
        break missingId;
      }

      id = R.id.line_v;
      // No cast is applied here, so any view type with this id is accepted; the same holds for
      // `secant` below.
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = (MergerStatus) rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.pb_title_center;
      ProgressBar pbTitleCenter = (ProgressBar) rootView.findViewById(id);
      if (pbTitleCenter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      SwipeRecyclerView rightRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_twoStage;
      RelativeLayout rlTwoStage = (RelativeLayout) rootView.findViewById(id);
      if (rlTwoStage == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = (RecyclerView) rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.secant;
      View secant = rootView.findViewById(id);
      if (secant == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextViewMarquee tvAnnouncement = (TextViewMarquee) rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = (SkinTextView) rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView tvTitleLeft = (SkinTextView) rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView tvTitleRight = (SkinTextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_right_right;
      SkinTextView tvTitleRightRight = (SkinTextView) rootView.findViewById(id);
      if (tvTitleRightRight == null) {
        break missingId;
      }

      // The root itself must be a `MyLinearLayout`, or this cast throws a ClassCastException even
      // though every child was found.
      return new ShopItemManagerBinding((MyLinearLayout) rootView, btnCategoryManager, btnItemAdd,
          btnItemSort, ivMore2, ivTitleCenter, ivTitleLeft, ivTitleRight, ivTitleRight1,
          ivTitleRightRight, leftRefreshLayout, lineV, llBottom, mergerStatus, pbTitleCenter,
          refreshLayout, rightRecyclerView, rlTwoStage, rv2, secant, stateLayout, tvAnnouncement,
          tvTitleCenter, tvTitleLeft, tvTitleRight, tvTitleRightRight);
    }
    // Converts the numeric id into its full resource name for the message. `getResourceName`
    // throws `Resources.NotFoundException` if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
