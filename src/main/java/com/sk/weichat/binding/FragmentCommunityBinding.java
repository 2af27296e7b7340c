/*
 * Inflates or wraps the fragment_community layout and exposes thirty-two of its child views as
 * typed final fields beside the CoordinatorLayout root. Both inflate overloads end in bind, which
 * looks the views up one at a time inside a labelled block. Each lookup stores its id first, so a
 * failed lookup breaks out with that id still set, and the code after the block turns it into a
 * resource name for the exception. A binding is built only when every lookup succeeds, and the
 * constructor is private, so no instance ever holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * final, so a binding keeps pointing at the same views for its whole life.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return the concrete class; it is the view handed to
   * bind, not a view found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Read from R.id.category_recycle, whose name differs from the field's, so search the layout by
   * that id when tracing this view.
   */
  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ImageView ivCommentOn;

  @NonNull
  public final ImageView ivComprehensiveRankingArrow;

  @NonNull
  public final ImageView ivDistanceArrow;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SkinImageView ivShare1;

  @NonNull
  public final SkinImageView ivTitleLeftFirst;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llComprehensiveRanking;

  @NonNull
  public final LinearLayout llDistanceType;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llStoreCategory;

  @NonNull
  public final View mainLine;

  @NonNull
  public final MergerStatus mergerStatusGone;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.rootView, a FrameLayout found under the root by lookup; it is a different view
   * from the private rootView field, which is the outer CoordinatorLayout.
   */
  @NonNull
  public final FrameLayout rootFrameView;

  @NonNull
  public final SwipeRecyclerView rvAd;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvComprehensiveRanking;

  @NonNull
  public final TextView tvDistanceType;

  @NonNull
  public final SkinTextView tvTitleCenter;

  /**
   * Parameter order must match the argument list in bind; many neighbouring parameters share a
   * type, so swapping two of them would still compile and bind the wrong views.
   */
  private FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView activityRecyclerView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView categoryRecycler, @NonNull FrameLayout frameContent,
      @NonNull ImageView ivCategoryArrow, @NonNull ImageView ivCommentOn,
      @NonNull ImageView ivComprehensiveRankingArrow, @NonNull ImageView ivDistanceArrow,
      @NonNull ImageView ivFile, @NonNull ImageView ivRefresh, @NonNull ImageView ivSearch,
      @NonNull SkinImageView ivShare1, @NonNull SkinImageView ivTitleLeftFirst,
      @NonNull SkinImageView ivTitleRight, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llComprehensiveRanking,
      @NonNull LinearLayout llDistanceType, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llStoreCategory, @NonNull View mainLine,
      @NonNull MergerStatus mergerStatusGone, @NonNull TextView noDataTv,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rootFrameView,
      @NonNull SwipeRecyclerView rvAd, @NonNull TextView tvCategory,
      @NonNull TextView tvComprehensiveRanking, @NonNull TextView tvDistanceType,
      @NonNull SkinTextView tvTitleCenter) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.appBar = appBar;
    this.categoryRecycler = categoryRecycler;
    this.frameContent = frameContent;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivCommentOn = ivCommentOn;
    this.ivComprehensiveRankingArrow = ivComprehensiveRankingArrow;
    this.ivDistanceArrow = ivDistanceArrow;
    this.ivFile = ivFile;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivShare1 = ivShare1;
    this.ivTitleLeftFirst = ivTitleLeftFirst;
    this.ivTitleRight = ivTitleRight;
    this.llAd = llAd;
    this.llCategory = llCategory;
    this.llComprehensiveRanking = llComprehensiveRanking;
    this.llDistanceType = llDistanceType;
    this.llFilter = llFilter;
    this.llStoreCategory = llStoreCategory;
    this.mainLine = mainLine;
    this.mergerStatusGone = mergerStatusGone;
    this.noDataTv = noDataTv;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootFrameView = rootFrameView;
    this.rvAd = rvAd;
    this.tvCategory = tvCategory;
    this.tvComprehensiveRanking = tvComprehensiveRanking;
    this.tvDistanceType = tvDistanceType;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Returns the view given to bind, narrowed to CoordinatorLayout so callers need no cast, and the
   * same object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so layout_ attributes on
   * the root tag are not applied, and the root is left unattached.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, because inflating with
    // attachment returns the parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout; each lookup uses findViewById, which checks
   * rootView and then its descendants and returns the first match, so a duplicated id binds
   * whichever view the search meets first.
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the first missing one.
    int id;
    // break missingId leaves this block and skips the return, so execution only reaches the lines
    // after the block when a lookup fails; Java keeps labels apart from variables, so the later
    // String of the same name does not clash.
    missingId: {
      id = R.id.activity_recyclerView;
      // findViewById takes its return type from this variable, so a view of another class under
      // this id throws ClassCastException here instead of taking the missing-view path.
      RecyclerView activityRecyclerView = rootView.findViewById(id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.appbar, id now holds that value, the check below breaks
      // out, and the message names appbar even though activity_recyclerView was found.
      id = R.id.appbar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.category_recycle;
      RecyclerView categoryRecycler = rootView.findViewById(id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_category_arrow;
      ImageView ivCategoryArrow = rootView.findViewById(id);
      if (ivCategoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_commentOn;
      ImageView ivCommentOn = rootView.findViewById(id);
      if (ivCommentOn == null) {
        break missingId;
      }

      id = R.id.iv_comprehensive_ranking_arrow;
      ImageView ivComprehensiveRankingArrow = rootView.findViewById(id);
      if (ivComprehensiveRankingArrow == null) {
        break missingId;
      }

      id = R.id.iv_distance_arrow;
      ImageView ivDistanceArrow = rootView.findViewById(id);
      if (ivDistanceArrow == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The three SkinImageView fields need that exact class or a subclass; a plain ImageView
      // under this id fails the cast on this line.
      id = R.id.iv_share1;
      SkinImageView ivShare1 = rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_title_left_first;
      SkinImageView ivTitleLeftFirst = rootView.findViewById(id);
      if (ivTitleLeftFirst == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_comprehensive_ranking;
      LinearLayout llComprehensiveRanking = rootView.findViewById(id);
      if (llComprehensiveRanking == null) {
        break missingId;
      }

      id = R.id.ll_distance_type;
      LinearLayout llDistanceType = rootView.findViewById(id);
      if (llDistanceType == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_store_category;
      LinearLayout llStoreCategory = rootView.findViewById(id);
      if (llStoreCategory == null) {
        break missingId;
      }

      // mainLine is kept as a plain View, so a view of any class under main_line passes; only its
      // absence fails.
      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.mergerStatus_gone;
      MergerStatus mergerStatusGone = rootView.findViewById(id);
      if (mergerStatusGone == null) {
        break missingId;
      }

      // The id is noDataTV while the field is noDataTv, so match by the id's exact case when
      // searching the layout.
      id = R.id.noDataTV;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootFrameView = rootView.findViewById(id);
      if (rootFrameView == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      SwipeRecyclerView rvAd = rootView.findViewById(id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive_ranking;
      TextView tvComprehensiveRanking = rootView.findViewById(id);
      if (tvComprehensiveRanking == null) {
        break missingId;
      }

      id = R.id.tv_distance_type;
      TextView tvDistanceType = rootView.findViewById(id);
      if (tvDistanceType == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-two views were found.
      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root of the wrong class throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentCommunityBinding((CoordinatorLayout) rootView, activityRecyclerView, appBar,
          categoryRecycler, frameContent, ivCategoryArrow, ivCommentOn,
          ivComprehensiveRankingArrow, ivDistanceArrow, ivFile, ivRefresh, ivSearch, ivShare1,
          ivTitleLeftFirst, ivTitleRight, llAd, llCategory, llComprehensiveRanking, llDistanceType,
          llFilter, llStoreCategory, mainLine, mergerStatusGone, noDataTv, parentLayout,
          recyclerView, refreshLayout, rootFrameView, rvAd, tvCategory, tvComprehensiveRanking,
          tvDistanceType, tvTitleCenter);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into
    // package:type/name text, and throws Resources.NotFoundException if these resources hold no
    // name for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so when several views are absent,
    // each one restored exposes the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
