/*
 * Gives typed access to the views of the activity_shop_setting layout, so calling code never runs
 * findViewById itself. Both inflate overloads build the view tree from that layout resource and
 * pass its root to bind. bind looks up each child ID in a fixed sequence, casts the root to
 * MyLinearLayout and hands everything to the private constructor, which stores each view in a
 * final field. If any ID is absent, bind stops at the first gap and throws a NullPointerException
 * naming that resource. getRoot then returns the top view, which the caller places on screen or
 * into a parent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

/**
 * Instances come only from inflate or bind, because the constructor is private; every field is
 * final, so a binding keeps pointing at the same view objects for its whole life. Code that
 * inflates the layout again gets new views, and it needs a new binding for them.
 */
public final class ActivityShopSettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the incoming View, so a
   * layout whose root element is not a MyLinearLayout fails with ClassCastException when the
   * constructor is called, after all child lookups have already succeeded.
   */
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Bound from R.id.iv_storeFace. The Java name drops the prefix's underscore and camel-cases the
   * rest, so search the layout XML by the ID in bind rather than by this field name.
   */
  @NonNull
  public final ImageView ivStoreFace;

  /**
   * The three SwitchButton fields come from IDs spelled exactly like the field names (mSbShowArea,
   * mSbSystem, mSbWifi), unlike most other fields here, which are camel-cased from snake_case IDs.
   */
  @NonNull
  public final SwitchButton mSbShowArea;

  @NonNull
  public final SwitchButton mSbSystem;

  @NonNull
  public final SwitchButton mSbWifi;

  /**
   * The name row's views use IDs without the shopsetting_ prefix (name_arrow_img, name_text,
   * name_tv), while its clickable container is shopsettingNameSelectRl; the notice row follows the
   * same split.
   */
  @NonNull
  public final ImageView nameArrowImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView noticeArrowImg;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView noticeTv;

  /**
   * The only RelativeLayout whose ID starts with rl_ instead of ending in _rl; it is bound from
   * R.id.rl_community_shop.
   */
  @NonNull
  public final RelativeLayout rlCommunityShop;

  /**
   * The barcode-scale group has an image, a container, a text and a tv view, but its image is
   * named ..._img, not ..._arrow_img as in the other rows.
   */
  @NonNull
  public final ImageView shopsettingBarcodeScaleImg;

  @NonNull
  public final RelativeLayout shopsettingBarcodeScaleRl;

  @NonNull
  public final TextView shopsettingBarcodeScaleText;

  @NonNull
  public final TextView shopsettingBarcodeScaleTv;

  /**
   * The distriinfo group has a container, a text and a tv view but no arrow image, so code that
   * treats rows uniformly cannot assume an arrow field exists for each one.
   */
  @NonNull
  public final RelativeLayout shopsettingDistriinfoSelectRl;

  @NonNull
  public final TextView shopsettingDistriinfoText;

  @NonNull
  public final TextView shopsettingDistriinfoTv;

  @NonNull
  public final ImageView shopsettingLocationArrowImg;

  @NonNull
  public final RelativeLayout shopsettingLocationSelectRl;

  @NonNull
  public final TextView shopsettingLocationText;

  @NonNull
  public final TextView shopsettingLocationTv;

  @NonNull
  public final ImageView shopsettingLogoArrowImg;

  @NonNull
  public final RelativeLayout shopsettingLogoSelectRl;

  /**
   * The logo group has an arrow image, a container and a text view but no ..._tv view; the picture
   * group below has the same shape.
   */
  @NonNull
  public final TextView shopsettingLogoText;

  /**
   * No container or text field shares the message prefix; this image is the only view bound from a
   * shopsetting_message_ ID.
   */
  @NonNull
  public final ImageView shopsettingMessageArrowImg;

  /**
   * Together with shopsettingNoticeSelectRl, this container is the only prefixed member of its
   * group; the matching text, tv and arrow views are the unprefixed name_* and notice_* fields
   * above.
   */
  @NonNull
  public final RelativeLayout shopsettingNameSelectRl;

  @NonNull
  public final RelativeLayout shopsettingNoticeSelectRl;

  @NonNull
  public final ImageView shopsettingPayArrowImg;

  @NonNull
  public final RelativeLayout shopsettingPaySelectRl;

  @NonNull
  public final TextView shopsettingPayText;

  @NonNull
  public final TextView shopsettingPayTv;

  @NonNull
  public final ImageView shopsettingPhoneArrowImg;

  @NonNull
  public final RelativeLayout shopsettingPhoneSelectRl;

  @NonNull
  public final TextView shopsettingPhoneText;

  @NonNull
  public final TextView shopsettingPhoneTv;

  @NonNull
  public final ImageView shopsettingPictureArrowImg;

  @NonNull
  public final RelativeLayout shopsettingPictureSelectRl;

  @NonNull
  public final TextView shopsettingPictureText;

  @NonNull
  public final ImageView shopsettingProtectArrowImg;

  @NonNull
  public final RelativeLayout shopsettingProtectSelectRl;

  @NonNull
  public final TextView shopsettingProtectText;

  @NonNull
  public final TextView shopsettingProtectTv;

  @NonNull
  public final ImageView shopsettingStateArrowImg;

  @NonNull
  public final RelativeLayout shopsettingStateSelectRl;

  @NonNull
  public final TextView shopsettingStateText;

  @NonNull
  public final TextView shopsettingStateTv;

  /**
   * Bound from R.id.shopsetting_street_ok. It sits beside streetEdit and streetText, which carry
   * no shopsetting prefix.
   */
  @NonNull
  public final ImageView shopsettingStreetOk;

  @NonNull
  public final ImageView shopsettingTimeArrowImg;

  @NonNull
  public final RelativeLayout shopsettingTimeSelectRl;

  @NonNull
  public final TextView shopsettingTimeText;

  @NonNull
  public final TextView shopsettingTimeTv;

  /**
   * The only field typed as ClearEditText. bind assigns findViewById's result straight to that
   * type, so if the view at R.id.street_edit is another class, the cast fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ClearEditText streetEdit;

  @NonNull
  public final TextView streetText;

  /**
   * The trade-type group is unprefixed in both its IDs and its field names: trade_type_arrow_img,
   * trade_type_select_rl, trade_type_text and trade_type_tv.
   */
  @NonNull
  public final ImageView tradeTypeArrowImg;

  @NonNull
  public final RelativeLayout tradeTypeSelectRl;

  @NonNull
  public final TextView tradeTypeText;

  @NonNull
  public final TextView tradeTypeTv;

  /**
   * tv1 comes from R.id.tv1, and tv9 comes from R.id.tv_9; the underscore is dropped in the field
   * name, so only the second needs the underscore when searching the XML.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv9;

  /**
   * The three SkinTextView fields map to IDs with a camel-cased tail (tv_communityShop,
   * tv_deliveryShop, tv_mallShop), which keeps that casing after the underscore is removed.
   */
  @NonNull
  public final SkinTextView tvCommunityShop;

  @NonNull
  public final SkinTextView tvDeliveryShop;

  /**
   * A plain TextView bound from R.id.tv_detail. It is the last field apart from tvMallShop, and
   * its place in the list follows the same ID ordering as every other field.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final SkinTextView tvMallShop;

  private ActivityShopSettingBinding(@NonNull MyLinearLayout rootView,
      @NonNull ImageView ivStoreFace, @NonNull SwitchButton mSbShowArea,
      @NonNull SwitchButton mSbSystem, @NonNull SwitchButton mSbWifi,
      @NonNull ImageView nameArrowImg, @NonNull TextView nameText, @NonNull TextView nameTv,
      @NonNull ImageView noticeArrowImg, @NonNull TextView noticeText, @NonNull TextView noticeTv,
      @NonNull RelativeLayout rlCommunityShop, @NonNull ImageView shopsettingBarcodeScaleImg,
      @NonNull RelativeLayout shopsettingBarcodeScaleRl,
      @NonNull TextView shopsettingBarcodeScaleText, @NonNull TextView shopsettingBarcodeScaleTv,
      @NonNull RelativeLayout shopsettingDistriinfoSelectRl,
      @NonNull TextView shopsettingDistriinfoText, @NonNull TextView shopsettingDistriinfoTv,
      @NonNull ImageView shopsettingLocationArrowImg,
      @NonNull RelativeLayout shopsettingLocationSelectRl,
      @NonNull TextView shopsettingLocationText, @NonNull TextView shopsettingLocationTv,
      @NonNull ImageView shopsettingLogoArrowImg, @NonNull RelativeLayout shopsettingLogoSelectRl,
      @NonNull TextView shopsettingLogoText, @NonNull ImageView shopsettingMessageArrowImg,
      @NonNull RelativeLayout shopsettingNameSelectRl,
      @NonNull RelativeLayout shopsettingNoticeSelectRl,
      @NonNull ImageView shopsettingPayArrowImg, @NonNull RelativeLayout shopsettingPaySelectRl,
      @NonNull TextView shopsettingPayText, @NonNull TextView shopsettingPayTv,
      @NonNull ImageView shopsettingPhoneArrowImg,
      @NonNull RelativeLayout shopsettingPhoneSelectRl, @NonNull TextView shopsettingPhoneText,
      @NonNull TextView shopsettingPhoneTv, @NonNull ImageView shopsettingPictureArrowImg,
      @NonNull RelativeLayout shopsettingPictureSelectRl,
      @NonNull TextView shopsettingPictureText, @NonNull ImageView shopsettingProtectArrowImg,
      @NonNull RelativeLayout shopsettingProtectSelectRl,
      @NonNull TextView shopsettingProtectText, @NonNull TextView shopsettingProtectTv,
      @NonNull ImageView shopsettingStateArrowImg,
      @NonNull RelativeLayout shopsettingStateSelectRl, @NonNull TextView shopsettingStateText,
      @NonNull TextView shopsettingStateTv, @NonNull ImageView shopsettingStreetOk,
      @NonNull ImageView shopsettingTimeArrowImg, @NonNull RelativeLayout shopsettingTimeSelectRl,
      @NonNull TextView shopsettingTimeText, @NonNull TextView shopsettingTimeTv,
      @NonNull ClearEditText streetEdit, @NonNull TextView streetText,
      @NonNull ImageView tradeTypeArrowImg, @NonNull RelativeLayout tradeTypeSelectRl,
      @NonNull TextView tradeTypeText, @NonNull TextView tradeTypeTv, @NonNull TextView tv1,
      @NonNull TextView tv9, @NonNull SkinTextView tvCommunityShop,
      @NonNull SkinTextView tvDeliveryShop, @NonNull TextView tvDetail,
      @NonNull SkinTextView tvMallShop) {
    // Each parameter is copied into the field of the same name. No checks happen here, because
    // bind has already rejected nulls before calling.
    this.rootView = rootView;
    this.ivStoreFace = ivStoreFace;
    this.mSbShowArea = mSbShowArea;
    this.mSbSystem = mSbSystem;
    this.mSbWifi = mSbWifi;
    this.nameArrowImg = nameArrowImg;
    this.nameText = nameText;
    this.nameTv = nameTv;
    this.noticeArrowImg = noticeArrowImg;
    this.noticeText = noticeText;
    this.noticeTv = noticeTv;
    this.rlCommunityShop = rlCommunityShop;
    this.shopsettingBarcodeScaleImg = shopsettingBarcodeScaleImg;
    this.shopsettingBarcodeScaleRl = shopsettingBarcodeScaleRl;
    this.shopsettingBarcodeScaleText = shopsettingBarcodeScaleText;
    this.shopsettingBarcodeScaleTv = shopsettingBarcodeScaleTv;
    this.shopsettingDistriinfoSelectRl = shopsettingDistriinfoSelectRl;
    this.shopsettingDistriinfoText = shopsettingDistriinfoText;
    this.shopsettingDistriinfoTv = shopsettingDistriinfoTv;
    this.shopsettingLocationArrowImg = shopsettingLocationArrowImg;
    this.shopsettingLocationSelectRl = shopsettingLocationSelectRl;
    this.shopsettingLocationText = shopsettingLocationText;
    this.shopsettingLocationTv = shopsettingLocationTv;
    this.shopsettingLogoArrowImg = shopsettingLogoArrowImg;
    this.shopsettingLogoSelectRl = shopsettingLogoSelectRl;
    this.shopsettingLogoText = shopsettingLogoText;
    this.shopsettingMessageArrowImg = shopsettingMessageArrowImg;
    this.shopsettingNameSelectRl = shopsettingNameSelectRl;
    this.shopsettingNoticeSelectRl = shopsettingNoticeSelectRl;
    this.shopsettingPayArrowImg = shopsettingPayArrowImg;
    this.shopsettingPaySelectRl = shopsettingPaySelectRl;
    this.shopsettingPayText = shopsettingPayText;
    this.shopsettingPayTv = shopsettingPayTv;
    this.shopsettingPhoneArrowImg = shopsettingPhoneArrowImg;
    this.shopsettingPhoneSelectRl = shopsettingPhoneSelectRl;
    this.shopsettingPhoneText = shopsettingPhoneText;
    this.shopsettingPhoneTv = shopsettingPhoneTv;
    this.shopsettingPictureArrowImg = shopsettingPictureArrowImg;
    this.shopsettingPictureSelectRl = shopsettingPictureSelectRl;
    this.shopsettingPictureText = shopsettingPictureText;
    this.shopsettingProtectArrowImg = shopsettingProtectArrowImg;
    this.shopsettingProtectSelectRl = shopsettingProtectSelectRl;
    this.shopsettingProtectText = shopsettingProtectText;
    this.shopsettingProtectTv = shopsettingProtectTv;
    this.shopsettingStateArrowImg = shopsettingStateArrowImg;
    this.shopsettingStateSelectRl = shopsettingStateSelectRl;
    this.shopsettingStateText = shopsettingStateText;
    this.shopsettingStateTv = shopsettingStateTv;
    this.shopsettingStreetOk = shopsettingStreetOk;
    this.shopsettingTimeArrowImg = shopsettingTimeArrowImg;
    this.shopsettingTimeSelectRl = shopsettingTimeSelectRl;
    this.shopsettingTimeText = shopsettingTimeText;
    this.shopsettingTimeTv = shopsettingTimeTv;
    this.streetEdit = streetEdit;
    this.streetText = streetText;
    this.tradeTypeArrowImg = tradeTypeArrowImg;
    this.tradeTypeSelectRl = tradeTypeSelectRl;
    this.tradeTypeText = tradeTypeText;
    this.tradeTypeTv = tradeTypeTv;
    this.tv1 = tv1;
    this.tv9 = tv9;
    this.tvCommunityShop = tvCommunityShop;
    this.tvDeliveryShop = tvDeliveryShop;
    this.tvDetail = tvDetail;
    this.tvMallShop = tvMallShop;
  }

  /**
   * Narrows ViewBinding's View return type to MyLinearLayout, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is attached to nothing. Layout attributes on
   * the XML root that need a parent to resolve are dropped, and the caller must add getRoot()
   * somewhere itself.
   */
  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build layout params for the root, even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. With true, LayoutInflater returns the parent instead of the
    // layout's own root, and bind would then search and cast the parent. Attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.activity_shop_setting, parent, false);
    // attachToParent set to true needs a non-null parent: with a null parent, the addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing child therefore throws while the new
    // tree is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, for example one set as content or reached
   * through an include, not only on trees made by inflate. rootView must itself be a
   * MyLinearLayout.
   */
  @NonNull
  public static ActivityShopSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends up in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // error code after it. Because id is assigned just before each lookup, it still holds the ID
    // that came back null.
    missingId: {
      // The lookup order decides only which view is reported. If several IDs are missing, only the
      // first one in this sequence appears in the message. Example: without mSbWifi, the three
      // lookups before it succeed, the break leaves id equal to R.id.mSbWifi, and the message
      // names that ID.
      id = R.id.iv_storeFace;
      // findViewById checks the root and all its descendants. If an ID occurs more than once in
      // the tree, whichever view the search reaches first is the one bound.
      ImageView ivStoreFace = rootView.findViewById(id);
      if (ivStoreFace == null) {
        break missingId;
      }

      id = R.id.mSbShowArea;
      SwitchButton mSbShowArea = rootView.findViewById(id);
      if (mSbShowArea == null) {
        break missingId;
      }

      id = R.id.mSbSystem;
      SwitchButton mSbSystem = rootView.findViewById(id);
      if (mSbSystem == null) {
        break missingId;
      }

      id = R.id.mSbWifi;
      SwitchButton mSbWifi = rootView.findViewById(id);
      if (mSbWifi == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notice_arrow_img;
      ImageView noticeArrowImg = rootView.findViewById(id);
      if (noticeArrowImg == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.rl_community_shop;
      RelativeLayout rlCommunityShop = rootView.findViewById(id);
      if (rlCommunityShop == null) {
        break missingId;
      }

      id = R.id.shopsetting_barcode_scale_img;
      ImageView shopsettingBarcodeScaleImg = rootView.findViewById(id);
      if (shopsettingBarcodeScaleImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_barcode_scale_rl;
      RelativeLayout shopsettingBarcodeScaleRl = rootView.findViewById(id);
      if (shopsettingBarcodeScaleRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_barcode_scale_text;
      TextView shopsettingBarcodeScaleText = rootView.findViewById(id);
      if (shopsettingBarcodeScaleText == null) {
        break missingId;
      }

      id = R.id.shopsetting_barcode_scale_tv;
      TextView shopsettingBarcodeScaleTv = rootView.findViewById(id);
      if (shopsettingBarcodeScaleTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_distriinfo_select_rl;
      RelativeLayout shopsettingDistriinfoSelectRl = rootView.findViewById(id);
      if (shopsettingDistriinfoSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_distriinfo_text;
      TextView shopsettingDistriinfoText = rootView.findViewById(id);
      if (shopsettingDistriinfoText == null) {
        break missingId;
      }

      id = R.id.shopsetting_distriinfo_tv;
      TextView shopsettingDistriinfoTv = rootView.findViewById(id);
      if (shopsettingDistriinfoTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_location_arrow_img;
      ImageView shopsettingLocationArrowImg = rootView.findViewById(id);
      if (shopsettingLocationArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_location_select_rl;
      RelativeLayout shopsettingLocationSelectRl = rootView.findViewById(id);
      if (shopsettingLocationSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_location_text;
      TextView shopsettingLocationText = rootView.findViewById(id);
      if (shopsettingLocationText == null) {
        break missingId;
      }

      id = R.id.shopsetting_location_tv;
      TextView shopsettingLocationTv = rootView.findViewById(id);
      if (shopsettingLocationTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_logo_arrow_img;
      ImageView shopsettingLogoArrowImg = rootView.findViewById(id);
      if (shopsettingLogoArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_logo_select_rl;
      RelativeLayout shopsettingLogoSelectRl = rootView.findViewById(id);
      if (shopsettingLogoSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_logo_text;
      TextView shopsettingLogoText = rootView.findViewById(id);
      if (shopsettingLogoText == null) {
        break missingId;
      }

      id = R.id.shopsetting_message_arrow_img;
      ImageView shopsettingMessageArrowImg = rootView.findViewById(id);
      if (shopsettingMessageArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_name_select_rl;
      RelativeLayout shopsettingNameSelectRl = rootView.findViewById(id);
      if (shopsettingNameSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_notice_select_rl;
      RelativeLayout shopsettingNoticeSelectRl = rootView.findViewById(id);
      if (shopsettingNoticeSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_pay_arrow_img;
      ImageView shopsettingPayArrowImg = rootView.findViewById(id);
      if (shopsettingPayArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_pay_select_rl;
      RelativeLayout shopsettingPaySelectRl = rootView.findViewById(id);
      if (shopsettingPaySelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_pay_text;
      TextView shopsettingPayText = rootView.findViewById(id);
      if (shopsettingPayText == null) {
        break missingId;
      }

      id = R.id.shopsetting_pay_tv;
      TextView shopsettingPayTv = rootView.findViewById(id);
      if (shopsettingPayTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_phone_arrow_img;
      ImageView shopsettingPhoneArrowImg = rootView.findViewById(id);
      if (shopsettingPhoneArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_phone_select_rl;
      RelativeLayout shopsettingPhoneSelectRl = rootView.findViewById(id);
      if (shopsettingPhoneSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_phone_text;
      TextView shopsettingPhoneText = rootView.findViewById(id);
      if (shopsettingPhoneText == null) {
        break missingId;
      }

      id = R.id.shopsetting_phone_tv;
      TextView shopsettingPhoneTv = rootView.findViewById(id);
      if (shopsettingPhoneTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_picture_arrow_img;
      ImageView shopsettingPictureArrowImg = rootView.findViewById(id);
      if (shopsettingPictureArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_picture_select_rl;
      RelativeLayout shopsettingPictureSelectRl = rootView.findViewById(id);
      if (shopsettingPictureSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_picture_text;
      TextView shopsettingPictureText = rootView.findViewById(id);
      if (shopsettingPictureText == null) {
        break missingId;
      }

      id = R.id.shopsetting_protect_arrow_img;
      ImageView shopsettingProtectArrowImg = rootView.findViewById(id);
      if (shopsettingProtectArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_protect_select_rl;
      RelativeLayout shopsettingProtectSelectRl = rootView.findViewById(id);
      if (shopsettingProtectSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_protect_text;
      TextView shopsettingProtectText = rootView.findViewById(id);
      if (shopsettingProtectText == null) {
        break missingId;
      }

      id = R.id.shopsetting_protect_tv;
      TextView shopsettingProtectTv = rootView.findViewById(id);
      if (shopsettingProtectTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_state_arrow_img;
      ImageView shopsettingStateArrowImg = rootView.findViewById(id);
      if (shopsettingStateArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_state_select_rl;
      RelativeLayout shopsettingStateSelectRl = rootView.findViewById(id);
      if (shopsettingStateSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_state_text;
      TextView shopsettingStateText = rootView.findViewById(id);
      if (shopsettingStateText == null) {
        break missingId;
      }

      id = R.id.shopsetting_state_tv;
      TextView shopsettingStateTv = rootView.findViewById(id);
      if (shopsettingStateTv == null) {
        break missingId;
      }

      id = R.id.shopsetting_street_ok;
      ImageView shopsettingStreetOk = rootView.findViewById(id);
      if (shopsettingStreetOk == null) {
        break missingId;
      }

      id = R.id.shopsetting_time_arrow_img;
      ImageView shopsettingTimeArrowImg = rootView.findViewById(id);
      if (shopsettingTimeArrowImg == null) {
        break missingId;
      }

      id = R.id.shopsetting_time_select_rl;
      RelativeLayout shopsettingTimeSelectRl = rootView.findViewById(id);
      if (shopsettingTimeSelectRl == null) {
        break missingId;
      }

      id = R.id.shopsetting_time_text;
      TextView shopsettingTimeText = rootView.findViewById(id);
      if (shopsettingTimeText == null) {
        break missingId;
      }

      id = R.id.shopsetting_time_tv;
      TextView shopsettingTimeTv = rootView.findViewById(id);
      if (shopsettingTimeTv == null) {
        break missingId;
      }

      id = R.id.street_edit;
      // The generic findViewById result is assigned to ClearEditText here, so the type in the
      // layout must match or be a subclass.
      ClearEditText streetEdit = rootView.findViewById(id);
      if (streetEdit == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextView streetText = rootView.findViewById(id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.trade_type_arrow_img;
      ImageView tradeTypeArrowImg = rootView.findViewById(id);
      if (tradeTypeArrowImg == null) {
        break missingId;
      }

      id = R.id.trade_type_select_rl;
      RelativeLayout tradeTypeSelectRl = rootView.findViewById(id);
      if (tradeTypeSelectRl == null) {
        break missingId;
      }

      id = R.id.trade_type_text;
      TextView tradeTypeText = rootView.findViewById(id);
      if (tradeTypeText == null) {
        break missingId;
      }

      id = R.id.trade_type_tv;
      TextView tradeTypeTv = rootView.findViewById(id);
      if (tradeTypeTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The ID has an underscore (tv_9) although the variable does not; this is the lookup that
      // fills the tv9 field.
      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_communityShop;
      SkinTextView tvCommunityShop = rootView.findViewById(id);
      if (tvCommunityShop == null) {
        break missingId;
      }

      id = R.id.tv_deliveryShop;
      SkinTextView tvDeliveryShop = rootView.findViewById(id);
      if (tvDeliveryShop == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every ID in the sequence
      // resolved to a non-null view.
      id = R.id.tv_mallShop;
      SkinTextView tvMallShop = rootView.findViewById(id);
      if (tvMallShop == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException here, never as the missing-view message.
      return new ActivityShopSettingBinding((MyLinearLayout) rootView, ivStoreFace, mSbShowArea,
          mSbSystem, mSbWifi, nameArrowImg, nameText, nameTv, noticeArrowImg, noticeText, noticeTv,
          rlCommunityShop, shopsettingBarcodeScaleImg, shopsettingBarcodeScaleRl,
          shopsettingBarcodeScaleText, shopsettingBarcodeScaleTv, shopsettingDistriinfoSelectRl,
          shopsettingDistriinfoText, shopsettingDistriinfoTv, shopsettingLocationArrowImg,
          shopsettingLocationSelectRl, shopsettingLocationText, shopsettingLocationTv,
          shopsettingLogoArrowImg, shopsettingLogoSelectRl, shopsettingLogoText,
          shopsettingMessageArrowImg, shopsettingNameSelectRl, shopsettingNoticeSelectRl,
          shopsettingPayArrowImg, shopsettingPaySelectRl, shopsettingPayText, shopsettingPayTv,
          shopsettingPhoneArrowImg, shopsettingPhoneSelectRl, shopsettingPhoneText,
          shopsettingPhoneTv, shopsettingPictureArrowImg, shopsettingPictureSelectRl,
          shopsettingPictureText, shopsettingProtectArrowImg, shopsettingProtectSelectRl,
          shopsettingProtectText, shopsettingProtectTv, shopsettingStateArrowImg,
          shopsettingStateSelectRl, shopsettingStateText, shopsettingStateTv, shopsettingStreetOk,
          shopsettingTimeArrowImg, shopsettingTimeSelectRl, shopsettingTimeText, shopsettingTimeTv,
          streetEdit, streetText, tradeTypeArrowImg, tradeTypeSelectRl, tradeTypeText, tradeTypeTv,
          tv1, tv9, tvCommunityShop, tvDeliveryShop, tvDetail, tvMallShop);
    }
    // Reached only through a break. getResourceName turns the int ID into the package:type/entry
    // form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a binding with null fields, which keeps every
    // field's @NonNull promise for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
