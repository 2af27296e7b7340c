/*
 * Exposes the views of the item_shop_store_order layout as 33 public fields under a LinearLayout
 * root: three Buttons, a RecyclerView, several Linear and RelativeLayouts, three ImageViews and
 * many TextViews. inflate builds the tree from the layout and passes it to bind. bind looks up all
 * 33 ids in a fixed order and hands them to the private constructor. The result is all-or-nothing:
 * every field is set, or bind throws with the first missing id and no binding is created.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 订单
 */
public final class ShopStoreOrderBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.btn1. secondButton and thirdButton come from btn2 and btn3.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Looked up under R.id.changeAmt_text. It is a different view from changeAmtValue, which comes
   * from R.id.tv_changeAmt.
   */
  @NonNull
  public final TextView changeAmtText;

  @NonNull
  public final TextView itemName;

  /**
   * Looked up under R.id.iv_arrow. deliveryPhoneIcon and moreIcon come from iv_delivery_phone and
   * iv_more.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView deliveryPhoneIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout distributionLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout printTimesLayout;

  /**
   * Looked up under R.id.open_tv. It sits beside openLayout, which comes from R.id.rl_open.
   */
  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView packPriceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout changeAmtLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  /**
   * Looked up under R.id.rl_delivery but typed LinearLayout, so the view with that id must be a
   * LinearLayout or a subclass of it. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final RelativeLayout openLayout;

  @NonNull
  public final TextView serviceAmtText;

  @NonNull
  public final TextView totalAmtText;

  /**
   * Looked up under R.id.tv_changeAmt.
   */
  @NonNull
  public final TextView changeAmtValue;

  @NonNull
  public final TextView couponMoneyText;

  @NonNull
  public final TextView deliveryInfoText;

  @NonNull
  public final TextView deliveryNameText;

  @NonNull
  public final TextView distributionNameText;

  @NonNull
  public final TextView expectTimeText;

  /**
   * Looked up under R.id.tv_mode_of_payment.
   */
  @NonNull
  public final TextView paymentModeText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView orderDescText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView printTimesText;

  @NonNull
  public final TextView salesTimeText;

  /**
   * Thirty-four parameters, many of the same type (22 TextViews, five LinearLayouts including the
   * root). The call in bind must pass them in exactly this order, because a mismatch still
   * compiles but wires the wrong view to a field.
   */
  private ShopStoreOrderBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView changeAmtText,
      @NonNull TextView itemName, @NonNull ImageView arrowIv, @NonNull ImageView deliveryPhoneIcon,
      @NonNull ImageView moreIcon, @NonNull LinearLayout distributionLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout printTimesLayout,
      @NonNull TextView openText, @NonNull TextView packPriceText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout changeAmtLayout,
      @NonNull RelativeLayout couponLayout, @NonNull LinearLayout deliveryLayout,
      @NonNull RelativeLayout openLayout, @NonNull TextView serviceAmtText,
      @NonNull TextView totalAmtText, @NonNull TextView changeAmtValue,
      @NonNull TextView couponMoneyText, @NonNull TextView deliveryInfoText,
      @NonNull TextView deliveryNameText, @NonNull TextView distributionNameText,
      @NonNull TextView expectTimeText, @NonNull TextView paymentModeText,
      @NonNull TextView nicknameText, @NonNull TextView orderDescText,
      @NonNull TextView orderNoText, @NonNull TextView positionText,
      @NonNull TextView printTimesText, @NonNull TextView salesTimeText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.changeAmtText = changeAmtText;
    this.itemName = itemName;
    this.arrowIv = arrowIv;
    this.deliveryPhoneIcon = deliveryPhoneIcon;
    this.moreIcon = moreIcon;
    this.distributionLayout = distributionLayout;
    this.nicknameLayout = nicknameLayout;
    this.printTimesLayout = printTimesLayout;
    this.openText = openText;
    this.packPriceText = packPriceText;
    this.recyclerView = recyclerView;
    this.changeAmtLayout = changeAmtLayout;
    this.couponLayout = couponLayout;
    this.deliveryLayout = deliveryLayout;
    this.openLayout = openLayout;
    this.serviceAmtText = serviceAmtText;
    this.totalAmtText = totalAmtText;
    this.changeAmtValue = changeAmtValue;
    this.couponMoneyText = couponMoneyText;
    this.deliveryInfoText = deliveryInfoText;
    this.deliveryNameText = deliveryNameText;
    this.distributionNameText = distributionNameText;
    this.expectTimeText = expectTimeText;
    this.paymentModeText = paymentModeText;
    this.nicknameText = nicknameText;
    this.orderDescText = orderDescText;
    this.orderNoText = orderNoText;
    this.positionText = positionText;
    this.printTimesText = printTimesText;
    this.salesTimeText = salesTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no LayoutParams from a parent and its layout_*
    // attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies LayoutParams. The
    // view is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shop_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, and the first null breaks out of this block. For
    // example, if btn1 is found but btn2 is not, the message names btn2 and the remaining 31 ids
    // are never looked up.
    missingId: {
      id = R.id.btn1;
      // The generic findViewById result is assigned straight to Button. A view of another class
      // under btn1 throws ClassCastException here, not the missing-view error. Every later typed
      // lookup behaves the same way.
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.changeAmt_text;
      TextView changeAmtText = rootView.findViewById(id);
      if (changeAmtText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.iv_delivery_phone;
      ImageView deliveryPhoneIcon = rootView.findViewById(id);
      if (deliveryPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ll_distribution;
      LinearLayout distributionLayout = rootView.findViewById(id);
      if (distributionLayout == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.ll_printTimes;
      LinearLayout printTimesLayout = rootView.findViewById(id);
      if (printTimesLayout == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.packPrice_tv;
      TextView packPriceText = rootView.findViewById(id);
      if (packPriceText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_changeAmt;
      RelativeLayout changeAmtLayout = rootView.findViewById(id);
      if (changeAmtLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      // The local is a LinearLayout despite the rl_ prefix of the id, matching the field's type.
      LinearLayout deliveryLayout = rootView.findViewById(id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout openLayout = rootView.findViewById(id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.serviceAmt_tv;
      TextView serviceAmtText = rootView.findViewById(id);
      if (serviceAmtText == null) {
        break missingId;
      }

      id = R.id.totalAmt_tv;
      TextView totalAmtText = rootView.findViewById(id);
      if (totalAmtText == null) {
        break missingId;
      }

      id = R.id.tv_changeAmt;
      TextView changeAmtValue = rootView.findViewById(id);
      if (changeAmtValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView couponMoneyText = rootView.findViewById(id);
      if (couponMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      TextView deliveryInfoText = rootView.findViewById(id);
      if (deliveryInfoText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView deliveryNameText = rootView.findViewById(id);
      if (deliveryNameText == null) {
        break missingId;
      }

      id = R.id.tv_distributionName;
      TextView distributionNameText = rootView.findViewById(id);
      if (distributionNameText == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView expectTimeText = rootView.findViewById(id);
      if (expectTimeText == null) {
        break missingId;
      }

      id = R.id.tv_mode_of_payment;
      TextView paymentModeText = rootView.findViewById(id);
      if (paymentModeText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_orderDesc;
      TextView orderDescText = rootView.findViewById(id);
      if (orderDescText == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tv_printTimes;
      TextView printTimesText = rootView.findViewById(id);
      if (printTimesText == null) {
        break missingId;
      }

      id = R.id.tv_salesTime;
      TextView salesTimeText = rootView.findViewById(id);
      if (salesTimeText == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The root cast needs the layout's top
      // view to be a LinearLayout.
      return new ShopStoreOrderBinding((LinearLayout) rootView, firstButton, secondButton,
          thirdButton, changeAmtText, itemName, arrowIv, deliveryPhoneIcon, moreIcon,
          distributionLayout, nicknameLayout, printTimesLayout, openText, packPriceText, recyclerView,
          changeAmtLayout, couponLayout, deliveryLayout, openLayout, serviceAmtText, totalAmtText,
          changeAmtValue, couponMoneyText, deliveryInfoText, deliveryNameText, distributionNameText,
          expectTimeText, paymentModeText, nicknameText, orderDescText, orderNoText, positionText,
          printTimesText, salesTimeText);
    }
    // Converts the id left by the break into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
