/*
 * Binds the activity_payment_new_ui layout, whose root is a RelativeLayout, to its code images, a
 * tab strip, a paging view and an image row. As in the other bindings, inflate produces the tree
 * and bind resolves each id in turn, throwing for the first one not found. One difference: the
 * containerLayout field is not looked up by id but is the root view itself, so it and getRoot
 * return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.smarttab.SmartTabLayout;
import com.sk.weichat.view.CustomScrollViewPager;

public final class PaymentNewUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectionCode;

  @NonNull
  public final LinearLayout llVpIv;

  @NonNull
  public final SmartTabLayout mucSmartTabLayoutRedpacket;

  @NonNull
  public final CustomScrollViewPager mucViewPagerRedpacket;

  @NonNull
  public final ImageView paymentCode;

  /**
   * Holds the same reference as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView sweepCode;

  private PaymentNewUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collectionCode,
      @NonNull LinearLayout llVpIv, @NonNull SmartTabLayout mucSmartTabLayoutRedpacket,
      @NonNull CustomScrollViewPager mucViewPagerRedpacket, @NonNull ImageView paymentCode,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView sweepCode) {
    this.rootView = rootView;
    this.collectionCode = collectionCode;
    this.llVpIv = llVpIv;
    this.mucSmartTabLayoutRedpacket = mucSmartTabLayoutRedpacket;
    this.mucViewPagerRedpacket = mucViewPagerRedpacket;
    this.paymentCode = paymentCode;
    this.containerLayout = containerLayout;
    this.sweepCode = sweepCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the new root rather than the parent, which bind needs as its
    // search base.
    View root = inflater.inflate(R.layout.activity_payment_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentNewUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.collection_code;
      ImageView collectionCode = rootView.findViewById(id);
      if (collectionCode == null) {
        break missingId;
      }

      id = R.id.ll_vp_iv;
      LinearLayout llVpIv = rootView.findViewById(id);
      if (llVpIv == null) {
        break missingId;
      }

      id = R.id.muc_smarttablayout_redpacket;
      SmartTabLayout mucSmartTabLayoutRedpacket = rootView.findViewById(id);
      if (mucSmartTabLayoutRedpacket == null) {
        break missingId;
      }

      id = R.id.muc_viewpagert_redpacket;
      CustomScrollViewPager mucViewPagerRedpacket = rootView.findViewById(id);
      if (mucViewPagerRedpacket == null) {
        break missingId;
      }

      id = R.id.payment_code;
      ImageView paymentCode = rootView.findViewById(id);
      if (paymentCode == null) {
        break missingId;
      }

      // No lookup or null check is needed, because rootView is non-null by contract, so this step
      // can never trigger the missing-id exit. The cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // Lookups resume after the root assignment and keep the id order of the fields, so
      // sweep_code is checked last.
      id = R.id.sweep_code;
      ImageView sweepCode = rootView.findViewById(id);
      if (sweepCode == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeed; the root is passed twice, once as rootView
      // and once as containerLayout.
      return new PaymentNewUiBinding((RelativeLayout) rootView, collectionCode, llVpIv,
          mucSmartTabLayoutRedpacket, mucViewPagerRedpacket, paymentCode, containerLayout,
          sweepCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
