/*
 * Gives typed access to every view in the activity_item_detail layout, so the screen's code can
 * reach each widget without looking it up by id again. Callers either call inflate, which builds
 * the layout and then hands its root to bind, or call bind directly on a root they already have.
 * bind looks up each id under the root in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that id. Only when every lookup succeeds does it call the
 * private constructor, which copies each view into a final field. The fields are never reassigned,
 * so the binding stays valid only as long as the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;
import com.sk.weichat.ui.shop.ShopCartView;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.TextViewLine;

/**
 * Each public field is one view from the layout, typed as the class bind cast it to; the root is
 * kept separately and exposed through getRoot.
 */
public final class ActivityItemDetailBinding implements ViewBinding {
  @NonNull
  public final TextView campaignTv;

  @NonNull
  public final FrameLayout flScrollContent;

  /**
   * Typed as plain View, so bind accepts any widget class with this id and fails only if the id is
   * absent.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView ivCustomService;

  /**
   * Despite its prefix this field is a TextView, because bind looks the id up as one; code that
   * uses it can set text but not an image drawable.
   */
  @NonNull
  public final TextView ivNotAvailable;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopCard;

  @NonNull
  public final RoundImageView ivStoreFace;

  @NonNull
  public final ImageView ivTimes;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGoOrder;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final LinearLayout llSalesCount;

  @NonNull
  public final LinearLayout llSalesDate;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSoldout;

  @NonNull
  public final TextViewLine marketPriceCampaignTv;

  @NonNull
  public final TextViewLine marketPriceTv;

  @NonNull
  public final RelativeLayout myshopStoreCommodtest1;

  @NonNull
  public final LinearLayout myshopStoreCommodtest2;

  @NonNull
  public final LinearLayout myshopStoreCommodtest3;

  @NonNull
  public final TextView nameTv;

  /**
   * A NumberInputView from this app's view package; the binding only holds the reference and sets
   * no listener or value on it.
   */
  @NonNull
  public final NumberInputView numinputView;

  @NonNull
  public final TextView retailAmtTv;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCampaign;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RelativeLayout rlTopStatus;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference found
   * by bind.
   */
  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final TextView salesAmtTv;

  @NonNull
  public final TextView salesPriceCampaignTv;

  @NonNull
  public final TextView salesPriceRiseTv;

  @NonNull
  public final TextView salesPriceTv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Another plain View field, so bind checks only that the id exists and not which class it has.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ShopCartView shopcarView;

  /**
   * A StateLayout from the com.lzk.statelayout library, looked up by the state_layout id like the
   * others.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * The outermost view of the inflated layout, returned by getRoot; it is private so the root is
   * reached only through that method.
   */
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  /**
   * Holds the same object as rootLayout: bind takes it from the root itself, not from an id
   * lookup, so both fields point at one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDispatching;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvGoOrderHint;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourColon;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteColon;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvQtyNum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesCount;

  /**
   * Typed as CustomDigitalClock rather than TextView, so a view with this id of any other class
   * makes the lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final CustomDigitalClock tvSalesTime;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSelectSpec;

  /**
   * Despite its prefix this field is a LinearLayout, matching the type bind looks it up as; it
   * holds a container, not text.
   */
  @NonNull
  public final LinearLayout tvShop;

  @NonNull
  public final TextView tvStartingSales;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with this id; like headLine and shadow, any widget class passes the lookup.
   */
  @NonNull
  public final View v1;

  /**
   * The binding attaches no adapter to this pager and links it to tabLayout in no way; it only
   * keeps the reference.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create a binding. The constructor stores each argument
   * without checking it, relying on bind to have confirmed that none is null before calling.
   */
  private ActivityItemDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView campaignTv, @NonNull FrameLayout flScrollContent, @NonNull View headLine,
      @NonNull ImageView imgActivity, @NonNull ImageView imgCampaign, @NonNull ImageView imgCart,
      @NonNull ImageView ivCustomService, @NonNull TextView ivNotAvailable,
      @NonNull ImageView ivShare, @NonNull ImageView ivShop, @NonNull ImageView ivShopCard,
      @NonNull RoundImageView ivStoreFace, @NonNull ImageView ivTimes,
      @NonNull SkinImageView ivTitleLeft, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llCustomService,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llGoOrder, @NonNull LinearLayout llQty,
      @NonNull LinearLayout llSalesCount, @NonNull LinearLayout llSalesDate,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llSoldout,
      @NonNull TextViewLine marketPriceCampaignTv, @NonNull TextViewLine marketPriceTv,
      @NonNull RelativeLayout myshopStoreCommodtest1, @NonNull LinearLayout myshopStoreCommodtest2,
      @NonNull LinearLayout myshopStoreCommodtest3, @NonNull TextView nameTv,
      @NonNull NumberInputView numinputView, @NonNull TextView retailAmtTv,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCampaign, @NonNull RelativeLayout rlTopLayout,
      @NonNull RelativeLayout rlTopStatus, @NonNull RecyclerView rvAttribute,
      @NonNull TextView salesAmtTv, @NonNull TextView salesPriceCampaignTv,
      @NonNull TextView salesPriceRiseTv, @NonNull TextView salesPriceTv,
      @NonNull NestedScrollView scrollView, @NonNull View shadow, @NonNull ShopCartView shopcarView,
      @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull TextView tvActivityStatus, @NonNull TextView tvAllCount,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCurrent, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvDeliveryFee, @NonNull TextView tvDispatching,
      @NonNull TextView tvGoOrder, @NonNull TextView tvGoOrderHint, @NonNull TextView tvHour,
      @NonNull TextView tvHourColon, @NonNull TextView tvMinute, @NonNull TextView tvMinuteColon,
      @NonNull TextView tvPoint, @NonNull TextView tvQtyNum, @NonNull TextView tvSales,
      @NonNull TextView tvSalesCount, @NonNull CustomDigitalClock tvSalesTime,
      @NonNull TextView tvSecond, @NonNull TextView tvSelectSpec, @NonNull LinearLayout tvShop,
      @NonNull TextView tvStartingSales, @NonNull TextView tvStoreName, @NonNull TextView tvTitle,
      @NonNull View v1, @NonNull ViewPager viewPager) {
    // rootView and swipeRefresh arrive as the same object from bind, so rootLayout and the public
    // swipeRefresh field always hold one instance.
    this.rootLayout = rootView;
    this.campaignTv = campaignTv;
    this.flScrollContent = flScrollContent;
    this.headLine = headLine;
    this.imgActivity = imgActivity;
    this.imgCampaign = imgCampaign;
    this.imgCart = imgCart;
    this.ivCustomService = ivCustomService;
    this.ivNotAvailable = ivNotAvailable;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.ivShopCard = ivShopCard;
    this.ivStoreFace = ivStoreFace;
    this.ivTimes = ivTimes;
    this.ivTitleLeft = ivTitleLeft;
    this.llCost = llCost;
    this.llCountdown = llCountdown;
    this.llCustomService = llCustomService;
    this.llDate = llDate;
    this.llGoOrder = llGoOrder;
    this.llQty = llQty;
    this.llSalesCount = llSalesCount;
    this.llSalesDate = llSalesDate;
    this.llShop = llShop;
    this.llSoldout = llSoldout;
    this.marketPriceCampaignTv = marketPriceCampaignTv;
    this.marketPriceTv = marketPriceTv;
    this.myshopStoreCommodtest1 = myshopStoreCommodtest1;
    this.myshopStoreCommodtest2 = myshopStoreCommodtest2;
    this.myshopStoreCommodtest3 = myshopStoreCommodtest3;
    this.nameTv = nameTv;
    this.numinputView = numinputView;
    this.retailAmtTv = retailAmtTv;
    this.rlActivity = rlActivity;
    this.rlBottom = rlBottom;
    this.rlCampaign = rlCampaign;
    this.rlTopLayout = rlTopLayout;
    this.rlTopStatus = rlTopStatus;
    this.rvAttribute = rvAttribute;
    this.salesAmtTv = salesAmtTv;
    this.salesPriceCampaignTv = salesPriceCampaignTv;
    this.salesPriceRiseTv = salesPriceRiseTv;
    this.salesPriceTv = salesPriceTv;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.shopcarView = shopcarView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAllCount = tvAllCount;
    this.tvBuyNow = tvBuyNow;
    this.tvCurrent = tvCurrent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDispatching = tvDispatching;
    this.tvGoOrder = tvGoOrder;
    this.tvGoOrderHint = tvGoOrderHint;
    this.tvHour = tvHour;
    this.tvHourColon = tvHourColon;
    this.tvMinute = tvMinute;
    this.tvMinuteColon = tvMinuteColon;
    this.tvPoint = tvPoint;
    this.tvQtyNum = tvQtyNum;
    this.tvSales = tvSales;
    this.tvSalesCount = tvSalesCount;
    this.tvSalesTime = tvSalesTime;
    this.tvSecond = tvSecond;
    this.tvSelectSpec = tvSelectSpec;
    this.tvShop = tvShop;
    this.tvStartingSales = tvStartingSales;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.viewPager = viewPager;
  }

  /**
   * Returns the outermost view of this layout, the view to pass to setContentView or to add to a
   * container when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent from which to
   * build layout params, and the root's own layout_ width, height and margin attributes are
   * dropped.
   */
  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, optionally adds it to parent, and returns the binding for its root. A view
   * found missing by bind surfaces here as the same NullPointerException.
   */
  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still passed so the root's layout attributes become LayoutParams fitting that
    // parent type.
    View root = inflater.inflate(R.layout.activity_item_detail, parent, false);
    // Attaching is done here with addView. parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      // Runs after inflation has finished, so the root is added as the last child of parent, after
      // any children parent already had.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so the same checks apply whether the caller inflated
    // through this class or not.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a SwipeRefreshLayout; any other class fails with
   * ClassCastException at the cast below, even when every id is found.
   */
  @NonNull
  public static ActivityItemDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code past the return.
    // id keeps the last value tried, so the message names the view that was missing. For example,
    // if tv_date is absent, id is R.id.tv_date when the break runs and the exception names that
    // resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.campaign_tv;
      // findViewById searches rootView itself and all its descendants. Assigning the result to a
      // TextView local means a view with this id but an unrelated class throws ClassCastException
      // rather than the missing-view message.
      TextView campaignTv = rootView.findViewById(id);
      if (campaignTv == null) {
        break missingId;
      }

      id = R.id.fl_scroll_content;
      FrameLayout flScrollContent = rootView.findViewById(id);
      if (flScrollContent == null) {
        break missingId;
      }

      id = R.id.headLine;
      View headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.img_activity;
      ImageView imgActivity = rootView.findViewById(id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_campaign;
      ImageView imgCampaign = rootView.findViewById(id);
      if (imgCampaign == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_custom_service;
      ImageView ivCustomService = rootView.findViewById(id);
      if (ivCustomService == null) {
        break missingId;
      }

      // Looked up as a TextView, which fixes the field's type as TextView regardless of its name.
      id = R.id.iv_notAvailable;
      TextView ivNotAvailable = rootView.findViewById(id);
      if (ivNotAvailable == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shopCard;
      ImageView ivShopCard = rootView.findViewById(id);
      if (ivShopCard == null) {
        break missingId;
      }

      id = R.id.iv_storeFace;
      // The id must resolve to this app's RoundImageView class; a plain ImageView with the same id
      // fails the cast here.
      RoundImageView ivStoreFace = rootView.findViewById(id);
      if (ivStoreFace == null) {
        break missingId;
      }

      id = R.id.iv_times;
      ImageView ivTimes = rootView.findViewById(id);
      if (ivTimes == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      // SkinImageView from this app's view package; as with every typed local, the class of the
      // view in the layout must match.
      SkinImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_customService;
      LinearLayout llCustomService = rootView.findViewById(id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_go_order;
      LinearLayout llGoOrder = rootView.findViewById(id);
      if (llGoOrder == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = rootView.findViewById(id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.ll_salesCount;
      LinearLayout llSalesCount = rootView.findViewById(id);
      if (llSalesCount == null) {
        break missingId;
      }

      id = R.id.ll_sales_date;
      LinearLayout llSalesDate = rootView.findViewById(id);
      if (llSalesDate == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_soldout;
      LinearLayout llSoldout = rootView.findViewById(id);
      if (llSoldout == null) {
        break missingId;
      }

      id = R.id.marketPrice_campaign_tv;
      // Looked up as the app's TextViewLine class, the same type as the marketPrice_tv view found
      // a few steps below.
      TextViewLine marketPriceCampaignTv = rootView.findViewById(id);
      if (marketPriceCampaignTv == null) {
        break missingId;
      }

      id = R.id.marketPrice_tv;
      TextViewLine marketPriceTv = rootView.findViewById(id);
      if (marketPriceTv == null) {
        break missingId;
      }

      id = R.id.myshop_store_commodtest1;
      RelativeLayout myshopStoreCommodtest1 = rootView.findViewById(id);
      if (myshopStoreCommodtest1 == null) {
        break missingId;
      }

      id = R.id.myshop_store_commodtest2;
      LinearLayout myshopStoreCommodtest2 = rootView.findViewById(id);
      if (myshopStoreCommodtest2 == null) {
        break missingId;
      }

      id = R.id.myshop_store_commodtest3;
      LinearLayout myshopStoreCommodtest3 = rootView.findViewById(id);
      if (myshopStoreCommodtest3 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numinputView;
      NumberInputView numinputView = rootView.findViewById(id);
      if (numinputView == null) {
        break missingId;
      }

      id = R.id.retailAmt_tv;
      TextView retailAmtTv = rootView.findViewById(id);
      if (retailAmtTv == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_campaign;
      RelativeLayout rlCampaign = rootView.findViewById(id);
      if (rlCampaign == null) {
        break missingId;
      }

      id = R.id.rl_topLayout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_status;
      RelativeLayout rlTopStatus = rootView.findViewById(id);
      if (rlTopStatus == null) {
        break missingId;
      }

      id = R.id.rv_attribute;
      RecyclerView rvAttribute = rootView.findViewById(id);
      if (rvAttribute == null) {
        break missingId;
      }

      id = R.id.salesAmt_tv;
      TextView salesAmtTv = rootView.findViewById(id);
      if (salesAmtTv == null) {
        break missingId;
      }

      id = R.id.salesPrice_campaign_tv;
      TextView salesPriceCampaignTv = rootView.findViewById(id);
      if (salesPriceCampaignTv == null) {
        break missingId;
      }

      id = R.id.salesPriceRise_tv;
      TextView salesPriceRiseTv = rootView.findViewById(id);
      if (salesPriceRiseTv == null) {
        break missingId;
      }

      id = R.id.salesPrice_tv;
      TextView salesPriceTv = rootView.findViewById(id);
      if (salesPriceTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root itself is reused as this field, with no id lookup and no null check, so there is
      // no missing-id case for it. The cast fails only if rootView is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Searching resumes from the root after that cast, with id updated again so a failure here
      // still names tabLayout correctly.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = rootView.findViewById(id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_allCount;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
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

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_colon;
      TextView tvHourColon = rootView.findViewById(id);
      if (tvHourColon == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_colon;
      TextView tvMinuteColon = rootView.findViewById(id);
      if (tvMinuteColon == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_qtyNum;
      TextView tvQtyNum = rootView.findViewById(id);
      if (tvQtyNum == null) {
        break missingId;
      }

      id = R.id.tv_Sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_salesCount;
      TextView tvSalesCount = rootView.findViewById(id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_salesTime;
      // The local's CustomDigitalClock type forces the view with the tv_salesTime id to be that
      // class or a subclass.
      CustomDigitalClock tvSalesTime = rootView.findViewById(id);
      if (tvSalesTime == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_select_spec;
      TextView tvSelectSpec = rootView.findViewById(id);
      if (tvSelectSpec == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      // Looked up as a LinearLayout, so the tv_shop id must belong to a layout container in the
      // XML, not a TextView.
      LinearLayout tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_starting_sales;
      TextView tvStartingSales = rootView.findViewById(id);
      if (tvStartingSales == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      // Any View subclass with the v1 id satisfies this lookup; only its absence breaks out of the
      // block.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup in the sequence; reaching the return below means every required id was found
      // with a matching class.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. rootView is cast once more here and also
      // passed as swipeRefresh, so the constructor receives the same object in two argument
      // positions.
      return new ActivityItemDetailBinding((SwipeRefreshLayout) rootView, campaignTv,
          flScrollContent, headLine, imgActivity, imgCampaign, imgCart, ivCustomService,
          ivNotAvailable, ivShare, ivShop, ivShopCard, ivStoreFace, ivTimes, ivTitleLeft, llCost,
          llCountdown, llCustomService, llDate, llGoOrder, llQty, llSalesCount, llSalesDate, llShop,
          llSoldout, marketPriceCampaignTv, marketPriceTv, myshopStoreCommodtest1,
          myshopStoreCommodtest2, myshopStoreCommodtest3, nameTv, numinputView, retailAmtTv,
          rlActivity, rlBottom, rlCampaign, rlTopLayout, rlTopStatus, rvAttribute, salesAmtTv,
          salesPriceCampaignTv, salesPriceRiseTv, salesPriceTv, scrollView, shadow, shopcarView,
          stateLayout, swipeRefresh, tabLayout, tvActivityStatus, tvAllCount, tvBuyNow, tvCurrent,
          tvDate, tvDay, tvDeliveryFee, tvDispatching, tvGoOrder, tvGoOrderHint, tvHour,
          tvHourColon, tvMinute, tvMinuteColon, tvPoint, tvQtyNum, tvSales, tvSalesCount,
          tvSalesTime, tvSecond, tvSelectSpec, tvShop, tvStartingSales, tvStoreName, tvTitle, v1,
          viewPager);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and both inflate
    // methods. Callers get either a fully populated binding or an exception that names the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
