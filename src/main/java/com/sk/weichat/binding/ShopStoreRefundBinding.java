/*
 * Holds typed references to the twenty-seven required views of the activity_shop_store_refund
 * layout. These include a plain and a clearable edit field, two lists, several selectable rows
 * with their labels and arrow images, and a submit button. An instance can only be built through
 * bind, reached directly or via either inflate overload, so every field refers to a view that
 * existed when the object was built. bind walks the ids in a fixed order and stops at the first
 * one that finds nothing, turning its resource name into the message of a NullPointerException.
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

public final class ShopStoreRefundBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot and getRootView both return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout even though its id starts with ll_. The cast in bind follows this
   * field type, so the view at that id in the layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPackPrice;

  @NonNull
  public final RelativeLayout llServiceAmt;

  @NonNull
  public final EditText packPriceEdit;

  /**
   * rcvImg and recyclerView are both RecyclerView fields filled from separate ids. If their ids
   * were swapped in the layout, bind would not fail, since both casts would still succeed.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refundAmountSelectRl;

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

  @NonNull
  public final EditText serviceAmtEdit;

  @NonNull
  public final Button submitBtn;

  /**
   * Bound to the short id R.id.tv, not to an id matching the field name. Renaming that id in the
   * layout means changing its lookup in bind as well.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountDesc;

  @NonNull
  public final TextView voucherText;

  /**
   * Receives only views that bind has already checked for null. Because the constructor is
   * private, no other code can build an instance with a missing part.
   */
  private ShopStoreRefundBinding(@NonNull LinearLayout rootView,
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
      @NonNull Button submitBtn, @NonNull TextView tvNote, @NonNull TextView tvRefundAmount,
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
    this.tvNote = tvNote;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountDesc = tvRefundAmountDesc;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShopStoreRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is true.
   * parent may be null only when the flag is false, because addView is called on it directly.
   */
  @NonNull
  public static ShopStoreRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_store_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreRefundBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Each break exits the labeled block with id still naming the lookup that failed, so control
    // skips the constructor call and reaches the throw at the end. For example, a layout lacking
    // both rl_voucher and submit_btn reports rl_voucher, because it is searched first.
    missingId: {
      id = R.id.ll_packPrice;
      RelativeLayout llPackPrice = (RelativeLayout) rootView.findViewById(id);
      if (llPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_serviceAmt;
      RelativeLayout llServiceAmt = (RelativeLayout) rootView.findViewById(id);
      if (llServiceAmt == null) {
        break missingId;
      }

      id = R.id.packPrice_edit;
      EditText packPriceEdit = (EditText) rootView.findViewById(id);
      if (packPriceEdit == null) {
        break missingId;
      }

      id = R.id.rcvImg;
      RecyclerView rcvImg = (RecyclerView) rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by the refund detail binding. Ids are shared across
      // layouts, and findViewById searches only below this root, so the two screens never mix.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_amount_select_rl;
      RelativeLayout refundAmountSelectRl = (RelativeLayout) rootView.findViewById(id);
      if (refundAmountSelectRl == null) {
        break missingId;
      }

      id = R.id.refund_explain_edit;
      // Cast to ClearEditText, so the layout must use that class, or a subclass, at this id. Any
      // other class throws ClassCastException instead of the missing-view exception.
      ClearEditText refundExplainEdit = (ClearEditText) rootView.findViewById(id);
      if (refundExplainEdit == null) {
        break missingId;
      }

      id = R.id.refund_explain_text;
      TextView refundExplainText = (TextView) rootView.findViewById(id);
      if (refundExplainText == null) {
        break missingId;
      }

      id = R.id.refund_reason_arrow_img;
      ImageView refundReasonArrowImg = (ImageView) rootView.findViewById(id);
      if (refundReasonArrowImg == null) {
        break missingId;
      }

      id = R.id.refund_reason_select_rl;
      RelativeLayout refundReasonSelectRl = (RelativeLayout) rootView.findViewById(id);
      if (refundReasonSelectRl == null) {
        break missingId;
      }

      id = R.id.refund_reason_text;
      TextView refundReasonText = (TextView) rootView.findViewById(id);
      if (refundReasonText == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = (TextView) rootView.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.return_goods_status;
      RelativeLayout returnGoodsStatus = (RelativeLayout) rootView.findViewById(id);
      if (returnGoodsStatus == null) {
        break missingId;
      }

      id = R.id.return_goods_status_arrow_img;
      ImageView returnGoodsStatusArrowImg = (ImageView) rootView.findViewById(id);
      if (returnGoodsStatusArrowImg == null) {
        break missingId;
      }

      id = R.id.return_goods_status_text;
      TextView returnGoodsStatusText = (TextView) rootView.findViewById(id);
      if (returnGoodsStatusText == null) {
        break missingId;
      }

      id = R.id.return_goods_status_tv;
      TextView returnGoodsStatusTv = (TextView) rootView.findViewById(id);
      if (returnGoodsStatusTv == null) {
        break missingId;
      }

      id = R.id.return_method_arrow_img;
      ImageView returnMethodArrowImg = (ImageView) rootView.findViewById(id);
      if (returnMethodArrowImg == null) {
        break missingId;
      }

      id = R.id.return_method_select_rl;
      RelativeLayout returnMethodSelectRl = (RelativeLayout) rootView.findViewById(id);
      if (returnMethodSelectRl == null) {
        break missingId;
      }

      id = R.id.return_method_text;
      TextView returnMethodText = (TextView) rootView.findViewById(id);
      if (returnMethodText == null) {
        break missingId;
      }

      id = R.id.return_method_tv;
      TextView returnMethodTv = (TextView) rootView.findViewById(id);
      if (returnMethodTv == null) {
        break missingId;
      }

      id = R.id.rl_voucher;
      RelativeLayout rlVoucher = (RelativeLayout) rootView.findViewById(id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.serviceAmt_edit;
      EditText serviceAmtEdit = (EditText) rootView.findViewById(id);
      if (serviceAmtEdit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = (TextView) rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_desc;
      TextView tvRefundAmountDesc = (TextView) rootView.findViewById(id);
      if (tvRefundAmountDesc == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = (TextView) rootView.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root cast to LinearLayout is the
      // last check and fails with ClassCastException for any other root type.
      return new ShopStoreRefundBinding((LinearLayout) rootView, llPackPrice, llServiceAmt,
          packPriceEdit, rcvImg, recyclerView, refundAmountSelectRl, refundExplainEdit,
          refundExplainText, refundReasonArrowImg, refundReasonSelectRl, refundReasonText,
          refundReasonTv, returnGoodsStatus, returnGoodsStatusArrowImg, returnGoodsStatusText,
          returnGoodsStatusTv, returnMethodArrowImg, returnMethodSelectRl, returnMethodText,
          returnMethodTv, rlVoucher, serviceAmtEdit, submitBtn, tvNote, tvRefundAmount,
          tvRefundAmountDesc, voucherText);
    }
    // getResourceName turns the failed id into its package:id/name form for the message; for
    // example, the message ends in id/voucher_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
