/*
 * Binds the layout_pullrefresh_list_slide tree into a holder of eleven non-null fields. Its
 * LinearLayout root holds image and text views named for title positions, a ProgressBar, a Button
 * and a PullToRefreshSlideListView. Most fields use the project's own view classes, so the typed
 * lookups in bind also check each view's class. A view of another class under the same id throws
 * ClassCastException instead of the missing-view NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.PullToRefreshSlideListView;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class PullrefreshListSlideBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same LinearLayout under which every other field was found.
   */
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

  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  private PullrefreshListSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleCenter, @NonNull SkinImageView ivTitleLeft,
      @NonNull SkinImageView ivTitleRight, @NonNull SkinImageView ivTitleRightRight,
      @NonNull MergerStatus mergerStatus, @NonNull ProgressBar pbTitleCenter,
      @NonNull PullToRefreshSlideListView pullRefreshList, @NonNull Button sureBtn,
      @NonNull SkinTextView tvTitleCenter, @NonNull SkinTextView tvTitleLeft,
      @NonNull SkinTextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.pullRefreshList = pullRefreshList;
    this.sureBtn = sureBtn;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullrefreshListSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no LayoutParams from a parent and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullrefreshListSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource carries a layout_ prefix that the class name lacks, so search for that
    // name when editing the XML. Attach is false, and the addView below attaches by hand, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_pullrefresh_list_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullrefreshListSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // mergerStatus is both the field name and the id name. The view must be a MergerStatus,
      // since the typed assignment casts the result.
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

      // The list view is looked up like any other child. bind does not configure it, so listeners
      // and adapters are left to the caller.
      id = R.id.pull_refresh_list;
      PullToRefreshSlideListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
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

      // When this runs, all eleven lookups have succeeded, and the constructor stores each
      // reference without further checks.
      return new PullrefreshListSlideBinding((LinearLayout) rootView, ivTitleCenter, ivTitleLeft,
          ivTitleRight, ivTitleRightRight, mergerStatus, pbTitleCenter, pullRefreshList, sureBtn,
          tvTitleCenter, tvTitleLeft, tvTitleRight);
    }
    // Example: if only tv_title_right is absent, the ten earlier lookups succeed, id ends as
    // R.id.tv_title_right, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
