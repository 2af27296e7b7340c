/*
 * Binds the item_mall_item2 row, the largest layout here, with twenty-one views besides the root:
 * name, prices, stock and sales counts, a campaign tag, a countdown clock, quantity controls and
 * add buttons. Inflation feeds bind. bind resolves each child by ID in a fixed order and stops
 * with an exception at the first one absent. Unlike the other bindings, one field, rootLayout, is
 * not looked up but is the root itself, so it and getRoot return the same LinearLayout. Several
 * field names differ from their IDs, such as image from sdv and llRight from ll_rigth.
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
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewLine;

public final class ItemMallItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so in this layout the view under iv_add must be a TextView.
   * ItemMallItemBinding binds the same ID as an ImageView, which works because each binding reads
   * its own layout.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivNotAvailable;

  @NonNull
  public final ImageView ivTimes;

  /**
   * The same object as rootView, set by a direct cast in bind rather than by findViewById.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSalesCount;

  /**
   * A custom TextViewLine, filled from marketPrice_tv.
   */
  @NonNull
  public final TextViewLine marketPriceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  /**
   * A project NumberInputView found under numinputView. Its type must match exactly or bind throws
   * ClassCastException.
   */
  @NonNull
  public final NumberInputView numInputView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView salesPriceRiseTv;

  @NonNull
  public final TextView salesPriceTv;

  /**
   * Uses the project's own RoundImageView, not the makeramen RoundedImageView that other bindings
   * attach to the same sdv ID.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvCampaignTag;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvQtyNum;

  @NonNull
  public final TextView tvSalesCount;

  /**
   * A CustomDigitalClock from the util package, filled from tv_salesTime.
   */
  @NonNull
  public final CustomDigitalClock tvSalesTime;

  @NonNull
  public final TextView tvStartingSales;

  private ItemMallItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
      @NonNull TextView ivNotAvailable, @NonNull ImageView ivTimes,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llQty, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSalesCount, @NonNull TextViewLine marketPriceTv,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull NumberInputView numInputView,
      @NonNull RelativeLayout rlAdd, @NonNull TextView salesPriceRiseTv,
      @NonNull TextView salesPriceTv, @NonNull RoundImageView image, @NonNull TextView tvCampaignTag,
      @NonNull TextView tvLimit, @NonNull TextView tvQtyNum, @NonNull TextView tvSalesCount,
      @NonNull CustomDigitalClock tvSalesTime, @NonNull TextView tvStartingSales) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivNotAvailable = ivNotAvailable;
    this.ivTimes = ivTimes;
    this.rootLayout = rootLayout;
    this.llQty = llQty;
    this.llRight = llRight;
    this.llSalesCount = llSalesCount;
    this.marketPriceTv = marketPriceTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.numInputView = numInputView;
    this.rlAdd = rlAdd;
    this.salesPriceRiseTv = salesPriceRiseTv;
    this.salesPriceTv = salesPriceTv;
    this.image = image;
    this.tvCampaignTag = tvCampaignTag;
    this.tvLimit = tvLimit;
    this.tvQtyNum = tvQtyNum;
    this.tvSalesCount = tvSalesCount;
    this.tvSalesTime = tvSalesTime;
    this.tvStartingSales = tvStartingSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes layout parameters. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallItem2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Twenty lookups plus one cast, in field order. A layout lacking iv_times and tv_limit reports
    // iv_times, since the block is left at the first null.
    missingId: {
      id = R.id.iv_add;
      TextView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_notAvailable;
      TextView ivNotAvailable = rootView.findViewById(id);
      if (ivNotAvailable == null) {
        break missingId;
      }

      id = R.id.iv_times;
      ImageView ivTimes = rootView.findViewById(id);
      if (ivTimes == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence, not at construction. A non-LinearLayout root
      // therefore throws ClassCastException before ll_qty and later IDs are checked, while a
      // missing iv_add, iv_notAvailable or iv_times is still reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_qty;
      LinearLayout llQty = rootView.findViewById(id);
      if (llQty == null) {
        break missingId;
      }

      // The ID ll_rigth fills the field llRight, and the ID spelling must stay as it is to match
      // the layout.
      id = R.id.ll_rigth;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_salesCount;
      LinearLayout llSalesCount = rootView.findViewById(id);
      if (llSalesCount == null) {
        break missingId;
      }

      id = R.id.marketPrice_tv;
      TextViewLine marketPriceTv = rootView.findViewById(id);
      if (marketPriceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.numinputView;
      NumberInputView numInputView = rootView.findViewById(id);
      if (numInputView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.salesPriceRise_tv;
      TextView salesPriceRiseTv = rootView.findViewById(id);
      if (salesPriceRiseTv == null) {
        break missingId;
      }

      id = R.id.salesPrice_tv;
      TextView salesPriceTv = rootView.findViewById(id);
      if (salesPriceTv == null) {
        break missingId;
      }

      // The view at sdv must be a RoundImageView for this typed assignment to succeed.
      id = R.id.sdv;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_campaign_tag;
      TextView tvCampaignTag = rootView.findViewById(id);
      if (tvCampaignTag == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_qtyNum;
      TextView tvQtyNum = rootView.findViewById(id);
      if (tvQtyNum == null) {
        break missingId;
      }

      id = R.id.tv_salesCount;
      TextView tvSalesCount = rootView.findViewById(id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_salesTime;
      CustomDigitalClock tvSalesTime = rootView.findViewById(id);
      if (tvSalesTime == null) {
        break missingId;
      }

      id = R.id.tv_starting_sales;
      TextView tvStartingSales = rootView.findViewById(id);
      if (tvStartingSales == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as rootLayout. Many arguments share
      // the TextView type, so a reordering would compile yet bind the wrong views.
      return new ItemMallItem2Binding(rootLayout, ivAdd, ivNotAvailable, ivTimes, rootLayout, llQty,
          llRight, llSalesCount, marketPriceTv, nameTv, numTv, numInputView, rlAdd, salesPriceRiseTv,
          salesPriceTv, image, tvCampaignTag, tvLimit, tvQtyNum, tvSalesCount, tvSalesTime,
          tvStartingSales);
    }
    // Only reached through a break, so id names the single view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
