/*
 * Exposes the item_mall_gridview cell as typed views: an image inside two containers, name, sale
 * price, original price, sale count and store name, under a LinearLayout root. The inflate
 * overloads feed bind. bind resolves ten children in a fixed order and either builds the binding
 * or throws for the first one absent. Some field names differ from their IDs, for example image
 * comes from sdv and goodImage1Fl from goodimage1_fl, so the lookups in bind are the reference for
 * which view fills which field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.TextViewLine;

public final class ItemMallGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout goodImage1Fl;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView salesPriceTv;

  /**
   * A RoundedImageView from the makeramen library, filled from the view with ID sdv.
   */
  @NonNull
  public final RoundedImageView image;

  /**
   * A custom TextViewLine rather than a plain TextView, so the view at tv_originalprice must be of
   * that type.
   */
  @NonNull
  public final TextViewLine tvOriginalPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvStoreName;

  private ItemMallGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout goodImage1Fl, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llStoreName, @NonNull TextView nameTv, @NonNull RelativeLayout rlImg,
      @NonNull TextView salesPriceTv, @NonNull RoundedImageView image,
      @NonNull TextViewLine tvOriginalPrice, @NonNull TextView tvSaleCount,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.goodImage1Fl = goodImage1Fl;
    this.llSales = llSales;
    this.llStoreName = llStoreName;
    this.nameTv = nameTv;
    this.rlImg = rlImg;
    this.salesPriceTv = salesPriceTv;
    this.image = image;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSaleCount = tvSaleCount;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment turned off in the inflater, parent only sets layout parameters. addView then
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mall_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGridviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Ten lookups in field order. If goodimage1_fl is present but ll_sales and tv_storeName are
    // both absent, the exception names ll_sales.
    missingId: {
      id = R.id.goodimage1_fl;
      FrameLayout goodImage1Fl = rootView.findViewById(id);
      if (goodImage1Fl == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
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

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.salesPrice_tv;
      TextView salesPriceTv = rootView.findViewById(id);
      if (salesPriceTv == null) {
        break missingId;
      }

      // The ID sdv maps to the field image. The view found must be a RoundedImageView, or the
      // typed assignment throws ClassCastException.
      id = R.id.sdv;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_originalprice;
      TextViewLine tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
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

      // The root is cast only after all ten lookups succeed. Four arguments are plain TextView
      // (nameTv, salesPriceTv, tvSaleCount, tvStoreName), so reordering them would compile but
      // swap what each field shows.
      return new ItemMallGridviewBinding((LinearLayout) rootView, goodImage1Fl, llSales,
          llStoreName, nameTv, rlImg, salesPriceTv, image, tvOriginalPrice, tvSaleCount,
          tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
