/*
 * Exposes the item_mall_listview row as typed views: name, sale price, original price, discount,
 * distance, currency label, sale count, store name, a rounded image and a countdown clock, under a
 * LinearLayout root. The inflate overloads pass the inflated view to bind. bind resolves twelve
 * children in a fixed order and throws as soon as one is absent, so every field of a returned
 * binding is set. Field names do not always follow their IDs, such as image from sdv and
 * llSalesPrice from ll_sales_price.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewLine;

public final class ItemMallListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSalesPrice;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView salesPriceTv;

  /**
   * The project's RoundImageView, found under sdv. This differs from the RoundedImageView type
   * that the grid binding reads at the same ID in its own layout.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  /**
   * A custom TextViewLine filled from tv_originalprice, so the layout must use that class there.
   */
  @NonNull
  public final TextViewLine tvOriginalPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvStoreName;

  /**
   * A CustomDigitalClock from the util package, read from tv_time.
   */
  @NonNull
  public final CustomDigitalClock tvTime;

  private ItemMallListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSalesPrice, @NonNull LinearLayout llStoreName,
      @NonNull TextView nameTv, @NonNull TextView salesPriceTv, @NonNull RoundImageView image,
      @NonNull TextView tvDiscount, @NonNull TextView tvDistance,
      @NonNull TextViewLine tvOriginalPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvSaleCount, @NonNull TextView tvStoreName,
      @NonNull CustomDigitalClock tvTime) {
    this.rootView = rootView;
    this.llSalesPrice = llSalesPrice;
    this.llStoreName = llStoreName;
    this.nameTv = nameTv;
    this.salesPriceTv = salesPriceTv;
    this.image = image;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRmb = tvRmb;
    this.tvSaleCount = tvSaleCount;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout parameters. addView attaches when
    // asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mall_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallListviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Twelve lookups in field order. A layout with everything but tv_discount and tv_time reports
    // tv_discount.
    missingId: {
      id = R.id.ll_sales_price;
      LinearLayout llSalesPrice = rootView.findViewById(id);
      if (llSalesPrice == null) {
        break missingId;
      }

      id = R.id.ll_storeName;
      LinearLayout llStoreName = rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.salesPrice_tv;
      TextView salesPriceTv = rootView.findViewById(id);
      if (salesPriceTv == null) {
        break missingId;
      }

      // The view under sdv must be a RoundImageView, or the typed assignment throws
      // ClassCastException.
      id = R.id.sdv;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_originalprice;
      TextViewLine tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_saleCount;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomDigitalClock tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast last. Seven arguments are plain TextView, so a reordering compiles
      // silently but binds the wrong text to each field.
      return new ItemMallListviewBinding((LinearLayout) rootView, llSalesPrice, llStoreName, nameTv,
          salesPriceTv, image, tvDiscount, tvDistance, tvOriginalPrice, tvRmb, tvSaleCount,
          tvStoreName, tvTime);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
