/*
 * Exposes the required views of the activity_shop_store_refund_detail layout as typed final
 * fields: five buttons, ten text views, three layout containers, a plain View, a list and a
 * CustomDigitalClock. The layout's root is a SwipeRefreshLayout. bind, reached directly or from
 * either inflate overload, looks each child up under the root in a fixed order and throws a
 * NullPointerException naming the first id that finds nothing. The refresh container is not
 * searched for: the root itself fills both refreshLayout and the private rootView, so the two
 * always hold the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.CustomDigitalClock;

public final class ShopStoreRefundDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnAgreeRefund;

  @NonNull
  public final Button btnAgreeReturn;

  @NonNull
  public final Button btnConfirmAgreeRefund;

  @NonNull
  public final Button btnRefuseRefund;

  @NonNull
  public final Button btnRefuseReturn;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final RelativeLayout historySelectRl;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llRefundPackPrice;

  @NonNull
  public final LinearLayout llRefundServiceAmt;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView refundDesc;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundPackPrice;

  @NonNull
  public final TextView tvRefundServiceAmt;

  @NonNull
  public final TextView tvRemark;

  /**
   * The only field of the CustomDigitalClock type. bind's cast requires that class, or a subclass,
   * at R.id.tv_time.
   */
  @NonNull
  public final CustomDigitalClock tvTime;

  /**
   * Private, so the only path to an instance is bind, after every lookup except the root has
   * passed its null check.
   */
  private ShopStoreRefundDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnAgreeRefund, @NonNull Button btnAgreeReturn,
      @NonNull Button btnConfirmAgreeRefund, @NonNull Button btnRefuseRefund,
      @NonNull Button btnRefuseReturn, @NonNull TextView createdTime,
      @NonNull RelativeLayout historySelectRl, @NonNull View lineV,
      @NonNull LinearLayout llRefundPackPrice, @NonNull LinearLayout llRefundServiceAmt,
      @NonNull TextView no, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView refundDesc,
      @NonNull TextView refundReason, @NonNull TextView titleTv, @NonNull TextView tvDetail,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundPackPrice,
      @NonNull TextView tvRefundServiceAmt, @NonNull TextView tvRemark,
      @NonNull CustomDigitalClock tvTime) {
    this.rootView = rootView;
    this.btnAgreeRefund = btnAgreeRefund;
    this.btnAgreeReturn = btnAgreeReturn;
    this.btnConfirmAgreeRefund = btnConfirmAgreeRefund;
    this.btnRefuseRefund = btnRefuseRefund;
    this.btnRefuseReturn = btnRefuseReturn;
    this.createdTime = createdTime;
    this.historySelectRl = historySelectRl;
    this.lineV = lineV;
    this.llRefundPackPrice = llRefundPackPrice;
    this.llRefundServiceAmt = llRefundServiceAmt;
    this.no = no;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refundDesc = refundDesc;
    this.refundReason = refundReason;
    this.titleTv = titleTv;
    this.tvDetail = tvDetail;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundPackPrice = tvRefundPackPrice;
    this.tvRefundServiceAmt = tvRefundServiceAmt;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public SwipeRefreshLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShopStoreRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopStoreRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the layout parameters. Attaching happens
    // below, only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_store_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreRefundDetailBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the id just searched, jumping over the
    // constructor call to the throw. Because lookups run in this order, the first missing view in
    // it is the one reported.
    missingId: {
      id = R.id.btn_agree_refund;
      Button btnAgreeRefund = (Button) rootView.findViewById(id);
      if (btnAgreeRefund == null) {
        break missingId;
      }

      id = R.id.btn_agree_return;
      Button btnAgreeReturn = (Button) rootView.findViewById(id);
      if (btnAgreeReturn == null) {
        break missingId;
      }

      id = R.id.btn_confirm_agree_refund;
      Button btnConfirmAgreeRefund = (Button) rootView.findViewById(id);
      if (btnConfirmAgreeRefund == null) {
        break missingId;
      }

      id = R.id.btn_refuse_refund;
      Button btnRefuseRefund = (Button) rootView.findViewById(id);
      if (btnRefuseRefund == null) {
        break missingId;
      }

      id = R.id.btn_refuse_return;
      Button btnRefuseReturn = (Button) rootView.findViewById(id);
      if (btnRefuseReturn == null) {
        break missingId;
      }

      id = R.id.createdTime;
      TextView createdTime = (TextView) rootView.findViewById(id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.history_select_rl;
      RelativeLayout historySelectRl = (RelativeLayout) rootView.findViewById(id);
      if (historySelectRl == null) {
        break missingId;
      }

      id = R.id.line_v;
      // No cast, since the field type is View; only the absence of line_v can make this step fail.
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_refund_packPrice;
      LinearLayout llRefundPackPrice = (LinearLayout) rootView.findViewById(id);
      if (llRefundPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_refund_serviceAmt;
      LinearLayout llRefundServiceAmt = (LinearLayout) rootView.findViewById(id);
      if (llRefundServiceAmt == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      // R.id.recyclerView and R.id.tv_refund_amount are also used by the refund form layout. Each
      // binding searches only its own root, so the views never mix.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This step has no findViewById and no null check: the root is cast directly. A root that is
      // not a SwipeRefreshLayout therefore throws ClassCastException here rather than the
      // missing-view exception.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.refundDesc;
      TextView refundDesc = (TextView) rootView.findViewById(id);
      if (refundDesc == null) {
        break missingId;
      }

      id = R.id.refundReason;
      TextView refundReason = (TextView) rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = (TextView) rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_packPrice;
      TextView tvRefundPackPrice = (TextView) rootView.findViewById(id);
      if (tvRefundPackPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_serviceAmt;
      TextView tvRefundServiceAmt = (TextView) rootView.findViewById(id);
      if (tvRefundServiceAmt == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomDigitalClock tvTime = (CustomDigitalClock) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout a second time for the private rootView field. The
      // earlier cast on the same object already guarantees that this one succeeds.
      return new ShopStoreRefundDetailBinding((SwipeRefreshLayout) rootView, btnAgreeRefund,
          btnAgreeReturn, btnConfirmAgreeRefund, btnRefuseRefund, btnRefuseReturn, createdTime,
          historySelectRl, lineV, llRefundPackPrice, llRefundServiceAmt, no, recyclerView,
          refreshLayout, refundDesc, refundReason, titleTv, tvDetail, tvRefundAmount,
          tvRefundPackPrice, tvRefundServiceAmt, tvRemark, tvTime);
    }
    // The message carries the full resource name; for example, it ends in id/tv_time when the
    // clock view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
