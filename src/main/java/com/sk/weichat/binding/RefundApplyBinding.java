/*
 * Gives typed access to the views of the activity_shop_refund_apply layout. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required view by id under that root.
 * It throws at the first one that is absent; otherwise it hands the root and every found view to
 * the private constructor. The resulting object only holds final references, so it reflects the
 * view tree as it stood at bind time and never looks views up again.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

/**
 * Once an instance exists, every public field is non-null, because bind only reaches the
 * constructor after each lookup has returned a view.
 */
public final class RefundApplyBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout: getRootView returns it with that type, while getRoot
   * returns the same object as a plain View for the ViewBinding interface.
   */
  private final LinearLayout rootView;

  public final RecyclerView rcvImg;

  public final RecyclerView recyclerView;

  public final RelativeLayout refundAmountSelectRl;

  public final ClearEditText refundExplainEdit;

  public final TextView refundExplainText;

  public final ImageView refundReasonArrowImg;

  public final RelativeLayout refundReasonSelectRl;

  public final TextView refundReasonText;

  public final TextView refundReasonTv;

  public final RelativeLayout returnGoodsStatus;

  public final ImageView returnGoodsStatusArrowImg;

  public final TextView returnGoodsStatusText;

  public final TextView returnGoodsStatusTv;

  public final ImageView returnMethodArrowImg;

  public final RelativeLayout returnMethodSelectRl;

  public final TextView returnMethodText;

  public final TextView returnMethodTv;

  public final RelativeLayout rlVoucher;

  public final Button submitBtn;

  public final TextView tv;

  public final TextView tvRefundAmount;

  public final TextView tvRefundAmountDesc;

  public final TextView voucherText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each argument is stored as given in the field of the same name.
   */
  private RefundApplyBinding(LinearLayout rootView, RecyclerView rcvImg,
      RecyclerView recyclerView, RelativeLayout refundAmountSelectRl,
      ClearEditText refundExplainEdit, TextView refundExplainText,
      ImageView refundReasonArrowImg, RelativeLayout refundReasonSelectRl,
      TextView refundReasonText, TextView refundReasonTv, RelativeLayout returnGoodsStatus,
      ImageView returnGoodsStatusArrowImg, TextView returnGoodsStatusText,
      TextView returnGoodsStatusTv, ImageView returnMethodArrowImg,
      RelativeLayout returnMethodSelectRl, TextView returnMethodText, TextView returnMethodTv,
      RelativeLayout rlVoucher, Button submitBtn, TextView tv, TextView tvRefundAmount,
      TextView tvRefundAmountDesc, TextView voucherText) {
    this.rootView = rootView;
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
    this.submitBtn = submitBtn;
    this.tv = tv;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountDesc = tvRefundAmountDesc;
    this.voucherText = voucherText;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Delegates to getRootView, so both accessors return the very view that was passed to bind.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout params from
   * a parent and the caller must add it to a container itself.
   */
  public static RefundApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefundApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is used only to build the root's
    // layout params, and attaching happens below through addView. This way bind receives the
    // inflated root, not the parent that inflate would return when attaching. With attachToParent
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_shop_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefundApplyBinding bind(View view) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups run in a fixed order, so when several views are missing the exception names
    // whichever comes first here. For example, if both rcvImg and submit_btn are absent, the
    // message reports rcvImg.
    missingId: {
      id = R.id.rcvImg;
      // findViewById checks the given view and all its descendants, so a view with this id
      // anywhere under the root passes the check.
      RecyclerView rcvImg = view.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_amount_select_rl;
      RelativeLayout refundAmountSelectRl = view.findViewById(id);
      if (refundAmountSelectRl == null) {
        break missingId;
      }

      id = R.id.refund_explain_edit;
      // findViewById is generic, so the result is cast to ClearEditText at this assignment; a view
      // of another type carrying this id throws ClassCastException instead of taking the null
      // path.
      ClearEditText refundExplainEdit = view.findViewById(id);
      if (refundExplainEdit == null) {
        break missingId;
      }

      id = R.id.refund_explain_text;
      TextView refundExplainText = view.findViewById(id);
      if (refundExplainText == null) {
        break missingId;
      }

      id = R.id.refund_reason_arrow_img;
      ImageView refundReasonArrowImg = view.findViewById(id);
      if (refundReasonArrowImg == null) {
        break missingId;
      }

      id = R.id.refund_reason_select_rl;
      RelativeLayout refundReasonSelectRl = view.findViewById(id);
      if (refundReasonSelectRl == null) {
        break missingId;
      }

      id = R.id.refund_reason_text;
      TextView refundReasonText = view.findViewById(id);
      if (refundReasonText == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = view.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.return_goods_status;
      RelativeLayout returnGoodsStatus = view.findViewById(id);
      if (returnGoodsStatus == null) {
        break missingId;
      }

      id = R.id.return_goods_status_arrow_img;
      ImageView returnGoodsStatusArrowImg = view.findViewById(id);
      if (returnGoodsStatusArrowImg == null) {
        break missingId;
      }

      id = R.id.return_goods_status_text;
      TextView returnGoodsStatusText = view.findViewById(id);
      if (returnGoodsStatusText == null) {
        break missingId;
      }

      id = R.id.return_goods_status_tv;
      TextView returnGoodsStatusTv = view.findViewById(id);
      if (returnGoodsStatusTv == null) {
        break missingId;
      }

      id = R.id.return_method_arrow_img;
      ImageView returnMethodArrowImg = view.findViewById(id);
      if (returnMethodArrowImg == null) {
        break missingId;
      }

      id = R.id.return_method_select_rl;
      RelativeLayout returnMethodSelectRl = view.findViewById(id);
      if (returnMethodSelectRl == null) {
        break missingId;
      }

      id = R.id.return_method_text;
      TextView returnMethodText = view.findViewById(id);
      if (returnMethodText == null) {
        break missingId;
      }

      id = R.id.return_method_tv;
      TextView returnMethodTv = view.findViewById(id);
      if (returnMethodTv == null) {
        break missingId;
      }

      id = R.id.rl_voucher;
      RelativeLayout rlVoucher = view.findViewById(id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = view.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = view.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = view.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_desc;
      TextView tvRefundAmountDesc = view.findViewById(id);
      if (tvRefundAmountDesc == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = view.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout without any id lookup, so a root of another type
      // throws ClassCastException here, only after all lookups have passed.
      return new RefundApplyBinding((LinearLayout) view, rcvImg, recyclerView, refundAmountSelectRl,
          refundExplainEdit, refundExplainText, refundReasonArrowImg, refundReasonSelectRl,
          refundReasonText, refundReasonTv, returnGoodsStatus, returnGoodsStatusArrowImg,
          returnGoodsStatusText, returnGoodsStatusTv, returnMethodArrowImg, returnMethodSelectRl,
          returnMethodText, returnMethodTv, rlVoucher, submitBtn, tv, tvRefundAmount,
          tvRefundAmountDesc, voucherText);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = view.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound object
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
