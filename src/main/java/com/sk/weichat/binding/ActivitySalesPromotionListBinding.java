/*
 * Binds the sales promotion list layout. bind looks up a search button and edit field, a start
 * LinearLayout with its TextView and arrow, a refresh layout, a swipe list, a content frame and an
 * included title bar, which is bound through its own binding class. The root is kept twice: as
 * rootView for getRoot and as the public rootLayout field, and both are the same LinearLayout
 * object. Lookups run in a fixed order, and the first missing id stops binding and is named in the
 * thrown exception.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySalesPromotionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSearch;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * A binding made by TitleBarBinding.bind on the view found under the include id, not a plain
   * view reference.
   */
  @NonNull
  public final TitleBarBinding includeLayout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final TextView tvStart;

  private ActivitySalesPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull Button butSearch, @NonNull FrameLayout frameContent,
      @NonNull TitleBarBinding includeLayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llStart,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ClearEditText searchEdit, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.butSearch = butSearch;
    this.frameContent = frameContent;
    this.includeLayout = includeLayout;
    this.ivArrow = ivArrow;
    this.rootLayout = rootLayout;
    this.llStart = llStart;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPromotionListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.but_search;
      Button butSearch = rootView.findViewById(id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      // The include id is looked up as a plain View first, so a missing include is reported like
      // any other missing view before the nested binding is attempted.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // An exception thrown by TitleBarBinding.bind propagates directly and does not pass through
      // the missingId handling below.
      TitleBarBinding includeLayout = TitleBarBinding.bind(include);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Casting the root needs no lookup, so id is not set here. A root that is not a LinearLayout
      // throws ClassCastException at this point, before ll_start is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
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

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // rootLayout is passed for both the root parameter and the rootLayout parameter.
      return new ActivitySalesPromotionListBinding(rootLayout, butSearch, frameContent,
          includeLayout, ivArrow, rootLayout, llStart, recyclerView, refreshLayout, searchEdit,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
