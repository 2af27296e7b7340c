/*
 * Binds the activity_wx_pay_blance layout to thirteen typed fields under a LinearLayout root.
 * These are several LinearLayout sections, title images and text, a CountNumberView, a
 * ToggleButton and TextViews. inflate builds the view tree and passes it to bind, which searches
 * the thirteen ids in a fixed order from chongzhi to tv_title_center. bind either returns a
 * binding holding every view or throws naming the first absent id, and it also accepts a view
 * inflated elsewhere as long as its root is a LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.CountNumberView;

public final class WxPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from chongzhi; field names differ from ids throughout this class, so map each field by
   * the id its lookup in bind uses.
   */
  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final LinearLayout lookLayout;

  /**
   * Typed as the custom CountNumberView, so the myblance view must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CountNumberView balanceView;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView scanRechargeText;

  @NonNull
  public final TextView scanWithdrawText;

  /**
   * A ToggleButton bound from tbEye; its checked state lives in the view itself, not in this
   * binding.
   */
  @NonNull
  public final ToggleButton eyeToggle;

  @NonNull
  public final TextView payPasswordText;

  @NonNull
  public final TextView titleCenterText;

  private WxPayBalanceBinding(@NonNull LinearLayout root, @NonNull LinearLayout rechargeLayout,
      @NonNull ImageView titleLeftImage, @NonNull ImageView titleRightImage,
      @NonNull LinearLayout billLayout, @NonNull LinearLayout lookLayout,
      @NonNull CountNumberView balanceView, @NonNull LinearLayout withdrawLayout,
      @NonNull RelativeLayout headLayout, @NonNull TextView scanRechargeText,
      @NonNull TextView scanWithdrawText, @NonNull ToggleButton eyeToggle,
      @NonNull TextView payPasswordText, @NonNull TextView titleCenterText) {
    this.root = root;
    this.rechargeLayout = rechargeLayout;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.billLayout = billLayout;
    this.lookLayout = lookLayout;
    this.balanceView = balanceView;
    this.withdrawLayout = withdrawLayout;
    this.headLayout = headLayout;
    this.scanRechargeText = scanRechargeText;
    this.scanWithdrawText = scanWithdrawText;
    this.eyeToggle = eyeToggle;
    this.payPasswordText = payPasswordText;
    this.titleCenterText = titleCenterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WxPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the method gets the layout root back; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wx_pay_blance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Trace: if every id through quxian is found but rl_head is absent, id holds R.id.rl_head at
    // the break and scan_recharge through tv_title_center are skipped.
    missingId: {
      id = R.id.chongzhi;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView titleLeftImage = rootView.findViewById(id);
      if (titleLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView titleRightImage = rootView.findViewById(id);
      if (titleRightImage == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout billLayout = rootView.findViewById(id);
      if (billLayout == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout lookLayout = rootView.findViewById(id);
      if (lookLayout == null) {
        break missingId;
      }

      id = R.id.myblance;
      CountNumberView balanceView = rootView.findViewById(id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.quxian;
      LinearLayout withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.scan_recharge;
      TextView scanRechargeText = rootView.findViewById(id);
      if (scanRechargeText == null) {
        break missingId;
      }

      id = R.id.scan_withdraw;
      TextView scanWithdrawText = rootView.findViewById(id);
      if (scanWithdrawText == null) {
        break missingId;
      }

      id = R.id.tbEye;
      ToggleButton eyeToggle = rootView.findViewById(id);
      if (eyeToggle == null) {
        break missingId;
      }

      id = R.id.tvPayPassword;
      TextView payPasswordText = rootView.findViewById(id);
      if (payPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once all thirteen lookups have passed, so a
      // wrong root type surfaces here rather than as a missing-view error.
      return new WxPayBalanceBinding((LinearLayout) rootView, rechargeLayout, titleLeftImage,
          titleRightImage, billLayout, lookLayout, balanceView, withdrawLayout, headLayout,
          scanRechargeText, scanWithdrawText, eyeToggle, payPasswordText, titleCenterText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
