/*
 * Binds the activity_transfer_money_detail layout, whose root is a RelativeLayout, to ten typed
 * fields: two images, a LinearLayout, a button and six text views. Both inflate overloads create
 * the view tree and then pass its root to bind. bind can also be called alone on a tree that is
 * already inflated. bind fetches the ids one after another and either builds the binding or throws
 * NullPointerException naming the first id it could not find. A new tree needs a new binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TransferMoneyDetailBinding implements ViewBinding {
  /**
   * Exposed both as a plain View through getRoot and as a RelativeLayout through getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout tsCupLayout;

  @NonNull
  public final TextView tsMoney;

  @NonNull
  public final ImageView tsStatusImage;

  @NonNull
  public final Button tsSureButton;

  @NonNull
  public final TextView tsTime1;

  @NonNull
  public final TextView tsTime2;

  @NonNull
  public final TextView tsTip1;

  @NonNull
  public final TextView tsTip2;

  @NonNull
  public final TextView tsTip3;

  /**
   * Only bind calls this, after checking each view it passes for null.
   */
  private TransferMoneyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout tsCupLayout, @NonNull TextView tsMoney,
      @NonNull ImageView tsStatusImage, @NonNull Button tsSureButton, @NonNull TextView tsTime1,
      @NonNull TextView tsTime2, @NonNull TextView tsTip1, @NonNull TextView tsTip2,
      @NonNull TextView tsTip3) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tsCupLayout = tsCupLayout;
    this.tsMoney = tsMoney;
    this.tsStatusImage = tsStatusImage;
    this.tsSureButton = tsSureButton;
    this.tsTime1 = tsTime1;
    this.tsTime2 = tsTime2;
    this.tsTip1 = tsTip1;
    this.tsTip2 = tsTip2;
    this.tsTip3 = tsTip3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller decides
   * where the returned root goes.
   */
  @NonNull
  public static TransferMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the new root; attaching, if
   * requested, is done afterwards with addView, which needs parent to be non-null.
   */
  @NonNull
  public static TransferMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and the first null stops the scan: if ts_money and
   * ts_tip3_tv were both absent, the exception would name ts_money. findViewById also matches
   * rootView's own id, and the first match found in the tree wins when an id repeats.
   */
  @NonNull
  public static TransferMoneyDetailBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    // Reaching the end of this block is impossible without a return; every break goes to the
    // resource-name lookup and throw below.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ts_cup_ll;
      LinearLayout tsCupLayout = rootView.findViewById(id);
      if (tsCupLayout == null) {
        break missingId;
      }

      id = R.id.ts_money;
      TextView tsMoney = rootView.findViewById(id);
      if (tsMoney == null) {
        break missingId;
      }

      id = R.id.ts_status_iv;
      ImageView tsStatusImage = rootView.findViewById(id);
      if (tsStatusImage == null) {
        break missingId;
      }

      id = R.id.ts_sure_btn;
      Button tsSureButton = rootView.findViewById(id);
      if (tsSureButton == null) {
        break missingId;
      }

      id = R.id.ts_time1_tv;
      TextView tsTime1 = rootView.findViewById(id);
      if (tsTime1 == null) {
        break missingId;
      }

      id = R.id.ts_time2_tv;
      TextView tsTime2 = rootView.findViewById(id);
      if (tsTime2 == null) {
        break missingId;
      }

      id = R.id.ts_tip1_tv;
      TextView tsTip1 = rootView.findViewById(id);
      if (tsTip1 == null) {
        break missingId;
      }

      id = R.id.ts_tip2_tv;
      TextView tsTip2 = rootView.findViewById(id);
      if (tsTip2 == null) {
        break missingId;
      }

      id = R.id.ts_tip3_tv;
      TextView tsTip3 = rootView.findViewById(id);
      if (tsTip3 == null) {
        break missingId;
      }

      // Casting here demands a RelativeLayout root; a layout with another root type throws
      // ClassCastException.
      return new TransferMoneyDetailBinding((RelativeLayout) rootView, ivTitleLeft, tsCupLayout,
          tsMoney, tsStatusImage, tsSureButton, tsTime1, tsTime2, tsTip1, tsTip2, tsTip3);
    }
    // The message uses the full resource name of the failed id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
