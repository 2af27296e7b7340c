/*
 * Wraps the activity_shop_store_register form layout, whose root is a MyLinearLayout, and exposes
 * 26 of its child views as final fields: text inputs, their labels, row containers, images, a
 * RecyclerView and a submit button. Both inflate overloads create the view tree and delegate to
 * bind. bind looks up each required child by ID in alphabetical ID order, stops at the first one
 * it cannot find, and throws with that view's resource name. A caller either gets a binding with
 * every field non-null or gets an exception, never a partial binding.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopStoreRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to MyLinearLayout
   * so callers can reach its own methods without casting.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ClearEditText contactsEdit;

  @NonNull
  public final ClearEditText contactsPhoneEdit;

  @NonNull
  public final TextView contactsPhoneText;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView facephotoText;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStoreFace;

  @NonNull
  public final RelativeLayout locationSelectRl;

  @NonNull
  public final TextView locationText;

  /**
   * Filled from the ID ls, not an ID named after the field; the same ID is looked up in
   * ShopTaketimeBinding's layout.
   */
  @NonNull
  public final LinearLayout lsLayout;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from rcv_img_photoofshop; this binding only supplies the view, and adapter and layout
   * manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rcvImgPhotoofshop;

  @NonNull
  public final RelativeLayout rlContacts;

  @NonNull
  public final RelativeLayout rlContactsPhone;

  @NonNull
  public final RelativeLayout rlFacephoto;

  @NonNull
  public final RelativeLayout rlStorepics;

  @NonNull
  public final TextView storepicsText;

  @NonNull
  public final ClearEditText streetEdit;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView tradeTypeArrowImg;

  @NonNull
  public final RelativeLayout tradeTypeSelectRl;

  @NonNull
  public final TextView tradeTypeText;

  @NonNull
  public final TextView tradeTypeTv;

  @NonNull
  public final TextView tvLocation;

  /**
   * Arguments follow the field order exactly, which is also the order bind passes them, so adding
   * a view means updating the fields, this signature and the final call in bind together.
   */
  private ShopStoreRegisterBinding(@NonNull MyLinearLayout rootView,
      @NonNull ClearEditText contactsEdit, @NonNull ClearEditText contactsPhoneEdit,
      @NonNull TextView contactsPhoneText, @NonNull TextView contactsText,
      @NonNull TextView facephotoText, @NonNull ImageView ivLocation, @NonNull ImageView ivStoreFace,
      @NonNull RelativeLayout locationSelectRl, @NonNull TextView locationText,
      @NonNull LinearLayout lsLayout, @NonNull ClearEditText nameEdit, @NonNull TextView nameText,
      @NonNull RecyclerView rcvImgPhotoofshop, @NonNull RelativeLayout rlContacts,
      @NonNull RelativeLayout rlContactsPhone, @NonNull RelativeLayout rlFacephoto,
      @NonNull RelativeLayout rlStorepics, @NonNull TextView storepicsText,
      @NonNull ClearEditText streetEdit, @NonNull TextView streetText, @NonNull Button submitBtn,
      @NonNull ImageView tradeTypeArrowImg, @NonNull RelativeLayout tradeTypeSelectRl,
      @NonNull TextView tradeTypeText, @NonNull TextView tradeTypeTv, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.contactsEdit = contactsEdit;
    this.contactsPhoneEdit = contactsPhoneEdit;
    this.contactsPhoneText = contactsPhoneText;
    this.contactsText = contactsText;
    this.facephotoText = facephotoText;
    this.ivLocation = ivLocation;
    this.ivStoreFace = ivStoreFace;
    this.locationSelectRl = locationSelectRl;
    this.locationText = locationText;
    this.lsLayout = lsLayout;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.rcvImgPhotoofshop = rcvImgPhotoofshop;
    this.rlContacts = rlContacts;
    this.rlContactsPhone = rlContactsPhone;
    this.rlFacephoto = rlFacephoto;
    this.rlStorepics = rlStorepics;
    this.storepicsText = storepicsText;
    this.streetEdit = streetEdit;
    this.streetText = streetText;
    this.submitBtn = submitBtn;
    this.tradeTypeArrowImg = tradeTypeArrowImg;
    this.tradeTypeSelectRl = tradeTypeSelectRl;
    this.tradeTypeText = tradeTypeText;
    this.tradeTypeTv = tradeTypeTv;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopStoreRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopStoreRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view manually afterwards; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_store_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each step stores the ID before the lookup so the break target still knows which view was
    // missing.
    missingId: {
      // Lookups run alphabetically by ID, not in field order, so if several views are missing only
      // the first in ID order is reported.
      id = R.id.contacts_edit;
      ClearEditText contactsEdit = rootView.findViewById(id);
      if (contactsEdit == null) {
        break missingId;
      }

      id = R.id.contacts_phone_edit;
      ClearEditText contactsPhoneEdit = rootView.findViewById(id);
      if (contactsPhoneEdit == null) {
        break missingId;
      }

      id = R.id.contacts_phone_text;
      TextView contactsPhoneText = rootView.findViewById(id);
      if (contactsPhoneText == null) {
        break missingId;
      }

      id = R.id.contacts_text;
      TextView contactsText = rootView.findViewById(id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.facephoto_text;
      TextView facephotoText = rootView.findViewById(id);
      if (facephotoText == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // The ID iv_storeFace mixes case, and the R field name must match it exactly.
      id = R.id.iv_storeFace;
      ImageView ivStoreFace = rootView.findViewById(id);
      if (ivStoreFace == null) {
        break missingId;
      }

      id = R.id.location_select_rl;
      RelativeLayout locationSelectRl = rootView.findViewById(id);
      if (locationSelectRl == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so ls may sit at any depth in the
      // layout.
      id = R.id.ls;
      LinearLayout lsLayout = rootView.findViewById(id);
      if (lsLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      ClearEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The declared type only tells the compiler what to expect; if the view under this ID is of
      // another class, the implicit cast in findViewById throws ClassCastException instead of
      // returning null.
      id = R.id.rcv_img_photoofshop;
      RecyclerView rcvImgPhotoofshop = rootView.findViewById(id);
      if (rcvImgPhotoofshop == null) {
        break missingId;
      }

      id = R.id.rl_contacts;
      RelativeLayout rlContacts = rootView.findViewById(id);
      if (rlContacts == null) {
        break missingId;
      }

      id = R.id.rl_contacts_phone;
      RelativeLayout rlContactsPhone = rootView.findViewById(id);
      if (rlContactsPhone == null) {
        break missingId;
      }

      id = R.id.rl_facephoto;
      RelativeLayout rlFacephoto = rootView.findViewById(id);
      if (rlFacephoto == null) {
        break missingId;
      }

      id = R.id.rl_storepics;
      RelativeLayout rlStorepics = rootView.findViewById(id);
      if (rlStorepics == null) {
        break missingId;
      }

      id = R.id.storepics_text;
      TextView storepicsText = rootView.findViewById(id);
      if (storepicsText == null) {
        break missingId;
      }

      id = R.id.street_edit;
      ClearEditText streetEdit = rootView.findViewById(id);
      if (streetEdit == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextView streetText = rootView.findViewById(id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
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

      // Last lookup; once it passes, every local is non-null and the constructor below runs.
      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Casting the root to MyLinearLayout throws ClassCastException if the layout's root element
      // is of another class.
      return new ShopStoreRegisterBinding((MyLinearLayout) rootView, contactsEdit, contactsPhoneEdit,
          contactsPhoneText, contactsText, facephotoText, ivLocation, ivStoreFace, locationSelectRl,
          locationText, lsLayout, nameEdit, nameText, rcvImgPhotoofshop, rlContacts,
          rlContactsPhone, rlFacephoto, rlStorepics, storepicsText, streetEdit, streetText,
          submitBtn, tradeTypeArrowImg, tradeTypeSelectRl, tradeTypeText, tradeTypeTv, tvLocation);
    }
    // Only reached after a break, so id holds the resource ID that returned null; for example, a
    // missing street_edit produces a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
