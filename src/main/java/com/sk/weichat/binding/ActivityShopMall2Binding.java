/*
 * Wraps the shop-mall layout's view tree so callers reach its views through typed fields instead
 * of repeated lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an existing root to bind. Both paths end in bind, which looks up each required view by
 * id and only then builds the object through the private constructor. Every field is final and set
 * once, so the binding is a fixed snapshot of the tree it was bound to. The root must be a
 * StateLayout, and the stateLayout field holds that same root object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;
import com.sk.weichat.ui.circle.behavior.ScalableIndicator;
import com.sk.weichat.ui.shop.ShopCartView;
import com.sk.weichat.view.CheckableImageView;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewMarquee;

public final class ActivityShopMall2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to StateLayout. getRoot and getRootLayout both return it,
   * and the public stateLayout field refers to the same object.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout cotainer;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final CheckableImageView hsMyshopstoreCollect;

  @NonNull
  public final ImageView hsMyshopstoreMore;

  @NonNull
  public final ImageView hsMyshopstoreOrder;

  @NonNull
  public final ImageView hsShopCard;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final RoundImageView ivStoreFace;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llFansCount;

  @NonNull
  public final LinearLayout llGoOrder;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llSalesCount;

  @NonNull
  public final LinearLayout llScanner;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTaketime;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final NestedScrollView myMainScrollView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextViewMarquee noticeTv;

  @NonNull
  public final TextViewMarquee openTimeText;

  @NonNull
  public final TextView retailAmtTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView salesAmtTv;

  @NonNull
  public final TextView salesCountText;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final View shadow;

  @NonNull
  public final ShopCartView shopcarView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is always the same object as
   * rootView.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ScalableIndicator tabIndicator;

  @NonNull
  public final TextView taketimeText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDispatching;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvGoOrderHint;

  @NonNull
  public final View v1;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShopMall2Binding(@NonNull StateLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout cotainer, @NonNull TextView fansCountText,
      @NonNull CheckableImageView hsMyshopstoreCollect, @NonNull ImageView hsMyshopstoreMore,
      @NonNull ImageView hsMyshopstoreOrder, @NonNull ImageView hsShopCard,
      @NonNull ImageView imgCart, @NonNull RoundImageView ivStoreFace,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llBar, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llCustomService, @NonNull LinearLayout llFansCount,
      @NonNull LinearLayout llGoOrder, @NonNull LinearLayout llMall,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout llOpenTime,
      @NonNull LinearLayout llSalesCount, @NonNull LinearLayout llScanner,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTaketime,
      @NonNull LinearLayout mainLinearLayout, @NonNull NestedScrollView myMainScrollView,
      @NonNull TextView nameTv, @NonNull TextViewMarquee noticeTv,
      @NonNull TextViewMarquee openTimeText, @NonNull TextView retailAmtTv,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull TextView salesAmtTv,
      @NonNull TextView salesCountText, @NonNull ClearEditText searchEdit, @NonNull View shadow,
      @NonNull ShopCartView shopcarView, @NonNull StateLayout stateLayout,
      @NonNull ScalableIndicator tabIndicator, @NonNull TextView taketimeText,
      @NonNull Toolbar toolbar, @NonNull ImageView topView, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDispatching, @NonNull TextView tvGoOrder,
      @NonNull TextView tvGoOrderHint, @NonNull View v1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cotainer = cotainer;
    this.fansCountText = fansCountText;
    this.hsMyshopstoreCollect = hsMyshopstoreCollect;
    this.hsMyshopstoreMore = hsMyshopstoreMore;
    this.hsMyshopstoreOrder = hsMyshopstoreOrder;
    this.hsShopCard = hsShopCard;
    this.imgCart = imgCart;
    this.ivStoreFace = ivStoreFace;
    this.ivTitleLeft = ivTitleLeft;
    this.llBar = llBar;
    this.llCost = llCost;
    this.llCustomService = llCustomService;
    this.llFansCount = llFansCount;
    this.llGoOrder = llGoOrder;
    this.llMall = llMall;
    this.llNavigation = llNavigation;
    this.llOpenTime = llOpenTime;
    this.llSalesCount = llSalesCount;
    this.llScanner = llScanner;
    this.llTab = llTab;
    this.llTaketime = llTaketime;
    this.mainLinearLayout = mainLinearLayout;
    this.myMainScrollView = myMainScrollView;
    this.nameTv = nameTv;
    this.noticeTv = noticeTv;
    this.openTimeText = openTimeText;
    this.retailAmtTv = retailAmtTv;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.salesAmtTv = salesAmtTv;
    this.salesCountText = salesCountText;
    this.searchEdit = searchEdit;
    this.shadow = shadow;
    this.shopcarView = shopcarView;
    this.stateLayout = stateLayout;
    this.tabIndicator = tabIndicator;
    this.taketimeText = taketimeText;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDispatching = tvDispatching;
    this.tvGoOrder = tvGoOrder;
    this.tvGoOrderHint = tvGoOrderHint;
    this.v1 = v1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the StateLayout root widened to View, as ViewBinding requires. Callers that need
    // StateLayout methods use getRootLayout instead of casting.
    return getRootLayout();
  }

  @NonNull
  public StateLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMall2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params
    // and the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; parent is still used to create layout params. Attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_shop_mall_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind start from root, not from parent, so views elsewhere in the parent are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static ActivityShopMall2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, control breaks out of
    // the labeled block with this still set, so the exception after the block names the first view
    // that was absent.
    int id;
    // Lookups run in the fixed order below and stop at the first null. Example: if appbar is found
    // but cotainer is not, id equals R.id.cotainer at the break, and the message becomes "Missing
    // required view with ID: " followed by that resource's package:type/entry name.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView itself and then its descendants, so each required view may
      // sit at any depth under the root.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cotainer;
      CoordinatorLayout cotainer = rootView.findViewById(id);
      if (cotainer == null) {
        break missingId;
      }

      id = R.id.fansCount_text;
      TextView fansCountText = rootView.findViewById(id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.hs_myshopstore_collect;
      CheckableImageView hsMyshopstoreCollect = rootView.findViewById(id);
      if (hsMyshopstoreCollect == null) {
        break missingId;
      }

      id = R.id.hs_myshopstore_more;
      ImageView hsMyshopstoreMore = rootView.findViewById(id);
      if (hsMyshopstoreMore == null) {
        break missingId;
      }

      id = R.id.hs_myshopstore_order;
      ImageView hsMyshopstoreOrder = rootView.findViewById(id);
      if (hsMyshopstoreOrder == null) {
        break missingId;
      }

      id = R.id.hs_shop_card;
      ImageView hsShopCard = rootView.findViewById(id);
      if (hsShopCard == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_storeFace;
      RoundImageView ivStoreFace = rootView.findViewById(id);
      if (ivStoreFace == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_customService;
      LinearLayout llCustomService = rootView.findViewById(id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.ll_fansCount;
      LinearLayout llFansCount = rootView.findViewById(id);
      if (llFansCount == null) {
        break missingId;
      }

      id = R.id.ll_go_order;
      LinearLayout llGoOrder = rootView.findViewById(id);
      if (llGoOrder == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = rootView.findViewById(id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_openTime;
      LinearLayout llOpenTime = rootView.findViewById(id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.ll_salesCount;
      LinearLayout llSalesCount = rootView.findViewById(id);
      if (llSalesCount == null) {
        break missingId;
      }

      id = R.id.ll_scanner;
      LinearLayout llScanner = rootView.findViewById(id);
      if (llScanner == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_taketime;
      LinearLayout llTaketime = rootView.findViewById(id);
      if (llTaketime == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = rootView.findViewById(id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.myMainScrollView;
      NestedScrollView myMainScrollView = rootView.findViewById(id);
      if (myMainScrollView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextViewMarquee noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.openTime_text;
      TextViewMarquee openTimeText = rootView.findViewById(id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.retailAmt_tv;
      TextView retailAmtTv = rootView.findViewById(id);
      if (retailAmtTv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.salesAmt_tv;
      TextView salesAmtTv = rootView.findViewById(id);
      if (salesAmtTv == null) {
        break missingId;
      }

      id = R.id.salesCount_text;
      TextView salesCountText = rootView.findViewById(id);
      if (salesCountText == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shopcarView;
      ShopCartView shopcarView = rootView.findViewById(id);
      if (shopcarView == null) {
        break missingId;
      }

      // The root itself is the state layout, so no lookup or null check is needed. Because this
      // cast sits mid-sequence, a root that is not a StateLayout fails here with
      // ClassCastException, unless an earlier lookup already broke out of the block.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tab_indicator;
      ScalableIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.taketime_text;
      TextView taketimeText = rootView.findViewById(id);
      if (taketimeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_dispatching;
      TextView tvDispatching = rootView.findViewById(id);
      if (tvDispatching == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView tvGoOrder = rootView.findViewById(id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tv_go_order_hint;
      TextView tvGoOrderHint = rootView.findViewById(id);
      if (tvGoOrderHint == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, since many arguments share a type.
      return new ActivityShopMall2Binding((StateLayout) rootView, appbar, cotainer, fansCountText,
          hsMyshopstoreCollect, hsMyshopstoreMore, hsMyshopstoreOrder, hsShopCard, imgCart,
          ivStoreFace, ivTitleLeft, llBar, llCost, llCustomService, llFansCount, llGoOrder, llMall,
          llNavigation, llOpenTime, llSalesCount, llScanner, llTab, llTaketime, mainLinearLayout,
          myMainScrollView, nameTv, noticeTv, openTimeText, retailAmtTv, rlBottom, rlTop, salesAmtTv,
          salesCountText, searchEdit, shadow, shopcarView, stateLayout, tabIndicator, taketimeText,
          toolbar, topView, tvDeliveryFee, tvDispatching, tvGoOrder, tvGoOrderHint, v1, viewPager);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns
    // that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
