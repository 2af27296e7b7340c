/*
 * Binds the activity_shop_setting_tradetype layout: a logo row, two trade-type selector rows with
 * labels and arrows, an editable second field, a tips area and a submit button, sixteen child
 * views in all. inflate produces the tree and calls bind, which resolves each id under the root in
 * a fixed order. bind throws NullPointerException naming the first absent id, and otherwise passes
 * the views to the private constructor in that same order. The class keeps no state beyond these
 * final references.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopSettingTradetypeBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ImageView storeLogoImage;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RelativeLayout nameModifyLayout;

  @NonNull
  public final ImageView logoArrowImage;

  /**
   * Typed as LinearLayout, so the view under shopsetting_logo_select_rl must be a LinearLayout or
   * a subclass for bind's cast to pass.
   */
  @NonNull
  public final LinearLayout logoSelectLayout;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView tradeTypeArrowImage;

  @NonNull
  public final ImageView tradeTypeSecondArrowImage;

  /**
   * A ClearEditText from com.sk.weichat.view; bind requires the view under trade_type_second_edit
   * to be one.
   */
  @NonNull
  public final ClearEditText tradeTypeSecondEdit;

  /**
   * Resolved from trade_type_second_second_select_rl, so that exact id must exist in the layout.
   */
  @NonNull
  public final RelativeLayout tradeTypeSecondSelectLayout;

  @NonNull
  public final TextView tradeTypeSecondText;

  @NonNull
  public final TextView tradeTypeSecondTv;

  @NonNull
  public final RelativeLayout tradeTypeSelectLayout;

  @NonNull
  public final TextView tradeTypeText;

  @NonNull
  public final TextView tradeTypeTv;

  /**
   * There are four ImageView, five TextView, three RelativeLayout and two LinearLayout parameters,
   * so a swapped pair of the same type still compiles. bind's argument list must therefore follow
   * this order exactly.
   */
  private ShopSettingTradetypeBinding(@NonNull MyLinearLayout rootView,
      @NonNull ImageView storeLogoImage, @NonNull LinearLayout tipsLayout,
      @NonNull RelativeLayout nameModifyLayout, @NonNull ImageView logoArrowImage,
      @NonNull LinearLayout logoSelectLayout, @NonNull TextView logoText,
      @NonNull Button submitButton, @NonNull ImageView tradeTypeArrowImage,
      @NonNull ImageView tradeTypeSecondArrowImage, @NonNull ClearEditText tradeTypeSecondEdit,
      @NonNull RelativeLayout tradeTypeSecondSelectLayout, @NonNull TextView tradeTypeSecondText,
      @NonNull TextView tradeTypeSecondTv, @NonNull RelativeLayout tradeTypeSelectLayout,
      @NonNull TextView tradeTypeText, @NonNull TextView tradeTypeTv) {
    this.rootView = rootView;
    this.storeLogoImage = storeLogoImage;
    this.tipsLayout = tipsLayout;
    this.nameModifyLayout = nameModifyLayout;
    this.logoArrowImage = logoArrowImage;
    this.logoSelectLayout = logoSelectLayout;
    this.logoText = logoText;
    this.submitButton = submitButton;
    this.tradeTypeArrowImage = tradeTypeArrowImage;
    this.tradeTypeSecondArrowImage = tradeTypeSecondArrowImage;
    this.tradeTypeSecondEdit = tradeTypeSecondEdit;
    this.tradeTypeSecondSelectLayout = tradeTypeSecondSelectLayout;
    this.tradeTypeSecondText = tradeTypeSecondText;
    this.tradeTypeSecondTv = tradeTypeSecondTv;
    this.tradeTypeSelectLayout = tradeTypeSelectLayout;
    this.tradeTypeText = tradeTypeText;
    this.tradeTypeTv = tradeTypeTv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSettingTradetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends LayoutParams during inflation. attachToParent true with a null parent
   * fails in addView.
   */
  @NonNull
  public static ShopSettingTradetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_tradetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen checks run from iv_storeLogo to trade_type_tv. For example, with trade_type_select_rl
   * and trade_type_tv both absent, the message names trade_type_select_rl, because it is checked
   * earlier.
   */
  @NonNull
  public static ShopSettingTradetypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_storeLogo;
      ImageView storeLogoImage = (ImageView) rootView.findViewById(id);
      if (storeLogoImage == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tipsLayout = (LinearLayout) rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.rl_name_modify;
      RelativeLayout nameModifyLayout = (RelativeLayout) rootView.findViewById(id);
      if (nameModifyLayout == null) {
        break missingId;
      }

      id = R.id.shopsetting_logo_arrow_img;
      ImageView logoArrowImage = (ImageView) rootView.findViewById(id);
      if (logoArrowImage == null) {
        break missingId;
      }

      id = R.id.shopsetting_logo_select_rl;
      LinearLayout logoSelectLayout = (LinearLayout) rootView.findViewById(id);
      if (logoSelectLayout == null) {
        break missingId;
      }

      id = R.id.shopsetting_logo_text;
      TextView logoText = (TextView) rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      // The name and open-time layouts use the same submit_btn id; the lookup here searches only
      // this root.
      id = R.id.submit_btn;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.trade_type_arrow_img;
      ImageView tradeTypeArrowImage = (ImageView) rootView.findViewById(id);
      if (tradeTypeArrowImage == null) {
        break missingId;
      }

      id = R.id.trade_type_second_arrow_img;
      ImageView tradeTypeSecondArrowImage = (ImageView) rootView.findViewById(id);
      if (tradeTypeSecondArrowImage == null) {
        break missingId;
      }

      id = R.id.trade_type_second_edit;
      ClearEditText tradeTypeSecondEdit = (ClearEditText) rootView.findViewById(id);
      if (tradeTypeSecondEdit == null) {
        break missingId;
      }

      id = R.id.trade_type_second_second_select_rl;
      RelativeLayout tradeTypeSecondSelectLayout = (RelativeLayout) rootView.findViewById(id);
      if (tradeTypeSecondSelectLayout == null) {
        break missingId;
      }

      id = R.id.trade_type_second_text;
      TextView tradeTypeSecondText = (TextView) rootView.findViewById(id);
      if (tradeTypeSecondText == null) {
        break missingId;
      }

      id = R.id.trade_type_second_tv;
      TextView tradeTypeSecondTv = (TextView) rootView.findViewById(id);
      if (tradeTypeSecondTv == null) {
        break missingId;
      }

      id = R.id.trade_type_select_rl;
      RelativeLayout tradeTypeSelectLayout = (RelativeLayout) rootView.findViewById(id);
      if (tradeTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.trade_type_text;
      TextView tradeTypeText = (TextView) rootView.findViewById(id);
      if (tradeTypeText == null) {
        break missingId;
      }

      id = R.id.trade_type_tv;
      TextView tradeTypeTv = (TextView) rootView.findViewById(id);
      if (tradeTypeTv == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. For example, swapping tradeTypeText and
      // tradeTypeTv here would leave each field pointing at the other label without any error.
      return new ShopSettingTradetypeBinding((MyLinearLayout) rootView, storeLogoImage, tipsLayout,
          nameModifyLayout, logoArrowImage, logoSelectLayout, logoText, submitButton,
          tradeTypeArrowImage, tradeTypeSecondArrowImage, tradeTypeSecondEdit,
          tradeTypeSecondSelectLayout, tradeTypeSecondText, tradeTypeSecondTv, tradeTypeSelectLayout,
          tradeTypeText, tradeTypeTv);
    }
    // The message carries the full resource name, e.g. ending in id/trade_type_second_edit when
    // the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
