/*
 * Wraps the activity_shop_mall view tree so callers get typed references to its children instead
 * of repeated lookups. The one-argument inflate calls the three-argument inflate with no parent.
 * That inflates the layout, adds it to the parent if asked, and passes the root to bind. bind
 * looks up every required child by id in field order and then calls the private constructor, which
 * only stores them. If any lookup returns null, construction stops with a NullPointerException
 * naming that id, so an existing instance always holds every view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.ui.shop.ShopCartView;
import com.sk.weichat.view.CheckableImageView;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.SkinImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The constructor is private, so instances come only from bind, after every lookup has returned a
 * non-null view.
 */
public final class ActivityShopMallBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the same view that was handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView bottomRecyclerView;

  @NonNull
  public final CheckableImageView collectButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView orderButton;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final RoundImageView storeFaceImage;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout mallLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView retailAmtText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView salesAmtText;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ShopCartView shopCartView;

  @NonNull
  public final TextView takeTimeText;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Looked up under R.id.topRefreshLayout; if the view with that id is not a RecyclerView, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView goOrderText;

  private ActivityShopMallBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView bottomRecyclerView, @NonNull CheckableImageView collectButton,
      @NonNull ImageView moreButton, @NonNull ImageView orderButton, @NonNull ImageView cartImage,
      @NonNull RoundImageView storeFaceImage, @NonNull SkinImageView titleLeftIcon,
      @NonNull View lineView, @NonNull LinearLayout mallLayout, @NonNull TextView nameText,
      @NonNull TextView noticeText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView retailAmtText, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView salesAmtText, @NonNull ClearEditText searchEdit, @NonNull View shadowView,
      @NonNull ShopCartView shopCartView, @NonNull TextView takeTimeText,
      @NonNull LinearLayout toolbarLayout, @NonNull RecyclerView topRecyclerView,
      @NonNull TextView goOrderText) {
    // The constructor does no checks of its own, because bind has already rejected every null
    // before calling it.
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.collectButton = collectButton;
    this.moreButton = moreButton;
    this.orderButton = orderButton;
    this.cartImage = cartImage;
    this.storeFaceImage = storeFaceImage;
    this.titleLeftIcon = titleLeftIcon;
    this.lineView = lineView;
    this.mallLayout = mallLayout;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.refreshLayout = refreshLayout;
    this.retailAmtText = retailAmtText;
    this.bottomLayout = bottomLayout;
    this.salesAmtText = salesAmtText;
    this.searchEdit = searchEdit;
    this.shadowView = shadowView;
    this.shopCartView = shopCartView;
    this.takeTimeText = takeTimeText;
    this.toolbarLayout = toolbarLayout;
    this.topRecyclerView = topRecyclerView;
    this.goOrderText = goOrderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root, which is what a caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's own
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent rather than
    // the inflated root, and bind would then search and cast the wrong view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_shop_mall, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw; the
    // checks run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.bottomRecyclerView;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id.
      SwipeRecyclerView bottomRecyclerView = rootView.findViewById(id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.hs_myshopstore_collect;
      CheckableImageView collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.hs_myshopstore_more;
      ImageView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.hs_myshopstore_order;
      ImageView orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView cartImage = rootView.findViewById(id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.iv_storeFace;
      RoundImageView storeFaceImage = rootView.findViewById(id);
      if (storeFaceImage == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout mallLayout = rootView.findViewById(id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retailAmt_tv;
      TextView retailAmtText = rootView.findViewById(id);
      if (retailAmtText == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.salesAmt_tv;
      TextView salesAmtText = rootView.findViewById(id);
      if (salesAmtText == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shopcarView;
      ShopCartView shopCartView = rootView.findViewById(id);
      if (shopCartView == null) {
        break missingId;
      }

      id = R.id.taketime_text;
      TextView takeTimeText = rootView.findViewById(id);
      if (takeTimeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topRefreshLayout;
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView goOrderText = rootView.findViewById(id);
      if (goOrderText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityShopMallBinding((RelativeLayout) rootView, bottomRecyclerView,
          collectButton, moreButton, orderButton, cartImage, storeFaceImage, titleLeftIcon, lineView,
          mallLayout, nameText, noticeText, refreshLayout, retailAmtText, bottomLayout, salesAmtText,
          searchEdit, shadowView, shopCartView, takeTimeText, toolbarLayout, topRecyclerView,
          goOrderText);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/shadow when the shadow view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view as a null failure carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
