/*
 * Binds the tree inflated from R.layout.fragment_trill to six child views found by id: two
 * ImageViews, a SmartRefreshLayout, a RelativeLayout, a SwipeRecyclerView and a TextView. The root
 * of this tree is itself a RelativeLayout. inflate builds the tree and passes its root to bind,
 * which resolves every child before constructing the binding. If any child is absent, bind throws
 * instead.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public final class FragmentTrillBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRecyclerView rvPager;

  @NonNull
  public final TextView tvText;

  private FragmentTrillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleAdd,
      @NonNull ImageView ivTitleLeft, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRecyclerView rvPager,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleLeft = ivTitleLeft;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvPager = rvPager;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root itself; attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrillBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves id at the first view not found and skips the lookups after it. For example,
    // if rl_title is missing, id is R.id.rl_title and rv_pager and tv_text are never looked up.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_pager;
      SwipeRecyclerView rvPager = rootView.findViewById(id);
      if (rvPager == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // All six children exist at this point; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentTrillBinding((RelativeLayout) rootView, ivTitleAdd, ivTitleLeft,
          refreshLayout, rlTitle, rvPager, tvText);
    }
    // Names the missing id as package:id/entry so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
