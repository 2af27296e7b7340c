/*
 * Gives typed access to every view in the activity_shop_order_detail layout, whose root must be a
 * SwipeRefreshLayout. Callers either call inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree that is already inflated. bind looks up every required id in a
 * fixed order and passes the views to the private constructor, so every public field is set
 * exactly once and is never null on a built instance. If any id is absent, no binding is built and
 * a NullPointerException names the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Implements the ViewBinding contract: getRoot exposes the top of the tree that every field below
 * was found in, so a holder of this object reaches both the root and its children without further
 * lookups.
 */
public final class ShopOrderDetailBinding implements ViewBinding {
  /**
   * Private and typed as SwipeRefreshLayout because bind casts the root to that class, so a layout
   * with any other root type fails in bind before an instance exists.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field is final and assigned only by the constructor, so it keeps pointing at the
   * same view for the life of the binding, even if the view is later removed from the tree.
   */
  @NonNull
  public final LinearLayout addressLlSelf1;

  @NonNull
  public final LinearLayout addressLlSelf2;

  @NonNull
  public final TextView addressTvSelf1;

  @NonNull
  public final TextView addressTvSelf2;

  @NonNull
  public final TextView addressTvSend;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final TextView changeAmtText;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDeliveryPhone;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZitiIcon;

  /**
   * Filled from the layout id ll, not from an id named after the field, so renaming this field
   * does not change which view it receives.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Declared as a RelativeLayout despite the prefix; bind casts the found view to this exact type.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llCustInfoSelf1;

  @NonNull
  public final LinearLayout llCustInfoSelf2;

  @NonNull
  public final LinearLayout llCustInfoSend;

  @NonNull
  public final LinearLayout llLogisticsName;

  @NonNull
  public final LinearLayout llLogisticsNum;

  @NonNull
  public final LinearLayout llMealNo;

  /**
   * Also a RelativeLayout despite the ll prefix. The cast in bind must match the class used in the
   * layout for this id, or bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout llPackPrice;

  @NonNull
  public final LinearLayout llPointValue;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWishTimeSend;

  @NonNull
  public final ImageView nameArrowImg;

  @NonNull
  public final TextView nameTvSend;

  @NonNull
  public final TextView phoneTvSelf;

  @NonNull
  public final TextView phoneTvSend;

  /**
   * A RecyclerView needs a layout manager and an adapter set by the caller; bind only finds the
   * view and configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChangeAmt;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlShopName;

  /**
   * Holds the same object as rootView, because bind passes the root cast to SwipeRefreshLayout
   * here rather than looking up a child id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textPointValue;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView totalAmtTv;

  @NonNull
  public final TextView tvChangeAmt;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvExpectTime1;

  @NonNull
  public final TextView tvExpectTime2;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNum;

  @NonNull
  public final TextView tvMealNo;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkOrder;

  @NonNull
  public final TextView tvSalesTime;

  @NonNull
  public final TextView tvServiceAmt;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWishTimeSend;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so bind is the only way to build an instance, and bind only calls this once every
   * lookup has returned a view. The long parameter list is positional: swapping two arguments of
   * the same type would bind the wrong view to a field without any error.
   */
  private ShopOrderDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout addressLlSelf1, @NonNull LinearLayout addressLlSelf2,
      @NonNull TextView addressTvSelf1, @NonNull TextView addressTvSelf2,
      @NonNull TextView addressTvSend, @NonNull Button btn1, @NonNull Button btn2,
      @NonNull Button btn3, @NonNull TextView changeAmtText, @NonNull ImageView ivCode,
      @NonNull ImageView ivDeliveryPhone, @NonNull ImageView ivMessage, @NonNull ImageView ivMore,
      @NonNull ImageView ivPhone, @NonNull ImageView ivShare, @NonNull ImageView ivZitiIcon,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout ll1,
      @NonNull LinearLayout llCustInfoSelf1, @NonNull LinearLayout llCustInfoSelf2,
      @NonNull LinearLayout llCustInfoSend, @NonNull LinearLayout llLogisticsName,
      @NonNull LinearLayout llLogisticsNum, @NonNull LinearLayout llMealNo,
      @NonNull RelativeLayout llPackPrice, @NonNull LinearLayout llPointValue,
      @NonNull LinearLayout llType, @NonNull LinearLayout llWishTimeSend,
      @NonNull ImageView nameArrowImg, @NonNull TextView nameTvSend,
      @NonNull TextView phoneTvSelf, @NonNull TextView phoneTvSend,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChangeAmt,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlDelivery, @NonNull RelativeLayout rlShopName,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textPointValue,
      @NonNull TextView tip, @NonNull TextView totalAmtTv, @NonNull TextView tvChangeAmt,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvExpectTime1,
      @NonNull TextView tvExpectTime2, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsNum, @NonNull TextView tvMealNo, @NonNull TextView tvOrderDesc,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPackPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvPointValue, @NonNull TextView tvRemark, @NonNull TextView tvRemarkOrder,
      @NonNull TextView tvSalesTime, @NonNull TextView tvServiceAmt, @NonNull TextView tvStoreName,
      @NonNull TextView tvWishTimeSend, @NonNull TextView typeTv) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.addressLlSelf1 = addressLlSelf1;
    this.addressLlSelf2 = addressLlSelf2;
    this.addressTvSelf1 = addressTvSelf1;
    this.addressTvSelf2 = addressTvSelf2;
    this.addressTvSend = addressTvSend;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.changeAmtText = changeAmtText;
    this.ivCode = ivCode;
    this.ivDeliveryPhone = ivDeliveryPhone;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.ivShare = ivShare;
    this.ivZitiIcon = ivZitiIcon;
    this.llContainer = llContainer;
    this.ll1 = ll1;
    this.llCustInfoSelf1 = llCustInfoSelf1;
    this.llCustInfoSelf2 = llCustInfoSelf2;
    this.llCustInfoSend = llCustInfoSend;
    this.llLogisticsName = llLogisticsName;
    this.llLogisticsNum = llLogisticsNum;
    this.llMealNo = llMealNo;
    this.llPackPrice = llPackPrice;
    this.llPointValue = llPointValue;
    this.llType = llType;
    this.llWishTimeSend = llWishTimeSend;
    this.nameArrowImg = nameArrowImg;
    this.nameTvSend = nameTvSend;
    this.phoneTvSelf = phoneTvSelf;
    this.phoneTvSend = phoneTvSend;
    this.recyclerView = recyclerView;
    this.rlChangeAmt = rlChangeAmt;
    this.rlCode = rlCode;
    this.rlCoupon = rlCoupon;
    this.rlDelivery = rlDelivery;
    this.rlShopName = rlShopName;
    // Same reference as rootView, so getRoot() and refreshLayout can be used interchangeably.
    this.refreshLayout = refreshLayout;
    this.textPointValue = textPointValue;
    this.tip = tip;
    this.totalAmtTv = totalAmtTv;
    this.tvChangeAmt = tvChangeAmt;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryName = tvDeliveryName;
    this.tvExpectTime1 = tvExpectTime1;
    this.tvExpectTime2 = tvExpectTime2;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvMealNo = tvMealNo;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNo = tvOrderNo;
    this.tvPackPrice = tvPackPrice;
    this.tvPayType = tvPayType;
    this.tvPointValue = tvPointValue;
    this.tvRemark = tvRemark;
    this.tvRemarkOrder = tvRemarkOrder;
    this.tvSalesTime = tvSalesTime;
    this.tvServiceAmt = tvServiceAmt;
    this.tvStoreName = tvStoreName;
    this.tvWishTimeSend = tvWishTimeSend;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the exact view that was passed to bind, or that inflate created and passed to bind.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, for example when the caller will pass
   * getRoot() to an activity as its content view.
   */
  @NonNull
  public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot create parent-specific layout params for the root,
    // so layout_* attributes on the root element are not applied until something adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is added
   * to it directly and a null parent throws at addView.
   */
  @NonNull
  public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout's own root rather than the
    // parent. The parent still supplies layout params for that root, which lets bind receive the
    // SwipeRefreshLayout in both cases.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    // Attaching happens only after inflation is complete. The bind call below then sees the same
    // child views whether or not the root was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout lacking a required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, for example a view returned by an inflater
   * elsewhere. Nothing is added, removed or changed in the tree; only references are collected.
   */
  @NonNull
  public static ShopOrderDetailBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // A labeled block instead of a helper method: any failed lookup jumps past the return to the
    // error code, and code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, so when a break occurs it still holds the id that returned
      // null. The code after the block reads it to build the error message.
      id = R.id.address_ll_self1;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // A match whose class differs from the cast throws ClassCastException here, which is not
      // caught by the missing-id handling.
      LinearLayout addressLlSelf1 = (LinearLayout) rootView.findViewById(id);
      if (addressLlSelf1 == null) {
        break missingId;
      }

      id = R.id.address_ll_self2;
      LinearLayout addressLlSelf2 = (LinearLayout) rootView.findViewById(id);
      if (addressLlSelf2 == null) {
        break missingId;
      }

      id = R.id.address_tv_self1;
      TextView addressTvSelf1 = (TextView) rootView.findViewById(id);
      if (addressTvSelf1 == null) {
        break missingId;
      }

      id = R.id.address_tv_self2;
      TextView addressTvSelf2 = (TextView) rootView.findViewById(id);
      if (addressTvSelf2 == null) {
        break missingId;
      }

      id = R.id.address_tv_send;
      TextView addressTvSend = (TextView) rootView.findViewById(id);
      if (addressTvSend == null) {
        break missingId;
      }

      // The three buttons are checked in the order btn1, btn2, btn3. If several are absent, only
      // btn1 is named in the error, because the block exits at the first null.
      id = R.id.btn1;
      Button btn1 = (Button) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = (Button) rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = (Button) rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.changeAmt_text;
      TextView changeAmtText = (TextView) rootView.findViewById(id);
      if (changeAmtText == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_delivery_phone;
      ImageView ivDeliveryPhone = (ImageView) rootView.findViewById(id);
      if (ivDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zitiIcon;
      ImageView ivZitiIcon = (ImageView) rootView.findViewById(id);
      if (ivZitiIcon == null) {
        break missingId;
      }

      // The lookup uses R.id.ll while the local and field are named llContainer; the message on
      // failure uses the layout name ll.
      id = R.id.ll;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = (RelativeLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_custInfo_self1;
      LinearLayout llCustInfoSelf1 = (LinearLayout) rootView.findViewById(id);
      if (llCustInfoSelf1 == null) {
        break missingId;
      }

      id = R.id.ll_custInfo_self2;
      LinearLayout llCustInfoSelf2 = (LinearLayout) rootView.findViewById(id);
      if (llCustInfoSelf2 == null) {
        break missingId;
      }

      id = R.id.ll_custInfo_send;
      LinearLayout llCustInfoSend = (LinearLayout) rootView.findViewById(id);
      if (llCustInfoSend == null) {
        break missingId;
      }

      id = R.id.ll_logistics_name;
      LinearLayout llLogisticsName = (LinearLayout) rootView.findViewById(id);
      if (llLogisticsName == null) {
        break missingId;
      }

      id = R.id.ll_logistics_num;
      LinearLayout llLogisticsNum = (LinearLayout) rootView.findViewById(id);
      if (llLogisticsNum == null) {
        break missingId;
      }

      id = R.id.ll_mealNo;
      LinearLayout llMealNo = (LinearLayout) rootView.findViewById(id);
      if (llMealNo == null) {
        break missingId;
      }

      // This lookup succeeds only if the view with this id is a RelativeLayout or a subclass. A
      // LinearLayout with this id would throw ClassCastException rather than report a missing
      // view.
      id = R.id.ll_packPrice;
      RelativeLayout llPackPrice = (RelativeLayout) rootView.findViewById(id);
      if (llPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_pointValue;
      LinearLayout llPointValue = (LinearLayout) rootView.findViewById(id);
      if (llPointValue == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_wishTime_send;
      LinearLayout llWishTimeSend = (LinearLayout) rootView.findViewById(id);
      if (llWishTimeSend == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = (ImageView) rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.name_tv_send;
      TextView nameTvSend = (TextView) rootView.findViewById(id);
      if (nameTvSend == null) {
        break missingId;
      }

      id = R.id.phone_tv_self;
      TextView phoneTvSelf = (TextView) rootView.findViewById(id);
      if (phoneTvSelf == null) {
        break missingId;
      }

      id = R.id.phone_tv_send;
      TextView phoneTvSend = (TextView) rootView.findViewById(id);
      if (phoneTvSend == null) {
        break missingId;
      }

      // A nested RecyclerView is searched the same way as any other child. findViewById returns
      // the first match found in the tree, so a duplicate id elsewhere in the layout could be
      // returned instead.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_changeAmt;
      RelativeLayout rlChangeAmt = (RelativeLayout) rootView.findViewById(id);
      if (rlChangeAmt == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      RelativeLayout rlDelivery = (RelativeLayout) rootView.findViewById(id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rl_shopName;
      RelativeLayout rlShopName = (RelativeLayout) rootView.findViewById(id);
      if (rlShopName == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as the refresh layout and cast directly. If
      // the root is of another class this throws ClassCastException, and the id variable keeps the
      // previous value rs_shopName, which is not used because no break follows.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups continue after the root cast in the same pattern. The order of the lookups only
      // decides which missing id is reported when more than one is absent.
      id = R.id.text_pointValue;
      TextView textPointValue = (TextView) rootView.findViewById(id);
      if (textPointValue == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.totalAmt_tv;
      TextView totalAmtTv = (TextView) rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      id = R.id.tv_changeAmt;
      TextView tvChangeAmt = (TextView) rootView.findViewById(id);
      if (tvChangeAmt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = (TextView) rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      TextView tvDeliveryInfo = (TextView) rootView.findViewById(id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = (TextView) rootView.findViewById(id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_expectTime1;
      TextView tvExpectTime1 = (TextView) rootView.findViewById(id);
      if (tvExpectTime1 == null) {
        break missingId;
      }

      id = R.id.tv_expectTime2;
      TextView tvExpectTime2 = (TextView) rootView.findViewById(id);
      if (tvExpectTime2 == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = (TextView) rootView.findViewById(id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_num;
      TextView tvLogisticsNum = (TextView) rootView.findViewById(id);
      if (tvLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_mealNo;
      TextView tvMealNo = (TextView) rootView.findViewById(id);
      if (tvMealNo == null) {
        break missingId;
      }

      id = R.id.tv_orderDesc;
      TextView tvOrderDesc = (TextView) rootView.findViewById(id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_packPrice;
      TextView tvPackPrice = (TextView) rootView.findViewById(id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pointValue;
      TextView tvPointValue = (TextView) rootView.findViewById(id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_order;
      TextView tvRemarkOrder = (TextView) rootView.findViewById(id);
      if (tvRemarkOrder == null) {
        break missingId;
      }

      id = R.id.tv_salesTime;
      TextView tvSalesTime = (TextView) rootView.findViewById(id);
      if (tvSalesTime == null) {
        break missingId;
      }

      id = R.id.tv_serviceAmt;
      TextView tvServiceAmt = (TextView) rootView.findViewById(id);
      if (tvServiceAmt == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_wishTime_send;
      TextView tvWishTimeSend = (TextView) rootView.findViewById(id);
      if (tvWishTimeSend == null) {
        break missingId;
      }

      // Last required lookup. If it passes, all required views exist and control falls through to
      // the constructor call.
      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no null can reach the constructor.
      // The root is cast a second time here, giving the same object as refreshLayout.
      return new ShopOrderDetailBinding((SwipeRefreshLayout) rootView, addressLlSelf1,
          addressLlSelf2, addressTvSelf1, addressTvSelf2, addressTvSend, btn1, btn2, btn3,
          changeAmtText, ivCode, ivDeliveryPhone, ivMessage, ivMore, ivPhone, ivShare, ivZitiIcon,
          llContainer, ll1, llCustInfoSelf1, llCustInfoSelf2, llCustInfoSend, llLogisticsName,
          llLogisticsNum, llMealNo, llPackPrice, llPointValue, llType, llWishTimeSend,
          nameArrowImg, nameTvSend, phoneTvSelf, phoneTvSend, recyclerView, rlChangeAmt, rlCode,
          rlCoupon, rlDelivery, rlShopName, refreshLayout, textPointValue, tip, totalAmtTv,
          tvChangeAmt, tvCouponMoney, tvDeliveryInfo, tvDeliveryName, tvExpectTime1, tvExpectTime2,
          tvLogisticsName, tvLogisticsNum, tvMealNo, tvOrderDesc, tvOrderNo, tvPackPrice, tvPayType,
          tvPointValue, tvRemark, tvRemarkOrder, tvSalesTime, tvServiceAmt, tvStoreName,
          tvWishTimeSend, typeTv);
    }
    // Runs only after a break, so id holds the failing lookup. For example, if iv_share is
    // missing, the checks up to iv_more pass, iv_share returns null, and the block exits with id
    // equal to R.id.iv_share. getResourceName then yields a name of the form package:id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the readable resource name, so the crash points at the layout
    // id to restore rather than at a field access made later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
