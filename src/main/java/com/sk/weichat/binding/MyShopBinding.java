/*
 * Wraps the hs_myshop_activity layout and exposes twenty-two of its views: a RoundImageView
 * avatar, text views and image views, four container layouts, and the shop name with a group of
 * count and sales text views. Callers either inflate the layout, optionally into a parent, or bind
 * a tree they already hold. Both routes end in bind, which looks up each id in a fixed order and
 * builds the binding only after all are found. Since every view field is public and final, screen
 * code reads views from the instance rather than calling findViewById again.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

/**
 * Holds references only. Setting text or listeners on these views is left to the code that owns
 * the binding.
 */
public final class MyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView commodityManagerText;

  @NonNull
  public final TextView myAllOrderText;

  @NonNull
  public final TextView myOrderText;

  @NonNull
  public final ImageView shopAnalyzeImage;

  @NonNull
  public final ImageView shopOrderImage;

  @NonNull
  public final ImageView addCommodityImage;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView availableCountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView applyRefundCountText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView initCountText;

  @NonNull
  public final TextView takeCountText;

  @NonNull
  public final TextView saleCountText;

  @NonNull
  public final TextView salesAmountText;

  @NonNull
  public final TextView salesQuantityText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView underCountText;

  /**
   * The constructor is private, so each instance comes from bind with all twenty-two views
   * verified non-null.
   */
  private MyShopBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatarImage,
      @NonNull TextView commodityManagerText, @NonNull TextView myAllOrderText,
      @NonNull TextView myOrderText, @NonNull ImageView shopAnalyzeImage,
      @NonNull ImageView shopOrderImage, @NonNull ImageView addCommodityImage,
      @NonNull RelativeLayout orderLayout, @NonNull LinearLayout storeLayout,
      @NonNull RelativeLayout addLayout, @NonNull LinearLayout testLayout,
      @NonNull TextView availableCountText, @NonNull TextView countText,
      @NonNull TextView applyRefundCountText, @NonNull TextView orderCountText,
      @NonNull TextView initCountText, @NonNull TextView takeCountText,
      @NonNull TextView saleCountText, @NonNull TextView salesAmountText,
      @NonNull TextView salesQuantityText, @NonNull TextView shopNameText,
      @NonNull TextView underCountText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commodityManagerText = commodityManagerText;
    this.myAllOrderText = myAllOrderText;
    this.myOrderText = myOrderText;
    this.shopAnalyzeImage = shopAnalyzeImage;
    this.shopOrderImage = shopOrderImage;
    this.addCommodityImage = addCommodityImage;
    this.orderLayout = orderLayout;
    this.storeLayout = storeLayout;
    this.addLayout = addLayout;
    this.testLayout = testLayout;
    this.availableCountText = availableCountText;
    this.countText = countText;
    this.applyRefundCountText = applyRefundCountText;
    this.orderCountText = orderCountText;
    this.initCountText = initCountText;
    this.takeCountText = takeCountText;
    this.saleCountText = saleCountText;
    this.salesAmountText = salesAmountText;
    this.salesQuantityText = salesQuantityText;
    this.shopNameText = shopNameText;
    this.underCountText = underCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own LinearLayout root. With attach
    // true, inflate would return the parent, which the cast in bind does not expect.
    View root = inflater.inflate(R.layout.hs_myshop_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.avatar_img;
      // findViewById takes its type from the variable, so if avatar_img is not a RoundImageView
      // the assignment throws ClassCastException, not the missing-view exception.
      RoundImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.hs_myshop_commoditymanager;
      TextView commodityManagerText = rootView.findViewById(id);
      if (commodityManagerText == null) {
        break missingId;
      }

      id = R.id.hs_myshop_myallorder_tv;
      TextView myAllOrderText = rootView.findViewById(id);
      if (myAllOrderText == null) {
        break missingId;
      }

      id = R.id.hs_myshop_myorder;
      TextView myOrderText = rootView.findViewById(id);
      if (myOrderText == null) {
        break missingId;
      }

      id = R.id.hs_shop_analyze;
      ImageView shopAnalyzeImage = rootView.findViewById(id);
      if (shopAnalyzeImage == null) {
        break missingId;
      }

      id = R.id.hs_shop_order;
      ImageView shopOrderImage = rootView.findViewById(id);
      if (shopOrderImage == null) {
        break missingId;
      }

      id = R.id.ima_addnewshopcommod;
      ImageView addCommodityImage = rootView.findViewById(id);
      if (addCommodityImage == null) {
        break missingId;
      }

      id = R.id.ll_order;
      // ll_order and rl_add are typed RelativeLayout while ll_store and test1 are LinearLayout, so
      // the layout's views must keep these exact classes.
      RelativeLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout storeLayout = rootView.findViewById(id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.test1;
      LinearLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.tv_avaiCount;
      // This and the following lookups all expect TextView, so any view class that extends
      // TextView is accepted here.
      TextView availableCountText = rootView.findViewById(id);
      if (availableCountText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_order_applyRefundCout;
      TextView applyRefundCountText = rootView.findViewById(id);
      if (applyRefundCountText == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView orderCountText = rootView.findViewById(id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.tv_order_initCount;
      TextView initCountText = rootView.findViewById(id);
      if (initCountText == null) {
        break missingId;
      }

      id = R.id.tv_order_takeCount;
      TextView takeCountText = rootView.findViewById(id);
      if (takeCountText == null) {
        break missingId;
      }

      id = R.id.tv_saleCount;
      TextView saleCountText = rootView.findViewById(id);
      if (saleCountText == null) {
        break missingId;
      }

      id = R.id.tv_salesAmt;
      TextView salesAmountText = rootView.findViewById(id);
      if (salesAmountText == null) {
        break missingId;
      }

      id = R.id.tv_salesQty;
      TextView salesQuantityText = rootView.findViewById(id);
      if (salesQuantityText == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.tv_underCount;
      TextView underCountText = rootView.findViewById(id);
      if (underCountText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Fourteen of them are
      // TextViews, so a swapped pair still compiles and silently binds the wrong text to a field.
      // The root cast needs a LinearLayout.
      return new MyShopBinding((LinearLayout) rootView, avatarImage, commodityManagerText,
          myAllOrderText, myOrderText, shopAnalyzeImage, shopOrderImage, addCommodityImage,
          orderLayout, storeLayout, addLayout, testLayout, availableCountText, countText,
          applyRefundCountText, orderCountText, initCountText, takeCountText, saleCountText,
          salesAmountText, salesQuantityText, shopNameText, underCountText);
    }
    // Only the first absent id in lookup order is reported. For example, if avatar_img exists but
    // hs_myshop_commoditymanager does not, the message names that id and the twenty later lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
