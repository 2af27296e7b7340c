/*
 * Gives typed access to the views of the activity_shop_refund_logistics layout. inflate builds the
 * tree and hands its root to bind; callers with an existing root call bind directly. bind looks up
 * each required view by id in a fixed order, throws at the first one missing, and otherwise passes
 * the root and all found views to the private constructor. The fields are final, so the binding
 * keeps the views found at bind time for its whole life.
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
 * Every public field in an instance is non-null, because only bind calls the private constructor
 * and it does so after every lookup succeeds.
 */
public final class RefundLogisticsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLogisticsCom;

  public final RelativeLayout ivLogisticsComSelectRl;

  public final TextView ivLogisticsComText;

  public final ClearEditText logisticsComEdit;

  public final ImageView logisticsComNameArrowImg;

  public final RelativeLayout logisticsComNameSelectRl;

  public final TextView logisticsComNameText;

  public final TextView logisticsComNameTv;

  public final RecyclerView rcvImg;

  public final RecyclerView recyclerView;

  public final ClearEditText refundPhoneEdit;

  public final TextView refundPhoneText;

  public final ClearEditText remarkEdit;

  public final TextView remarkText;

  public final RelativeLayout rlVoucher;

  public final Button submitBtn;

  public final TextView tv;

  public final TextView voucherText;

  /**
   * Each argument is stored unchanged in the field of the same name; the root is kept private and
   * exposed through getRootView and getRoot.
   */
  private RefundLogisticsBinding(LinearLayout rootView, ImageView ivLogisticsCom,
      RelativeLayout ivLogisticsComSelectRl, TextView ivLogisticsComText,
      ClearEditText logisticsComEdit, ImageView logisticsComNameArrowImg,
      RelativeLayout logisticsComNameSelectRl, TextView logisticsComNameText,
      TextView logisticsComNameTv, RecyclerView rcvImg, RecyclerView recyclerView,
      ClearEditText refundPhoneEdit, TextView refundPhoneText, ClearEditText remarkEdit,
      TextView remarkText, RelativeLayout rlVoucher, Button submitBtn, TextView tv,
      TextView voucherText) {
    this.rootView = rootView;
    this.ivLogisticsCom = ivLogisticsCom;
    this.ivLogisticsComSelectRl = ivLogisticsComSelectRl;
    this.ivLogisticsComText = ivLogisticsComText;
    this.logisticsComEdit = logisticsComEdit;
    this.logisticsComNameArrowImg = logisticsComNameArrowImg;
    this.logisticsComNameSelectRl = logisticsComNameSelectRl;
    this.logisticsComNameText = logisticsComNameText;
    this.logisticsComNameTv = logisticsComNameTv;
    this.rcvImg = rcvImg;
    this.recyclerView = recyclerView;
    this.refundPhoneEdit = refundPhoneEdit;
    this.refundPhoneText = refundPhoneText;
    this.remarkEdit = remarkEdit;
    this.remarkText = remarkText;
    this.rlVoucher = rlVoucher;
    this.submitBtn = submitBtn;
    this.tv = tv;
    this.voucherText = voucherText;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Passes a null parent and false, so the root is created without parent layout params and is not
   * added anywhere.
   */
  public static RefundLogisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefundLogisticsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left out of the inflater call, because inflate would then return the parent
    // instead of the new root. The parent still shapes the root's layout params, and addView
    // attaches afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_refund_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefundLogisticsBinding bind(View view) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The order of the lookups decides what gets reported. For example, if logistics_com_edit and
    // remark_edit are both missing, the exception names logistics_com_edit and remark_edit is
    // never searched.
    missingId: {
      id = R.id.iv_logistics_com;
      ImageView ivLogisticsCom = view.findViewById(id);
      if (ivLogisticsCom == null) {
        break missingId;
      }

      id = R.id.iv_logistics_com_select_rl;
      RelativeLayout ivLogisticsComSelectRl = view.findViewById(id);
      if (ivLogisticsComSelectRl == null) {
        break missingId;
      }

      id = R.id.iv_logistics_com_text;
      TextView ivLogisticsComText = view.findViewById(id);
      if (ivLogisticsComText == null) {
        break missingId;
      }

      id = R.id.logistics_com_edit;
      // findViewById is generic, so this assignment casts to ClearEditText; a view of another type
      // with this id throws ClassCastException instead of taking the break.
      ClearEditText logisticsComEdit = view.findViewById(id);
      if (logisticsComEdit == null) {
        break missingId;
      }

      id = R.id.logistics_comName_arrow_img;
      ImageView logisticsComNameArrowImg = view.findViewById(id);
      if (logisticsComNameArrowImg == null) {
        break missingId;
      }

      id = R.id.logistics_comName_select_rl;
      RelativeLayout logisticsComNameSelectRl = view.findViewById(id);
      if (logisticsComNameSelectRl == null) {
        break missingId;
      }

      id = R.id.logistics_comName_text;
      TextView logisticsComNameText = view.findViewById(id);
      if (logisticsComNameText == null) {
        break missingId;
      }

      id = R.id.logistics_comName_tv;
      TextView logisticsComNameTv = view.findViewById(id);
      if (logisticsComNameTv == null) {
        break missingId;
      }

      // A match is any view with this id at or below the root, so ids repeated elsewhere in the
      // tree return whichever findViewById finds first.
      id = R.id.rcvImg;
      RecyclerView rcvImg = view.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_phone_edit;
      ClearEditText refundPhoneEdit = view.findViewById(id);
      if (refundPhoneEdit == null) {
        break missingId;
      }

      id = R.id.refund_phone_text;
      TextView refundPhoneText = view.findViewById(id);
      if (refundPhoneText == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      ClearEditText remarkEdit = view.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = view.findViewById(id);
      if (remarkText == null) {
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

      id = R.id.voucher_text;
      TextView voucherText = view.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without an id check, so a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new RefundLogisticsBinding((LinearLayout) view, ivLogisticsCom,
          ivLogisticsComSelectRl, ivLogisticsComText, logisticsComEdit, logisticsComNameArrowImg,
          logisticsComNameSelectRl, logisticsComNameText, logisticsComNameTv, rcvImg, recyclerView,
          refundPhoneEdit, refundPhoneText, remarkEdit, remarkText, rlVoucher, submitBtn, tv,
          voucherText);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName turns
    // into a readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
