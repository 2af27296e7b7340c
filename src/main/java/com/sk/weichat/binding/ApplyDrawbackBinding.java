/*
 * Holds typed references to the views of the activity_apply_drawback layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required view by id, wraps the view found under in with
 * TitleBarBinding.bind, and passes everything to the private constructor. The root must be a
 * SwipeRefreshLayout, and it is stored twice: as the private root and as the public swipe field.
 * If any required view is absent, bind stops at the first one and throws a NullPointerException
 * naming its id, so a partial binding is never returned.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ApplyDrawbackBinding implements ViewBinding {
  /**
   * Same object as swipe; reached from outside only through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EditText etCause;

  /**
   * Not a plain view: bind builds this by passing the view found under R.id.in to
   * TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding in;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llCause;

  @NonNull
  public final RelativeLayout llPackPrice;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ImageView nameArrowImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retailAmtTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlShopName;

  @NonNull
  public final TextView salesAmtTv;

  /**
   * Never looked up by id. bind casts the root itself into this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView totalAmtTv;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCauseHint;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvServiceAmt;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null here.
   */
  private ApplyDrawbackBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EditText etCause,
      @NonNull TitleBarBinding in, @NonNull RelativeLayout ll1, @NonNull LinearLayout llCause,
      @NonNull RelativeLayout llPackPrice, @NonNull LinearLayout llShop,
      @NonNull ImageView nameArrowImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView retailAmtTv, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlShopName, @NonNull TextView salesAmtTv,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView totalAmtTv, @NonNull TextView tvCause,
      @NonNull TextView tvCauseHint, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvGoOrder, @NonNull TextView tvPackPrice, @NonNull TextView tvServiceAmt,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.etCause = etCause;
    this.in = in;
    this.ll1 = ll1;
    this.llCause = llCause;
    this.llPackPrice = llPackPrice;
    this.llShop = llShop;
    this.nameArrowImg = nameArrowImg;
    this.recyclerView = recyclerView;
    this.retailAmtTv = retailAmtTv;
    this.rlBottom = rlBottom;
    this.rlShopName = rlShopName;
    this.salesAmtTv = salesAmtTv;
    this.swipe = swipe;
    this.totalAmtTv = totalAmtTv;
    this.tvCause = tvCause;
    this.tvCauseHint = tvCauseHint;
    this.tvCouponMoney = tvCouponMoney;
    this.tvGoOrder = tvGoOrder;
    this.tvPackPrice = tvPackPrice;
    this.tvServiceAmt = tvServiceAmt;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyDrawbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead. A non-null
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_drawback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDrawbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw below. The block can only end by
    // returning, so reaching the throw always means some view was missing.
    missingId: {
      id = R.id.et_cause;
      EditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.in;
      View in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }
      // The constructor receives the result of TitleBarBinding.bind, not the raw view. That call
      // runs before any of the later lookups.
      TitleBarBinding binding_in = TitleBarBinding.bind(in);

      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_cause;
      LinearLayout llCause = rootView.findViewById(id);
      if (llCause == null) {
        break missingId;
      }

      id = R.id.ll_packPrice;
      RelativeLayout llPackPrice = rootView.findViewById(id);
      if (llPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retailAmt_tv;
      TextView retailAmtTv = rootView.findViewById(id);
      if (retailAmtTv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_shopName;
      RelativeLayout rlShopName = rootView.findViewById(id);
      if (rlShopName == null) {
        break missingId;
      }

      id = R.id.salesAmt_tv;
      TextView salesAmtTv = rootView.findViewById(id);
      if (salesAmtTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SwipeRefreshLayout. That
      // happens before totalAmt_tv and the lookups after it run.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.totalAmt_tv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_cause_hint;
      TextView tvCauseHint = rootView.findViewById(id);
      if (tvCauseHint == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView tvGoOrder = rootView.findViewById(id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tv_packPrice;
      TextView tvPackPrice = rootView.findViewById(id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.tv_serviceAmt;
      TextView tvServiceAmt = rootView.findViewById(id);
      if (tvServiceAmt == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in swipe.
      return new ApplyDrawbackBinding((SwipeRefreshLayout) rootView, etCause, binding_in, ll1,
          llCause, llPackPrice, llShop, nameArrowImg, recyclerView, retailAmtTv, rlBottom,
          rlShopName, salesAmtTv, swipe, totalAmtTv, tvCause, tvCauseHint, tvCouponMoney, tvGoOrder,
          tvPackPrice, tvServiceAmt, tvStoreName);
    }
    // Reached only through a break, with id still holding the entry that failed. For example, if
    // et_cause is found but in is not, id is R.id.in. The message then ends with that entry's full
    // resource name, in the form package:id/in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
