/*
 * Gives typed access to the views of the activity_shop_refund_detail layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which looks up the required views under
 * the root in a fixed order and throws at the first missing id. The root is not looked up: it is
 * cast and stored twice, as rootView and as swipeRefresh. A binding is therefore only created when
 * the whole tree, including that root type, matches what bind expects.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.CustomDigitalClock;

/**
 * Every public field is non-null in any instance, since the constructor is private and only
 * reached once bind has found each view.
 */
public final class RefundDetailBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final Button btnClose;

  public final Button btnModify;

  public final Button btnSend;

  public final TextView createdTime;

  public final Button customService;

  public final RelativeLayout historySelectRl;

  public final LinearLayout llRefundPackPrice;

  public final LinearLayout llRefundServiceAmt;

  public final TextView no;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView refundDesc;

  public final TextView refundReason;

  public final TextView titleTv;

  public final TextView tvDetail;

  public final TextView tvRefundAmount;

  public final TextView tvRefundPackPrice;

  public final TextView tvRefundServiceAmt;

  public final TextView tvRemark;

  public final CustomDigitalClock tvTime;

  /**
   * bind passes the same object as rootView and as swipeRefresh, so the two fields always refer to
   * one view and either can be used for it.
   */
  private RefundDetailBinding(SwipeRefreshLayout rootView, Button btnClose, Button btnModify,
      Button btnSend, TextView createdTime, Button customService,
      RelativeLayout historySelectRl, LinearLayout llRefundPackPrice,
      LinearLayout llRefundServiceAmt, TextView no, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView refundDesc, TextView refundReason,
      TextView titleTv, TextView tvDetail, TextView tvRefundAmount, TextView tvRefundPackPrice,
      TextView tvRefundServiceAmt, TextView tvRemark, CustomDigitalClock tvTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnModify = btnModify;
    this.btnSend = btnSend;
    this.createdTime = createdTime;
    this.customService = customService;
    this.historySelectRl = historySelectRl;
    this.llRefundPackPrice = llRefundPackPrice;
    this.llRefundServiceAmt = llRefundServiceAmt;
    this.no = no;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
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

  public SwipeRefreshLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for placing the returned
   * root.
   */
  public static RefundDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefundDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never delegated to the inflater, because it would then return the parent and
    // bind would search the wrong view. The parent, when given, only shapes the root's layout
    // params, and an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefundDetailBinding bind(View view) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Checks run top to bottom and stop at the first null. For example, with both btn_send and
    // tv_time missing, only btn_send is reported and tv_time is never searched.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = view.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = view.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = view.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.createdTime;
      TextView createdTime = view.findViewById(id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.customService;
      Button customService = view.findViewById(id);
      if (customService == null) {
        break missingId;
      }

      id = R.id.history_select_rl;
      RelativeLayout historySelectRl = view.findViewById(id);
      if (historySelectRl == null) {
        break missingId;
      }

      id = R.id.ll_refund_packPrice;
      LinearLayout llRefundPackPrice = view.findViewById(id);
      if (llRefundPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_refund_serviceAmt;
      LinearLayout llRefundServiceAmt = view.findViewById(id);
      if (llRefundServiceAmt == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = view.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the swipe refresh view. The cast comes after the
      // first ten lookups, so a root of another type throws ClassCastException only when btn_close
      // through recyclerView were all found, and before the later ids are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;

      id = R.id.refundDesc;
      TextView refundDesc = view.findViewById(id);
      if (refundDesc == null) {
        break missingId;
      }

      id = R.id.refundReason;
      TextView refundReason = view.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = view.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = view.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = view.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_packPrice;
      TextView tvRefundPackPrice = view.findViewById(id);
      if (tvRefundPackPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_serviceAmt;
      TextView tvRefundServiceAmt = view.findViewById(id);
      if (tvRefundServiceAmt == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = view.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The generic findViewById result is cast to CustomDigitalClock on assignment, so a view of
      // another type with this id throws ClassCastException rather than reaching the break.
      CustomDigitalClock tvTime = view.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view is cast again for rootView; it is the same object already held in swipeRefresh.
      return new RefundDetailBinding((SwipeRefreshLayout) view, btnClose, btnModify, btnSend,
          createdTime, customService, historySelectRl, llRefundPackPrice, llRefundServiceAmt, no,
          recyclerView, swipeRefresh, refundDesc, refundReason, titleTv, tvDetail, tvRefundAmount,
          tvRefundPackPrice, tvRefundServiceAmt, tvRemark, tvTime);
    }
    // Only reached by a break, with id set to the lookup that failed, so the message names exactly
    // one resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
