/*
 * Gives typed access to seven child views of the activity_coupon_cash layout under a LinearLayout
 * root. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * view by ID in a fixed order and stops at the first one it cannot find. It creates an instance
 * only when every lookup succeeds, so each public field of a returned binding is non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and only after
 * all seven views were found.
 */
public final class CouponCashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final TextView tvNewOrderTote;

  private CouponCashBinding(@NonNull LinearLayout rootView, @NonNull SkinImageView ivTitleLeft,
      @NonNull FrameLayout mainContent, @NonNull RadioGroup mainRg,
      @NonNull MergerStatus mergerStatus, @NonNull RadioButton rbTab1,
      @NonNull RadioButton rbTab2, @NonNull TextView tvNewOrderTote) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.mainContent = mainContent;
    this.mainRg = mainRg;
    this.mergerStatus = mergerStatus;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.tvNewOrderTote = tvNewOrderTote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false even when a parent is given lets the parent supply layout params
    // while inflate still returns the layout's own root. With true, inflate would return the
    // parent and bind would search the wrong view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_coupon_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found. For example, if main_rg is absent, id holds R.id.main_rg and the four later
    // lookups never run.
    missingId: {
      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_rg;
      RadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.rb_tab_1;
      RadioButton rbTab1 = rootView.findViewById(id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = rootView.findViewById(id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.tv_newOrder_tote;
      TextView tvNewOrderTote = rootView.findViewById(id);
      if (tvNewOrderTote == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new CouponCashBinding((LinearLayout) rootView, ivTitleLeft, mainContent, mainRg,
          mergerStatus, rbTab1, rbTab2, tvNewOrderTote);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:id/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
