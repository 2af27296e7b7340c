/*
 * Binds the activity_trill layout, whose root is a RelativeLayout, to a title bar RelativeLayout,
 * two image views, a text view and a SwipeRecyclerView from the yanzhenjie recyclerview library.
 * The inflate methods create the tree and pass its root to bind. bind checks the five ids in order
 * and throws NullPointerException naming the first missing one. If all five are found, it returns
 * a binding whose fields stay fixed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class TrillBinding implements ViewBinding {
  /**
   * Returned by getRoot as a View and by getRootLayout as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRecyclerView pagerList;

  @NonNull
  public final TextView tvText;

  /**
   * Reached only from bind, with all five views already checked for null.
   */
  private TrillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleAdd,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeRecyclerView pagerList, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleLeft = ivTitleLeft;
    this.rlTitle = rlTitle;
    this.pagerList = pagerList;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true; then it must be non-null,
   * since the root is added with addView before binding.
   */
  @NonNull
  public static TrillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in this order is the one reported: with iv_title_add and tv_text both
   * missing, the message names iv_title_add.
   */
  @NonNull
  public static TrillBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_title_add;
      ImageView ivTitleAdd = rootView.findViewById(id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The rv_pager view must be a SwipeRecyclerView or a subclass of it; a plain RecyclerView
      // with this id throws ClassCastException here instead of the missing-view error.
      id = R.id.rv_pager;
      SwipeRecyclerView pagerList = rootView.findViewById(id);
      if (pagerList == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TrillBinding((RelativeLayout) rootView, ivTitleAdd, ivTitleLeft, rlTitle,
          pagerList, tvText);
    }
    // Turns the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
