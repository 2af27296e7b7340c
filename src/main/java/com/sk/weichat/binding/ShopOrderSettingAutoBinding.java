/*
 * Binds the views of R.layout.activity_shop_order_setting_auto, including two SwitchButton
 * widgets, and keeps them in non-null fields. inflate builds the tree and passes it to bind. bind
 * looks up ten IDs in order and builds the object only when all ten are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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
import com.sk.weichat.view.SwitchButton;

public final class ShopOrderSettingAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtDecimalNameTv;

  @NonNull
  public final RelativeLayout amtDecimalRl;

  @NonNull
  public final TextView amtDecimalText;

  /**
   * SwitchButton is the app's own view class, so bind casts the found view to it. The layout
   * element must be that class or a subclass.
   */
  @NonNull
  public final SwitchButton mSbAuto;

  @NonNull
  public final SwitchButton mSbBackstageAuto;

  @NonNull
  public final ImageView nameArrowImg;

  /**
   * The name of this second arrow icon differs from nameArrowImg only by its suffix. The two are
   * bound from separate IDs, name_arrow_img and name_arrow_img2.
   */
  @NonNull
  public final ImageView nameArrowImg2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout printerSelectRl;

  @NonNull
  public final TextView printerText;

  private ShopOrderSettingAutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amtDecimalNameTv, @NonNull RelativeLayout amtDecimalRl,
      @NonNull TextView amtDecimalText, @NonNull SwitchButton mSbAuto,
      @NonNull SwitchButton mSbBackstageAuto, @NonNull ImageView nameArrowImg,
      @NonNull ImageView nameArrowImg2, @NonNull TextView nameTv,
      @NonNull RelativeLayout printerSelectRl, @NonNull TextView printerText) {
    this.rootView = rootView;
    this.amtDecimalNameTv = amtDecimalNameTv;
    this.amtDecimalRl = amtDecimalRl;
    this.amtDecimalText = amtDecimalText;
    this.mSbAuto = mSbAuto;
    this.mSbBackstageAuto = mSbBackstageAuto;
    this.nameArrowImg = nameArrowImg;
    this.nameArrowImg2 = nameArrowImg2;
    this.nameTv = nameTv;
    this.printerSelectRl = printerSelectRl;
    this.printerText = printerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderSettingAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload is for the case where the caller supplies a parent. The parent provides
   * LayoutParams, but attachment is never done by inflate. When attachToParent is true, addView is
   * called on parent, which must then be non-null.
   */
  @NonNull
  public static ShopOrderSettingAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_order_setting_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each findViewById, so after a break it holds the ID that was missing. For
   * example, if the first five views are found but name_arrow_img is not, the message names
   * name_arrow_img. A view of the wrong class throws ClassCastException from its cast instead.
   */
  @NonNull
  public static ShopOrderSettingAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amtDecimalName_tv;
      TextView amtDecimalNameTv = (TextView) rootView.findViewById(id);
      if (amtDecimalNameTv == null) {
        break missingId;
      }

      id = R.id.amtDecimal_rl;
      RelativeLayout amtDecimalRl = (RelativeLayout) rootView.findViewById(id);
      if (amtDecimalRl == null) {
        break missingId;
      }

      id = R.id.amtDecimal_text;
      TextView amtDecimalText = (TextView) rootView.findViewById(id);
      if (amtDecimalText == null) {
        break missingId;
      }

      id = R.id.mSbAuto;
      SwitchButton mSbAuto = (SwitchButton) rootView.findViewById(id);
      if (mSbAuto == null) {
        break missingId;
      }

      id = R.id.mSbBackstageAuto;
      SwitchButton mSbBackstageAuto = (SwitchButton) rootView.findViewById(id);
      if (mSbBackstageAuto == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = (ImageView) rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.name_arrow_img2;
      ImageView nameArrowImg2 = (ImageView) rootView.findViewById(id);
      if (nameArrowImg2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.printer_select_rl;
      RelativeLayout printerSelectRl = (RelativeLayout) rootView.findViewById(id);
      if (printerSelectRl == null) {
        break missingId;
      }

      id = R.id.printer_text;
      TextView printerText = (TextView) rootView.findViewById(id);
      if (printerText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout here, so the
      // layout's root must be a LinearLayout.
      return new ShopOrderSettingAutoBinding((LinearLayout) rootView, amtDecimalNameTv, amtDecimalRl,
          amtDecimalText, mSbAuto, mSbBackstageAuto, nameArrowImg, nameArrowImg2, nameTv,
          printerSelectRl, printerText);
    }
    // Turns the failing int ID into its package:id/entry name so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
