/*
 * Binds the activity_shop_refund_apply2 layout to an object holding its LinearLayout root and
 * twenty-seven typed child views. These include two recycler views, plain and ClearEditText input
 * fields, a button, image views and relative-layout rows. Callers either inflate or pass an
 * existing root to bind. bind resolves every child id against that root in a fixed sequence and
 * builds the object only once all twenty-seven are found. The first absent id instead ends binding
 * with a NullPointerException naming that resource, so no partly filled instance is returned.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class ShopRefundApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set only by the constructor that bind calls after its null checks, so
   * each is non-null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout llPackPrice;

  @NonNull
  public final RelativeLayout llServiceAmt;

  @NonNull
  public final EditText packPriceEdit;

  /**
   * rcvImg and recyclerView come from distinct ids and are two separate RecyclerView instances.
   * The binding sets up neither, leaving adapters and layout managers to the caller.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refundAmountSelectRl;

  /**
   * Typed as ClearEditText rather than EditText, so the view with id refund_explain_edit must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ClearEditText refundExplainEdit;

  @NonNull
  public final TextView refundExplainText;

  @NonNull
  public final ImageView refundReasonArrowImg;

  @NonNull
  public final RelativeLayout refundReasonSelectRl;

  @NonNull
  public final TextView refundReasonText;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final RelativeLayout returnGoodsStatus;

  @NonNull
  public final ImageView returnGoodsStatusArrowImg;

  @NonNull
  public final TextView returnGoodsStatusText;

  @NonNull
  public final TextView returnGoodsStatusTv;

  @NonNull
  public final ImageView returnMethodArrowImg;

  @NonNull
  public final RelativeLayout returnMethodSelectRl;

  @NonNull
  public final TextView returnMethodText;

  @NonNull
  public final TextView returnMethodTv;

  @NonNull
  public final RelativeLayout rlVoucher;

  /**
   * serviceAmtEdit and packPriceEdit are plain EditText fields, unlike refundExplainEdit, so any
   * view class extending EditText at those ids satisfies the lookup.
   */
  @NonNull
  public final EditText serviceAmtEdit;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountDesc;

  @NonNull
  public final TextView voucherText;

  /**
   * Stores the views bind already found, in the same order as bind's lookups, and checks nothing
   * itself.
   */
  private ShopRefundApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llPackPrice, @NonNull RelativeLayout llServiceAmt,
      @NonNull EditText packPriceEdit, @NonNull RecyclerView rcvImg,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout refundAmountSelectRl,
      @NonNull ClearEditText refundExplainEdit, @NonNull TextView refundExplainText,
      @NonNull ImageView refundReasonArrowImg, @NonNull RelativeLayout refundReasonSelectRl,
      @NonNull TextView refundReasonText, @NonNull TextView refundReasonTv,
      @NonNull RelativeLayout returnGoodsStatus, @NonNull ImageView returnGoodsStatusArrowImg,
      @NonNull TextView returnGoodsStatusText, @NonNull TextView returnGoodsStatusTv,
      @NonNull ImageView returnMethodArrowImg, @NonNull RelativeLayout returnMethodSelectRl,
      @NonNull TextView returnMethodText, @NonNull TextView returnMethodTv,
      @NonNull RelativeLayout rlVoucher, @NonNull EditText serviceAmtEdit,
      @NonNull Button submitBtn, @NonNull TextView tv, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundAmountDesc, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.llPackPrice = llPackPrice;
    this.llServiceAmt = llServiceAmt;
    this.packPriceEdit = packPriceEdit;
    this.rcvImg = rcvImg;
    this.recyclerView = recyclerView;
    this.refundAmountSelectRl = refundAmountSelectRl;
    this.refundExplainEdit = refundExplainEdit;
    this.refundExplainText = refundExplainText;
    this.refundReasonArrowImg = refundReasonArrowImg;
    this.refundReasonSelectRl = refundReasonSelectRl;
    this.refundReasonText = refundReasonText;
    this.refundReasonTv = refundReasonTv;
    this.returnGoodsStatus = returnGoodsStatus;
    this.returnGoodsStatusArrowImg = returnGoodsStatusArrowImg;
    this.returnGoodsStatusText = returnGoodsStatusText;
    this.returnGoodsStatusTv = returnGoodsStatusTv;
    this.returnMethodArrowImg = returnMethodArrowImg;
    this.returnMethodSelectRl = returnMethodSelectRl;
    this.returnMethodText = returnMethodText;
    this.returnMethodTv = returnMethodTv;
    this.rlVoucher = rlVoucher;
    this.serviceAmtEdit = serviceAmtEdit;
    this.submitBtn = submitBtn;
    this.tv = tv;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountDesc = tvRefundAmountDesc;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ShopRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit the root's layout params
    // to that parent. Any add is left to the step below.
    View root = inflater.inflate(R.layout.activity_shop_refund_apply2, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after the add, so if a child is missing the exception is thrown with the root
    // already placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ShopRefundApplyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id still set.
    int id;
    // The block ends in a return, so control can never fall out of it normally. Any code after it
    // runs only on a failed lookup.
    missingId: {
      // Lookups stop at the first null, so their order decides what is reported. With ll_packPrice
      // and voucher_text both absent, the message names ll_packPrice and voucher_text is never
      // searched.
      id = R.id.ll_packPrice;
      RelativeLayout llPackPrice = rootView.findViewById(id);
      if (llPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_serviceAmt;
      RelativeLayout llServiceAmt = rootView.findViewById(id);
      if (llServiceAmt == null) {
        break missingId;
      }

      id = R.id.packPrice_edit;
      EditText packPriceEdit = rootView.findViewById(id);
      if (packPriceEdit == null) {
        break missingId;
      }

      id = R.id.rcvImg;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      // recyclerView is looked up separately from rcvImg, and both ids must exist even though the
      // views share a type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_amount_select_rl;
      RelativeLayout refundAmountSelectRl = rootView.findViewById(id);
      if (refundAmountSelectRl == null) {
        break missingId;
      }

      id = R.id.refund_explain_edit;
      // findViewById's result type is inferred from this declaration. A refund_explain_edit that
      // is a plain EditText fails here with ClassCastException, not with the missing-view message.
      ClearEditText refundExplainEdit = rootView.findViewById(id);
      if (refundExplainEdit == null) {
        break missingId;
      }

      id = R.id.refund_explain_text;
      TextView refundExplainText = rootView.findViewById(id);
      if (refundExplainText == null) {
        break missingId;
      }

      id = R.id.refund_reason_arrow_img;
      ImageView refundReasonArrowImg = rootView.findViewById(id);
      if (refundReasonArrowImg == null) {
        break missingId;
      }

      id = R.id.refund_reason_select_rl;
      RelativeLayout refundReasonSelectRl = rootView.findViewById(id);
      if (refundReasonSelectRl == null) {
        break missingId;
      }

      id = R.id.refund_reason_text;
      TextView refundReasonText = rootView.findViewById(id);
      if (refundReasonText == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = rootView.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.return_goods_status;
      RelativeLayout returnGoodsStatus = rootView.findViewById(id);
      if (returnGoodsStatus == null) {
        break missingId;
      }

      id = R.id.return_goods_status_arrow_img;
      ImageView returnGoodsStatusArrowImg = rootView.findViewById(id);
      if (returnGoodsStatusArrowImg == null) {
        break missingId;
      }

      id = R.id.return_goods_status_text;
      TextView returnGoodsStatusText = rootView.findViewById(id);
      if (returnGoodsStatusText == null) {
        break missingId;
      }

      id = R.id.return_goods_status_tv;
      TextView returnGoodsStatusTv = rootView.findViewById(id);
      if (returnGoodsStatusTv == null) {
        break missingId;
      }

      id = R.id.return_method_arrow_img;
      ImageView returnMethodArrowImg = rootView.findViewById(id);
      if (returnMethodArrowImg == null) {
        break missingId;
      }

      id = R.id.return_method_select_rl;
      RelativeLayout returnMethodSelectRl = rootView.findViewById(id);
      if (returnMethodSelectRl == null) {
        break missingId;
      }

      id = R.id.return_method_text;
      TextView returnMethodText = rootView.findViewById(id);
      if (returnMethodText == null) {
        break missingId;
      }

      id = R.id.return_method_tv;
      TextView returnMethodTv = rootView.findViewById(id);
      if (returnMethodTv == null) {
        break missingId;
      }

      id = R.id.rl_voucher;
      RelativeLayout rlVoucher = rootView.findViewById(id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.serviceAmt_edit;
      EditText serviceAmtEdit = rootView.findViewById(id);
      if (serviceAmtEdit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_desc;
      TextView tvRefundAmountDesc = rootView.findViewById(id);
      if (tvRefundAmountDesc == null) {
        break missingId;
      }

      // As the final lookup, voucher_text is reported missing only when all twenty-six views
      // before it were found.
      id = R.id.voucher_text;
      TextView voucherText = rootView.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ShopRefundApplyBinding((LinearLayout) rootView, llPackPrice, llServiceAmt,
          packPriceEdit, rcvImg, recyclerView, refundAmountSelectRl, refundExplainEdit,
          refundExplainText, refundReasonArrowImg, refundReasonSelectRl, refundReasonText,
          refundReasonTv, returnGoodsStatus, returnGoodsStatusArrowImg, returnGoodsStatusText,
          returnGoodsStatusTv, returnMethodArrowImg, returnMethodSelectRl, returnMethodText,
          returnMethodTv, rlVoucher, serviceAmtEdit, submitBtn, tv, tvRefundAmount,
          tvRefundAmountDesc, voucherText);
    }
    // getResourceName converts the stored numeric id into a readable resource name, so the message
    // identifies the id that failed rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
