/*
 * Looks up every view that the code works with in the layout
 * R.layout.activity_shop_order_detail_seller and keeps each one in a typed, non-null field, so
 * callers use the fields instead of calling findViewById again. Either inflate overload builds the
 * view tree and passes its root to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind fetches the IDs in a fixed order and wraps the two included sub-layouts in their
 * own binding classes. It calls the private constructor only after every view is found, so an
 * instance never holds a null view. The first absent ID stops the lookup with a
 * NullPointerException that names that ID.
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
 * Every field is final and is set once in the constructor, so the views an instance refers to stay
 * the same for its whole lifetime.
 */
public final class ShopOrderDetailSellerBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final TextView changeAmtText;

  /**
   * This holds a nested binding for the sub-layout with ID include, not the raw View. bind builds
   * it with TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding include;

  /**
   * This holds a nested binding for the sub-layout with ID include2, built in bind with
   * ShopStoreOrderCommonBinding.bind.
   */
  @NonNull
  public final ShopStoreOrderCommonBinding include2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The field is typed as Button and bind casts to Button. If the widget's class changes in the
   * layout, the field type and the cast must change with it.
   */
  @NonNull
  public final Button ivDeliveryPhone;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDistribution;

  @NonNull
  public final LinearLayout llL1;

  @NonNull
  public final LinearLayout llNickname;

  /**
   * This is a RelativeLayout despite its ll prefix. The field type must match the cast in bind and
   * the element in the layout.
   */
  @NonNull
  public final RelativeLayout llPointfee;

  @NonNull
  public final LinearLayout llPrintTimes;

  @NonNull
  public final RelativeLayout llServiceStore;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView packPriceTv;

  @NonNull
  public final TextView pointfeeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChangeAmt;

  @NonNull
  public final RelativeLayout rlCoupon;

  /**
   * This is a LinearLayout despite its rl prefix. As with the other fields, its type must agree
   * with the cast in bind.
   */
  @NonNull
  public final LinearLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final TextView serviceAmtTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
  public final TextView tvDistributionName;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrintTimes;

  @NonNull
  public final TextView tvSalesTime;

  @NonNull
  public final TextView tvServiceAmtStore;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The argument order must match the call at the end of bind exactly.
   * Many parameters are TextViews, so swapping two of them would still compile but would bind the
   * wrong views.
   */
  private ShopOrderDetailSellerBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull TextView changeAmtText,
      @NonNull TitleBarBinding include, @NonNull ShopStoreOrderCommonBinding include2,
      @NonNull TextView itemName, @NonNull ImageView ivArrow, @NonNull Button ivDeliveryPhone,
      @NonNull ImageView ivMore, @NonNull LinearLayout llDistribution, @NonNull LinearLayout llL1,
      @NonNull LinearLayout llNickname, @NonNull RelativeLayout llPointfee,
      @NonNull LinearLayout llPrintTimes, @NonNull RelativeLayout llServiceStore,
      @NonNull TextView openTv, @NonNull TextView packPriceTv, @NonNull TextView pointfeeTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChangeAmt,
      @NonNull RelativeLayout rlCoupon, @NonNull LinearLayout rlDelivery,
      @NonNull RelativeLayout rlShow, @NonNull TextView serviceAmtTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalAmtTv,
      @NonNull TextView tvChangeAmt, @NonNull TextView tvCouponMoney, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDistributionName,
      @NonNull TextView tvExpectTime, @NonNull TextView tvModeOfPayment,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPosition, @NonNull TextView tvPrintTimes, @NonNull TextView tvSalesTime,
      @NonNull TextView tvServiceAmtStore) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.changeAmtText = changeAmtText;
    this.include = include;
    this.include2 = include2;
    this.itemName = itemName;
    this.ivArrow = ivArrow;
    this.ivDeliveryPhone = ivDeliveryPhone;
    this.ivMore = ivMore;
    this.llDistribution = llDistribution;
    this.llL1 = llL1;
    this.llNickname = llNickname;
    this.llPointfee = llPointfee;
    this.llPrintTimes = llPrintTimes;
    this.llServiceStore = llServiceStore;
    this.openTv = openTv;
    this.packPriceTv = packPriceTv;
    this.pointfeeTv = pointfeeTv;
    this.recyclerView = recyclerView;
    this.rlChangeAmt = rlChangeAmt;
    this.rlCoupon = rlCoupon;
    this.rlDelivery = rlDelivery;
    this.rlShow = rlShow;
    this.serviceAmtTv = serviceAmtTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalAmtTv = totalAmtTv;
    this.tvChangeAmt = tvChangeAmt;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDistributionName = tvDistributionName;
    this.tvExpectTime = tvExpectTime;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvNickname = tvNickname;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNo = tvOrderNo;
    this.tvPosition = tvPosition;
    this.tvPrintTimes = tvPrintTimes;
    this.tvSalesTime = tvSalesTime;
    this.tvServiceAmtStore = tvServiceAmtStore;
  }

  /**
   * Returns the same view that bind received, with the ViewBinding return type View narrowed to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root from its layout_
   * attributes. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static ShopOrderDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams built for that container, but attachment is
    // left false. The result is therefore the layout's own root, not the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_shop_order_detail_seller, parent, false);
    // Attachment happens here instead. It calls addView on parent, so a non-null parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource ID in id. When a lookup returns null and the code breaks
   * out of the labeled block, id still names the missing view. For example, if btn1 and btn2 are
   * found but btn3 is not, the break leaves id equal to R.id.btn3 and the message ends with the
   * name for btn3. findViewById searches the whole subtree under rootView. A cast throws
   * ClassCastException instead of the NullPointerException below when the view with that ID has
   * another class.
   */
  @NonNull
  public static ShopOrderDetailSellerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it is still in scope after a break.
    int id;
    // Leaving this block by break is the only way to reach the throw below. When every view is
    // found, the method returns from inside the block.
    missingId: {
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

      // For an include, the ID is the one on the include tag, and the view found is the root of
      // the included layout.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included root goes to TitleBarBinding.bind, and the binding it returns is what gets
      // stored in the include field.
      TitleBarBinding binding_include = TitleBarBinding.bind(include);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Same pattern as include: the sub-layout's root becomes a ShopStoreOrderCommonBinding for
      // the include2 field.
      ShopStoreOrderCommonBinding binding_include2 = ShopStoreOrderCommonBinding.bind(include2);

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delivery_phone;
      // This view has an iv_ ID but is cast to Button, which must agree with the element in the
      // layout.
      Button ivDeliveryPhone = (Button) rootView.findViewById(id);
      if (ivDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_distribution;
      LinearLayout llDistribution = (LinearLayout) rootView.findViewById(id);
      if (llDistribution == null) {
        break missingId;
      }

      id = R.id.ll_l1;
      LinearLayout llL1 = (LinearLayout) rootView.findViewById(id);
      if (llL1 == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = (LinearLayout) rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_pointfee;
      RelativeLayout llPointfee = (RelativeLayout) rootView.findViewById(id);
      if (llPointfee == null) {
        break missingId;
      }

      id = R.id.ll_printTimes;
      LinearLayout llPrintTimes = (LinearLayout) rootView.findViewById(id);
      if (llPrintTimes == null) {
        break missingId;
      }

      id = R.id.ll_service_store;
      RelativeLayout llServiceStore = (RelativeLayout) rootView.findViewById(id);
      if (llServiceStore == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = (TextView) rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.packPrice_tv;
      TextView packPriceTv = (TextView) rootView.findViewById(id);
      if (packPriceTv == null) {
        break missingId;
      }

      id = R.id.pointfee_tv;
      TextView pointfeeTv = (TextView) rootView.findViewById(id);
      if (pointfeeTv == null) {
        break missingId;
      }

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

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      LinearLayout rlDelivery = (LinearLayout) rootView.findViewById(id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = (RelativeLayout) rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.serviceAmt_tv;
      TextView serviceAmtTv = (TextView) rootView.findViewById(id);
      if (serviceAmtTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tv_distributionName;
      TextView tvDistributionName = (TextView) rootView.findViewById(id);
      if (tvDistributionName == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = (TextView) rootView.findViewById(id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_mode_of_payment;
      TextView tvModeOfPayment = (TextView) rootView.findViewById(id);
      if (tvModeOfPayment == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_printTimes;
      TextView tvPrintTimes = (TextView) rootView.findViewById(id);
      if (tvPrintTimes == null) {
        break missingId;
      }

      id = R.id.tv_salesTime;
      TextView tvSalesTime = (TextView) rootView.findViewById(id);
      if (tvSalesTime == null) {
        break missingId;
      }

      id = R.id.tv_serviceAmt_store;
      TextView tvServiceAmtStore = (TextView) rootView.findViewById(id);
      if (tvServiceAmtStore == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast happens here, after all
      // child lookups, so a tree whose root is another ViewGroup fails with ClassCastException
      // only at this point.
      return new ShopOrderDetailSellerBinding((LinearLayout) rootView, btn1, btn2, btn3,
          changeAmtText, binding_include, binding_include2, itemName, ivArrow, ivDeliveryPhone,
          ivMore, llDistribution, llL1, llNickname, llPointfee, llPrintTimes, llServiceStore, openTv,
          packPriceTv, pointfeeTv, recyclerView, rlChangeAmt, rlCoupon, rlDelivery, rlShow,
          serviceAmtTv, swipeRefreshLayout, totalAmtTv, tvChangeAmt, tvCouponMoney, tvDeliveryInfo,
          tvDeliveryName, tvDistributionName, tvExpectTime, tvModeOfPayment, tvNickname,
          tvOrderDesc, tvOrderNo, tvPosition, tvPrintTimes, tvSalesTime, tvServiceAmtStore);
    }
    // getResourceName turns the int ID into its full name in the form package:id/entry, which
    // makes the message readable. A local variable can reuse the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
