/*
 * Gathers the views of the activity_shop_manager_all layout into one object of typed, final
 * references. The two inflate overloads build the view tree from the layout, attach it to a parent
 * if asked, and pass the root to bind. bind looks up each required child by id and stops at the
 * first one it cannot find, reporting that view's resource name. After construction the binding
 * holds no other state, and getRoot returns the inflated root, which bind casts to MyLinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopManagerAllBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type means the layout's root element must
   * be a MyLinearLayout, or the cast in bind fails with ClassCastException.
   */
  private final MyLinearLayout rootView;

  public final ImageView moreImage;

  public final SkinImageView titleLeftImage;

  public final SkinImageView titleRightImage;

  public final RecyclerView leftRecyclerView;

  public final View dividerLine;

  public final MergerStatus mergerStatus;

  public final ProgressBar titleProgress;

  public final SmartRefreshLayout refreshLayout;

  public final SwipeRecyclerView rightRecyclerView;

  public final RelativeLayout twoStageLayout;

  public final RecyclerView secondRecyclerView;

  public final View secantView;

  public final StateLayout stateLayout;

  public final SkinTextView titleCenterText;

  public final SkinTextView titleLeftText;

  public final SkinTextView titleRightText;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * succeeded; that is why none of the public fields is ever null.
   */
  private ShopManagerAllBinding(MyLinearLayout rootView, ImageView moreImage,
      SkinImageView titleLeftImage, SkinImageView titleRightImage, RecyclerView leftRecyclerView,
      View dividerLine, MergerStatus mergerStatus, ProgressBar titleProgress,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView rightRecyclerView,
      RelativeLayout twoStageLayout, RecyclerView secondRecyclerView, View secantView,
      StateLayout stateLayout, SkinTextView titleCenterText, SkinTextView titleLeftText,
      SkinTextView titleRightText) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.leftRecyclerView = leftRecyclerView;
    this.dividerLine = dividerLine;
    this.mergerStatus = mergerStatus;
    this.titleProgress = titleProgress;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.twoStageLayout = twoStageLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.secantView = secantView;
    this.stateLayout = stateLayout;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
  }

  @Override
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from, and the
   * root's layout attributes from XML are not applied.
   */
  public static ShopManagerAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopManagerAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching. The parent is passed only so the root gets layout params
    // that suit it. Attaching by hand afterwards means this call returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_shop_manager_all, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopManagerAllBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id being looked for, and
    // reaching the return inside means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both rv2 and secant are absent, the message names rv2.
      id = R.id.iv_more2;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView titleLeftImage = rootView.findViewById(id);
      if (titleLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView titleRightImage = rootView.findViewById(id);
      if (titleRightImage == null) {
        break missingId;
      }

      id = R.id.leftRefreshLayout;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_v;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.pb_title_center;
      ProgressBar titleProgress = rootView.findViewById(id);
      if (titleProgress == null) {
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

      id = R.id.rv2;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.secant;
      View secantView = rootView.findViewById(id);
      if (secantView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView titleLeftText = rootView.findViewById(id);
      if (titleLeftText == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a MyLinearLayout. This holds for roots built
      // by inflate only if the layout's root element has that type.
      return new ShopManagerAllBinding((MyLinearLayout) rootView, moreImage, titleLeftImage,
          titleRightImage, leftRecyclerView, dividerLine, mergerStatus, titleProgress, refreshLayout,
          rightRecyclerView, twoStageLayout, secondRecyclerView, secantView, stateLayout,
          titleCenterText, titleLeftText, titleRightText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
