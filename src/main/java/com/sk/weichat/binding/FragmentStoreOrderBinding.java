/*
 * Wraps the view tree inflated from R.layout.fragment_store_order, holding a typed reference to
 * the root LinearLayout and to nineteen child views found by id. Callers get an instance in one of
 * two ways: through inflate, which inflates the layout and hands the root to bind, or by calling
 * bind directly on an existing tree. bind looks up every child in a fixed order and builds the
 * instance only when all of them are found. Fields are final and set once in the private
 * constructor, so an instance refers to one tree for its whole life and never looks the views up
 * again.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public final class FragmentStoreOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivSynthesize;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llSort3;

  @NonNull
  public final LinearLayout llSynthesize;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rightRecyclerView;

  @NonNull
  public final RelativeLayout rlTopTab;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvSynthesize;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given, in the same order as the public fields.
   */
  private FragmentStoreOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSort,
      @NonNull FrameLayout frameContent, @NonNull ClassicsHeader header,
      @NonNull ImageView ivModel, @NonNull ImageView ivSynthesize, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSort1, @NonNull LinearLayout llSort2, @NonNull LinearLayout llSort3,
      @NonNull LinearLayout llSynthesize, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rightRecyclerView, @NonNull RelativeLayout rlTopTab,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSort1, @NonNull TextView tvSort2,
      @NonNull TextView tvSort3, @NonNull TextView tvSynthesize, @NonNull View view) {
    this.rootView = rootView;
    this.flSort = flSort;
    this.frameContent = frameContent;
    this.header = header;
    this.ivModel = ivModel;
    this.ivSynthesize = ivSynthesize;
    this.llFilter = llFilter;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llSort3 = llSort3;
    this.llSynthesize = llSynthesize;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.rlTopTab = rlTopTab;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvSynthesize = tvSynthesize;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because with true the
    // inflater would return the parent rather than the layout root; here parent, if given, only
    // supplies layout params, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_store_order, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before calling findViewById, so a break out of this block leaves id
    // naming the first absent view and skips every lookup after it. Example: if fl_sort is found
    // but frameContent is not, id ends as R.id.frameContent and the remaining seventeen lookups
    // never run.
    missingId: {
      id = R.id.fl_sort;
      FrameLayout flSort = rootView.findViewById(id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_synthesize;
      ImageView ivSynthesize = rootView.findViewById(id);
      if (ivSynthesize == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_sort_1;
      LinearLayout llSort1 = rootView.findViewById(id);
      if (llSort1 == null) {
        break missingId;
      }

      id = R.id.ll_sort_2;
      LinearLayout llSort2 = rootView.findViewById(id);
      if (llSort2 == null) {
        break missingId;
      }

      id = R.id.ll_sort_3;
      LinearLayout llSort3 = rootView.findViewById(id);
      if (llSort3 == null) {
        break missingId;
      }

      id = R.id.ll_synthesize;
      LinearLayout llSynthesize = rootView.findViewById(id);
      if (llSynthesize == null) {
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

      id = R.id.rl_topTab;
      RelativeLayout rlTopTab = rootView.findViewById(id);
      if (rlTopTab == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_sort_1;
      TextView tvSort1 = rootView.findViewById(id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort_2;
      TextView tvSort2 = rootView.findViewById(id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_sort_3;
      TextView tvSort3 = rootView.findViewById(id);
      if (tvSort3 == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      TextView tvSynthesize = rootView.findViewById(id);
      if (tvSynthesize == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentStoreOrderBinding((LinearLayout) rootView, flSort, frameContent, header,
          ivModel, ivSynthesize, llFilter, llSort1, llSort2, llSort3, llSynthesize, refreshLayout,
          rightRecyclerView, rlTopTab, tvSalesVolume, tvSort1, tvSort2, tvSort3, tvSynthesize,
          view);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view; in the example above it ends in id/frameContent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so bind
    // never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
