/*
 * Maps the views of the activity_shop_distri_dada_apply layout, whose root is a MyLinearLayout,
 * onto typed final fields. inflate reads the layout and passes its root to bind. bind finds
 * seventeen required child views by ID, mostly label and input pairs plus a submit button, in the
 * order the fields are declared. It builds the binding only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first ID it could not find, and no partial binding
 * is returned.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopDistriDadaApplyBinding implements ViewBinding {
  /**
   * Kept as MyLinearLayout so getRoot hands callers the custom type directly; bind casts to it, so
   * a layout rooted in any other class fails there.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ImageView cityArrowImg;

  @NonNull
  public final RelativeLayout citySelectRl;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ClearEditText contactNameEdit;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final ClearEditText contactPhoneEdit;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final ClearEditText emailEdit;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ClearEditText enterpriseAddressEdit;

  @NonNull
  public final TextView enterpriseAddressText;

  @NonNull
  public final ClearEditText enterpriseNameEdit;

  @NonNull
  public final TextView enterpriseNameText;

  @NonNull
  public final ClearEditText mobileEdit;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so instances come only through bind. That makes every field non-null for the whole
   * life of the binding.
   */
  private ShopDistriDadaApplyBinding(@NonNull MyLinearLayout rootView,
      @NonNull ImageView cityArrowImg, @NonNull RelativeLayout citySelectRl,
      @NonNull TextView cityText, @NonNull TextView cityTv,
      @NonNull ClearEditText contactNameEdit, @NonNull TextView contactNameText,
      @NonNull ClearEditText contactPhoneEdit, @NonNull TextView contactPhoneText,
      @NonNull ClearEditText emailEdit, @NonNull TextView emailText,
      @NonNull ClearEditText enterpriseAddressEdit, @NonNull TextView enterpriseAddressText,
      @NonNull ClearEditText enterpriseNameEdit, @NonNull TextView enterpriseNameText,
      @NonNull ClearEditText mobileEdit, @NonNull TextView mobileText, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.cityArrowImg = cityArrowImg;
    this.citySelectRl = citySelectRl;
    this.cityText = cityText;
    this.cityTv = cityTv;
    this.contactNameEdit = contactNameEdit;
    this.contactNameText = contactNameText;
    this.contactPhoneEdit = contactPhoneEdit;
    this.contactPhoneText = contactPhoneText;
    this.emailEdit = emailEdit;
    this.emailText = emailText;
    this.enterpriseAddressEdit = enterpriseAddressEdit;
    this.enterpriseAddressText = enterpriseAddressText;
    this.enterpriseNameEdit = enterpriseNameEdit;
    this.enterpriseNameText = enterpriseNameText;
    this.mobileEdit = mobileEdit;
    this.mobileText = mobileText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDistriDadaApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDistriDadaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself; a non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_shop_distri_dada_apply, parent, false);
    // The root is added to parent only after inflation. A true flag with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDistriDadaApplyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first view that was missing.
    int id;
    // Each step records its ID, searches rootView's subtree, and leaves this labelled block on the
    // first null. Example: if the four city views and contact_name_edit are found but
    // contact_name_text is absent, the loop breaks with id equal to R.id.contact_name_text, and
    // the exception names that resource.
    missingId: {
      id = R.id.city_arrow_img;
      ImageView cityArrowImg = rootView.findViewById(R.id.city_arrow_img);
      if (cityArrowImg == null) {
        break missingId;
      }

      // city_select_rl and city_tv are also IDs in the platform layout, but findViewById only
      // searches below this rootView, so the other screen's views are never matched.
      id = R.id.city_select_rl;
      RelativeLayout citySelectRl = rootView.findViewById(R.id.city_select_rl);
      if (citySelectRl == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = rootView.findViewById(R.id.city_text);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(R.id.city_tv);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.contact_name_edit;
      ClearEditText contactNameEdit = rootView.findViewById(R.id.contact_name_edit);
      if (contactNameEdit == null) {
        break missingId;
      }

      id = R.id.contact_name_text;
      TextView contactNameText = rootView.findViewById(R.id.contact_name_text);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.contact_phone_edit;
      ClearEditText contactPhoneEdit = rootView.findViewById(R.id.contact_phone_edit);
      if (contactPhoneEdit == null) {
        break missingId;
      }

      id = R.id.contact_phone_text;
      TextView contactPhoneText = rootView.findViewById(R.id.contact_phone_text);
      if (contactPhoneText == null) {
        break missingId;
      }

      id = R.id.email_edit;
      ClearEditText emailEdit = rootView.findViewById(R.id.email_edit);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(R.id.email_text);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.enterprise_address_edit;
      ClearEditText enterpriseAddressEdit = rootView.findViewById(R.id.enterprise_address_edit);
      if (enterpriseAddressEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_address_text;
      TextView enterpriseAddressText = rootView.findViewById(R.id.enterprise_address_text);
      if (enterpriseAddressText == null) {
        break missingId;
      }

      id = R.id.enterprise_name_edit;
      ClearEditText enterpriseNameEdit = rootView.findViewById(R.id.enterprise_name_edit);
      if (enterpriseNameEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_name_text;
      TextView enterpriseNameText = rootView.findViewById(R.id.enterprise_name_text);
      if (enterpriseNameText == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      ClearEditText mobileEdit = rootView.findViewById(R.id.mobile_edit);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = rootView.findViewById(R.id.mobile_text);
      if (mobileText == null) {
        break missingId;
      }

      // submit_btn is checked last, so its absence is reported only when all sixteen earlier views
      // exist.
      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(R.id.submit_btn);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast to MyLinearLayout throws
      // ClassCastException if the root is another view type.
      return new ShopDistriDadaApplyBinding((MyLinearLayout) rootView, cityArrowImg, citySelectRl,
          cityText, cityTv, contactNameEdit, contactNameText, contactPhoneEdit, contactPhoneText,
          emailEdit, emailText, enterpriseAddressEdit, enterpriseAddressText, enterpriseNameEdit,
          enterpriseNameText, mobileEdit, mobileText, submitBtn);
    }
    // getResourceName converts the integer ID into package:type/name text, so the message tells a
    // maintainer which layout entry is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
