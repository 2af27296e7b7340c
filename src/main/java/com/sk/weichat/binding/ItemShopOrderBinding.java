/*
 * Binds the item_shop_order layout: a RelativeLayout root with three buttons, two icons, a
 * RoundImageView logo, a store row, a RecyclerView and five text views, all required. inflate
 * builds the tree and hands it to bind, which looks the views up in a fixed order and throws on
 * the first missing one. The binding only holds the references; it sets no text, listeners or
 * adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RoundImageView storeLogo;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final ImageView nameArrowImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView orderDescText;

  @NonNull
  public final TextView orderInfoText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView storeNameText;

  /**
   * The constructor is private, so a binding exists only once all thirteen views have been
   * resolved.
   */
  private ItemShopOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull ImageView moreImage,
      @NonNull RoundImageView storeLogo, @NonNull LinearLayout storeLayout,
      @NonNull ImageView nameArrowImage, @NonNull RecyclerView itemList,
      @NonNull TextView totalAmountText, @NonNull TextView orderDescText,
      @NonNull TextView orderInfoText, @NonNull TextView orderTimeText,
      @NonNull TextView storeNameText) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.moreImage = moreImage;
    this.storeLogo = storeLogo;
    this.storeLayout = storeLayout;
    this.nameArrowImage = nameArrowImage;
    this.itemList = itemList;
    this.totalAmountText = totalAmountText;
    this.orderDescText = orderDescText;
    this.orderInfoText = orderInfoText;
    this.orderTimeText = orderTimeText;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced off; if attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for errors: if iv_storeLogo is missing, btn1, btn2, btn3 and iv_more are
    // found first, id stops at R.id.iv_storeLogo, and later ids are never checked.
    missingId: {
      id = R.id.btn1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_storeLogo;
      // The implicit generic cast means a view with this id that is not a RoundImageView throws
      // ClassCastException here.
      RoundImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout storeLayout = rootView.findViewById(id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImage = rootView.findViewById(id);
      if (nameArrowImage == null) {
        break missingId;
      }

      id = R.id.rv_item;
      // Only the reference is taken; whatever fills the list must set its adapter and layout
      // manager.
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.totalAmt_tv;
      TextView totalAmountText = rootView.findViewById(id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tv_orderDesc;
      TextView orderDescText = rootView.findViewById(id);
      if (orderDescText == null) {
        break missingId;
      }

      id = R.id.tv_orderInfo;
      TextView orderInfoText = rootView.findViewById(id);
      if (orderInfoText == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeNameText = rootView.findViewById(id);
      if (storeNameText == null) {
        break missingId;
      }

      // This root must be a RelativeLayout, unlike the LinearLayout roots of the other item
      // bindings.
      return new ItemShopOrderBinding((RelativeLayout) rootView, button1, button2, button3,
          moreImage, storeLogo, storeLayout, nameArrowImage, itemList, totalAmountText,
          orderDescText, orderInfoText, orderTimeText, storeNameText);
    }
    // The thrown message is the fixed prefix followed by the resource name of the one id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
