/*
 * Exposes the views of the item_shop_specs_sku layout as 21 public fields under a LinearLayout
 * root: ClearEditText inputs, TextView labels, ImageViews, a SwitchButton, two RelativeLayouts, an
 * inner LinearLayout and a plain View. inflate builds the tree from the layout and hands it to
 * bind. bind checks every id in a fixed order and passes the found views to the private
 * constructor. Either all fields are set or bind throws before an object exists, so callers can
 * use any field without a null check.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class ShopSpecsSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etMarketPrice;

  @NonNull
  public final ClearEditText etNumber;

  @NonNull
  public final ClearEditText etPackPrice;

  @NonNull
  public final ClearEditText etPrice;

  @NonNull
  public final TextView fansPriceHintTv;

  @NonNull
  public final ImageView fansPriceIv;

  @NonNull
  public final TextView fansPriceText;

  @NonNull
  public final ClearEditText itemCodeEdit;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final ImageView ivMakeItemCode;

  /**
   * Looked up under R.id.ll, not under an id matching this field's name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Looked up under R.id.mSbAvailable. The view there must be a SwitchButton or a subclass of it.
   */
  @NonNull
  public final SwitchButton availableSwitch;

  @NonNull
  public final RelativeLayout rlFansPrice;

  @NonNull
  public final RelativeLayout rlSelectShop;

  @NonNull
  public final TextView selectShopHintTv;

  @NonNull
  public final ImageView selectShopIv;

  @NonNull
  public final TextView selectShopText;

  @NonNull
  public final TextView tvKuName;

  @NonNull
  public final TextView tvMakeItemCode;

  @NonNull
  public final TextView tvSpecs;

  /**
   * Typed only as View, so any view class the layout puts under view_cover will bind.
   */
  @NonNull
  public final View viewCover;

  /**
   * Many parameters share a type (five ClearEditTexts, eight TextViews). The argument order in
   * bind must match this list exactly, because a swap would still compile but put a view in the
   * wrong field.
   */
  private ShopSpecsSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etMarketPrice, @NonNull ClearEditText etNumber,
      @NonNull ClearEditText etPackPrice, @NonNull ClearEditText etPrice,
      @NonNull TextView fansPriceHintTv, @NonNull ImageView fansPriceIv,
      @NonNull TextView fansPriceText, @NonNull ClearEditText itemCodeEdit,
      @NonNull TextView itemCodeText, @NonNull ImageView ivMakeItemCode,
      @NonNull LinearLayout contentLayout, @NonNull SwitchButton availableSwitch,
      @NonNull RelativeLayout rlFansPrice, @NonNull RelativeLayout rlSelectShop,
      @NonNull TextView selectShopHintTv, @NonNull ImageView selectShopIv,
      @NonNull TextView selectShopText, @NonNull TextView tvKuName, @NonNull TextView tvMakeItemCode,
      @NonNull TextView tvSpecs, @NonNull View viewCover) {
    this.rootView = rootView;
    this.etMarketPrice = etMarketPrice;
    this.etNumber = etNumber;
    this.etPackPrice = etPackPrice;
    this.etPrice = etPrice;
    this.fansPriceHintTv = fansPriceHintTv;
    this.fansPriceIv = fansPriceIv;
    this.fansPriceText = fansPriceText;
    this.itemCodeEdit = itemCodeEdit;
    this.itemCodeText = itemCodeText;
    this.ivMakeItemCode = ivMakeItemCode;
    this.contentLayout = contentLayout;
    this.availableSwitch = availableSwitch;
    this.rlFansPrice = rlFansPrice;
    this.rlSelectShop = rlSelectShop;
    this.selectShopHintTv = selectShopHintTv;
    this.selectShopIv = selectShopIv;
    this.selectShopText = selectShopText;
    this.tvKuName = tvKuName;
    this.tvMakeItemCode = tvMakeItemCode;
    this.tvSpecs = tvSpecs;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSpecsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_* attributes are not applied until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSpecsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked to; parent only supplies LayoutParams, and the
    // add is done below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_specs_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSpecsSkuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break always leaves id on the view that was not found. For
    // example, if et_price is absent, the error names et_price and none of the 17 later ids are
    // checked.
    missingId: {
      id = R.id.et_market_price;
      // findViewById's generic return is assigned to ClearEditText. If the layout holds a
      // different class under this id, this throws ClassCastException rather than returning null.
      // The same holds for every typed lookup below.
      ClearEditText etMarketPrice = rootView.findViewById(id);
      if (etMarketPrice == null) {
        break missingId;
      }

      id = R.id.et_number;
      ClearEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_packPrice;
      ClearEditText etPackPrice = rootView.findViewById(id);
      if (etPackPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      ClearEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.fansPrice_hint_tv;
      TextView fansPriceHintTv = rootView.findViewById(id);
      if (fansPriceHintTv == null) {
        break missingId;
      }

      id = R.id.fansPrice_iv;
      ImageView fansPriceIv = rootView.findViewById(id);
      if (fansPriceIv == null) {
        break missingId;
      }

      id = R.id.fansPrice_text;
      TextView fansPriceText = rootView.findViewById(id);
      if (fansPriceText == null) {
        break missingId;
      }

      id = R.id.itemCode_edit;
      ClearEditText itemCodeEdit = rootView.findViewById(id);
      if (itemCodeEdit == null) {
        break missingId;
      }

      id = R.id.itemCode_text;
      TextView itemCodeText = rootView.findViewById(id);
      if (itemCodeText == null) {
        break missingId;
      }

      id = R.id.iv_makeItemCode;
      ImageView ivMakeItemCode = rootView.findViewById(id);
      if (ivMakeItemCode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mSbAvailable;
      SwitchButton availableSwitch = rootView.findViewById(id);
      if (availableSwitch == null) {
        break missingId;
      }

      id = R.id.rl_fansPrice;
      RelativeLayout rlFansPrice = rootView.findViewById(id);
      if (rlFansPrice == null) {
        break missingId;
      }

      id = R.id.rl_selectShop;
      RelativeLayout rlSelectShop = rootView.findViewById(id);
      if (rlSelectShop == null) {
        break missingId;
      }

      id = R.id.selectShop_hint_tv;
      TextView selectShopHintTv = rootView.findViewById(id);
      if (selectShopHintTv == null) {
        break missingId;
      }

      id = R.id.selectShop_iv;
      ImageView selectShopIv = rootView.findViewById(id);
      if (selectShopIv == null) {
        break missingId;
      }

      id = R.id.selectShop_text;
      TextView selectShopText = rootView.findViewById(id);
      if (selectShopText == null) {
        break missingId;
      }

      id = R.id.tv_kuName;
      TextView tvKuName = rootView.findViewById(id);
      if (tvKuName == null) {
        break missingId;
      }

      id = R.id.tv_makeItemCode;
      TextView tvMakeItemCode = rootView.findViewById(id);
      if (tvMakeItemCode == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ShopSpecsSkuBinding((LinearLayout) rootView, etMarketPrice, etNumber, etPackPrice,
          etPrice, fansPriceHintTv, fansPriceIv, fansPriceText, itemCodeEdit, itemCodeText,
          ivMakeItemCode, contentLayout, availableSwitch, rlFansPrice, rlSelectShop,
          selectShopHintTv, selectShopIv, selectShopText, tvKuName, tvMakeItemCode, tvSpecs,
          viewCover);
    }
    // Reached only by a break. The id becomes its full resource name so the message can be traced
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
