/*
 * Gives typed access to the views of the activity_shop_refund_refuse layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required view in a fixed
 * order and throws with the name of the first missing id. If all are found, it passes them to the
 * private constructor.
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

public final class RefundRefuseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ClearEditText refundExplainEdit;

  public final TextView refundExplainText;

  public final ImageView refundReasonArrowImg;

  public final RelativeLayout refundReasonSelectRl;

  public final TextView refundReasonText;

  public final TextView refundReasonTv;

  public final Button submitBtn;

  /**
   * Reached only from bind, so every argument is non-null; each is stored as given in its final
   * field.
   */
  private RefundRefuseBinding(LinearLayout rootView, RecyclerView recyclerView,
      ClearEditText refundExplainEdit, TextView refundExplainText,
      ImageView refundReasonArrowImg, RelativeLayout refundReasonSelectRl,
      TextView refundReasonText, TextView refundReasonTv, Button submitBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refundExplainEdit = refundExplainEdit;
    this.refundExplainText = refundExplainText;
    this.refundReasonArrowImg = refundReasonArrowImg;
    this.refundReasonSelectRl = refundReasonSelectRl;
    this.refundReasonText = refundReasonText;
    this.refundReasonTv = refundReasonTv;
    this.submitBtn = submitBtn;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Uses no parent and does not attach, leaving the root for the caller to place.
   */
  public static RefundRefuseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefundRefuseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the new root, not the parent, reaches bind. A given parent
    // only supplies layout params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_refund_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefundRefuseBinding bind(View view) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups stop at the first null. For example, if refund_reason_tv and submit_btn are both
    // missing, the message names refund_reason_tv only.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_explain_edit;
      // The generic findViewById result is cast to ClearEditText here, so a view of another type
      // with this id throws ClassCastException.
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

      id = R.id.submit_btn;
      Button submitBtn = view.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root that is not a LinearLayout throws
      // ClassCastException here, only after every lookup succeeded.
      return new RefundRefuseBinding((LinearLayout) view, recyclerView, refundExplainEdit,
          refundExplainText, refundReasonArrowImg, refundReasonSelectRl, refundReasonText,
          refundReasonTv, submitBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
