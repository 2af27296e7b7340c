/*
 * Binds popupwindow_goods_rule, a LinearLayout root whose children include add and minus controls,
 * a quantity text, a close image, a logo, price and name texts, three RecyclerViews and buy and
 * add-to-cart texts. Both inflate overloads end in bind, which resolves twenty-one child ids one
 * after another into locals and passes them, with the root, to the private constructor. The first
 * id that cannot be found stops the lookups, and its resource name is thrown in a
 * NullPointerException, so a returned binding has every field non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewLine;

public final class GoodsRulePopupWindowBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the public container field refers to the same
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final RelativeLayout goodsAddRelative;

  public final RelativeLayout goodsImgRelative;

  public final RelativeLayout goodsMinusRelative;

  public final LinearLayout goodsMsgLinear;

  public final TextView goodsNumText;

  public final ImageView closeImage;

  public final RoundImageView logoImage;

  public final LinearLayout buyShopLayout;

  public final LinearLayout quantityLayout;

  public final TextViewLine marketPriceText;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final RecyclerView attributeRecyclerView;

  public final RecyclerView burdeningRecyclerView;

  public final TextView addToCartText;

  public final TextView buyText;

  public final TextView itemNameText;

  public final TextView moneyText;

  public final TextView outOfStockText;

  public final TextView quantityText;

  public final TextView specsText;

  public final TextView startingPurchaseText;

  /**
   * Parameters arrive in the order bind collects them. Many share a type, so swapping two of the
   * same type here or at the call would compile and silently bind the wrong views.
   */
  private GoodsRulePopupWindowBinding(LinearLayout rootView, RelativeLayout goodsAddRelative,
      RelativeLayout goodsImgRelative, RelativeLayout goodsMinusRelative,
      LinearLayout goodsMsgLinear, TextView goodsNumText, ImageView closeImage,
      RoundImageView logoImage, LinearLayout buyShopLayout, LinearLayout quantityLayout,
      TextViewLine marketPriceText, LinearLayout container, RecyclerView recyclerView,
      RecyclerView attributeRecyclerView, RecyclerView burdeningRecyclerView,
      TextView addToCartText, TextView buyText, TextView itemNameText, TextView moneyText,
      TextView outOfStockText, TextView quantityText, TextView specsText,
      TextView startingPurchaseText) {
    this.rootView = rootView;
    this.goodsAddRelative = goodsAddRelative;
    this.goodsImgRelative = goodsImgRelative;
    this.goodsMinusRelative = goodsMinusRelative;
    this.goodsMsgLinear = goodsMsgLinear;
    this.goodsNumText = goodsNumText;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.buyShopLayout = buyShopLayout;
    this.quantityLayout = quantityLayout;
    this.marketPriceText = marketPriceText;
    this.container = container;
    this.recyclerView = recyclerView;
    this.attributeRecyclerView = attributeRecyclerView;
    this.burdeningRecyclerView = burdeningRecyclerView;
    this.addToCartText = addToCartText;
    this.buyText = buyText;
    this.itemNameText = itemNameText;
    this.moneyText = moneyText;
    this.outOfStockText = outOfStockText;
    this.quantityText = quantityText;
    this.specsText = specsText;
    this.startingPurchaseText = startingPurchaseText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoodsRulePopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root. When attachToParent is true it is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  public static GoodsRulePopupWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_goods_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsRulePopupWindowBinding bind(View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // Lookups run in this order; if several ids are absent, only the first one reached is
      // reported.
      id = R.id.goodsRule_addRelative;
      RelativeLayout goodsAddRelative = rootView.findViewById(id);
      if (goodsAddRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_imgId;
      RelativeLayout goodsImgRelative = rootView.findViewById(id);
      if (goodsImgRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_minusRelative;
      RelativeLayout goodsMinusRelative = rootView.findViewById(id);
      if (goodsMinusRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_msgLinear;
      LinearLayout goodsMsgLinear = rootView.findViewById(id);
      if (goodsMsgLinear == null) {
        break missingId;
      }

      id = R.id.goodsRule_numTv;
      TextView goodsNumText = rootView.findViewById(id);
      if (goodsNumText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_buyShop;
      LinearLayout buyShopLayout = rootView.findViewById(id);
      if (buyShopLayout == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout quantityLayout = rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.marketPrice_tv;
      // Typed as TextViewLine, so the view with id marketPrice_tv must be that class or a subclass
      // for the generic findViewById cast to succeed.
      TextViewLine marketPriceText = rootView.findViewById(id);
      if (marketPriceText == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the first ten children were found; if one of those is
      // missing, the NullPointerException comes first.
      LinearLayout container = (LinearLayout) rootView;

      // findViewById returns the first view it meets with this id in the tree below the root, so
      // the id must single out the intended list within this layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_attribute;
      RecyclerView attributeRecyclerView = rootView.findViewById(id);
      if (attributeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_burdening;
      RecyclerView burdeningRecyclerView = rootView.findViewById(id);
      if (burdeningRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_AddShoppingCart;
      TextView addToCartText = rootView.findViewById(id);
      if (addToCartText == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_oos;
      TextView outOfStockText = rootView.findViewById(id);
      if (outOfStockText == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView specsText = rootView.findViewById(id);
      if (specsText == null) {
        break missingId;
      }

      id = R.id.tv_starting_purchase;
      TextView startingPurchaseText = rootView.findViewById(id);
      if (startingPurchaseText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; container carries the same reference, so
      // both fields point at one view.
      return new GoodsRulePopupWindowBinding((LinearLayout) rootView, goodsAddRelative,
          goodsImgRelative, goodsMinusRelative, goodsMsgLinear, goodsNumText, closeImage, logoImage,
          buyShopLayout, quantityLayout, marketPriceText, container, recyclerView,
          attributeRecyclerView, burdeningRecyclerView, addToCartText, buyText, itemNameText,
          moneyText, outOfStockText, quantityText, specsText, startingPurchaseText);
    }
    // Reached only through a break, so id holds the last value assigned before the failed lookup.
    // For example, it is R.id.iv_close if the five lookups before it succeeded but iv_close was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
