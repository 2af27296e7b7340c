/*
 * Maps the views of the activity_shop_distr_platform layout, whose root is a LinearLayout, onto
 * typed final fields. inflate reads the layout and hands its root to bind. bind looks up fourteen
 * required child views by ID in a fixed order and creates the binding only when all of them are
 * found. The first missing view ends the lookup and is reported as a NullPointerException that
 * names that ID's resource. getRoot returns the same root that bind received.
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

public final class ShopDistrPlatformBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it without a cast. bind casts the incoming view to
   * this type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applySelectRl;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final RelativeLayout citySelectRl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView cityidArrowImg;

  @NonNull
  public final TextView cityidText;

  @NonNull
  public final LinearLayout llDada;

  @NonNull
  public final SwitchButton mSbDada;

  @NonNull
  public final SwitchButton mSbSelf;

  @NonNull
  public final SwitchButton mSbfanmaster;

  @NonNull
  public final ClearEditText selleridEdit;

  @NonNull
  public final TextView selleridText;

  @NonNull
  public final ClearEditText shopnoEdit;

  @NonNull
  public final TextView shopnoText;

  /**
   * Private, so an instance can only come from bind, which passes a constructor argument only
   * after checking that it is non-null.
   */
  private ShopDistrPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applySelectRl, @NonNull TextView applyText,
      @NonNull RelativeLayout citySelectRl, @NonNull TextView cityTv,
      @NonNull ImageView cityidArrowImg, @NonNull TextView cityidText, @NonNull LinearLayout llDada,
      @NonNull SwitchButton mSbDada, @NonNull SwitchButton mSbSelf,
      @NonNull SwitchButton mSbfanmaster, @NonNull ClearEditText selleridEdit,
      @NonNull TextView selleridText, @NonNull ClearEditText shopnoEdit,
      @NonNull TextView shopnoText) {
    this.rootView = rootView;
    this.applySelectRl = applySelectRl;
    this.applyText = applyText;
    this.citySelectRl = citySelectRl;
    this.cityTv = cityTv;
    this.cityidArrowImg = cityidArrowImg;
    this.cityidText = cityidText;
    this.llDada = llDada;
    this.mSbDada = mSbDada;
    this.mSbSelf = mSbSelf;
    this.mSbfanmaster = mSbfanmaster;
    this.selleridEdit = selleridEdit;
    this.selleridText = selleridText;
    this.shopnoEdit = shopnoEdit;
    this.shopnoText = shopnoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDistrPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDistrPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply LayoutParams. It also
    // makes inflate return the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_shop_distr_platform, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDistrPlatformBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the first view that
    // was not found.
    int id;
    // Each lookup sets id, searches rootView's subtree, and breaks out of this labelled block on
    // null; the return inside runs only when all fourteen views exist. Example: if apply_select_rl
    // and apply_text are found but city_select_rl is not, id equals R.id.city_select_rl at the
    // break and the message ends with that resource's name.
    missingId: {
      id = R.id.apply_select_rl;
      RelativeLayout applySelectRl = rootView.findViewById(R.id.apply_select_rl);
      if (applySelectRl == null) {
        break missingId;
      }

      id = R.id.apply_text;
      TextView applyText = rootView.findViewById(R.id.apply_text);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.city_select_rl;
      RelativeLayout citySelectRl = rootView.findViewById(R.id.city_select_rl);
      if (citySelectRl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(R.id.city_tv);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.cityid_arrow_img;
      ImageView cityidArrowImg = rootView.findViewById(R.id.cityid_arrow_img);
      if (cityidArrowImg == null) {
        break missingId;
      }

      id = R.id.cityid_text;
      TextView cityidText = rootView.findViewById(R.id.cityid_text);
      if (cityidText == null) {
        break missingId;
      }

      id = R.id.ll_dada;
      LinearLayout llDada = rootView.findViewById(R.id.ll_dada);
      if (llDada == null) {
        break missingId;
      }

      // mSbDada, mSbSelf and mSbfanmaster are resource IDs whose names match their fields, unlike
      // the snake_case IDs around them.
      id = R.id.mSbDada;
      SwitchButton mSbDada = rootView.findViewById(R.id.mSbDada);
      if (mSbDada == null) {
        break missingId;
      }

      id = R.id.mSbSelf;
      SwitchButton mSbSelf = rootView.findViewById(R.id.mSbSelf);
      if (mSbSelf == null) {
        break missingId;
      }

      id = R.id.mSbfanmaster;
      SwitchButton mSbfanmaster = rootView.findViewById(R.id.mSbfanmaster);
      if (mSbfanmaster == null) {
        break missingId;
      }

      id = R.id.sellerid_edit;
      ClearEditText selleridEdit = rootView.findViewById(R.id.sellerid_edit);
      if (selleridEdit == null) {
        break missingId;
      }

      id = R.id.sellerid_text;
      TextView selleridText = rootView.findViewById(R.id.sellerid_text);
      if (selleridText == null) {
        break missingId;
      }

      id = R.id.shopno_edit;
      ClearEditText shopnoEdit = rootView.findViewById(R.id.shopno_edit);
      if (shopnoEdit == null) {
        break missingId;
      }

      id = R.id.shopno_text;
      TextView shopnoText = rootView.findViewById(R.id.shopno_text);
      if (shopnoText == null) {
        break missingId;
      }

      // Reached only after every check has passed; the cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new ShopDistrPlatformBinding((LinearLayout) rootView, applySelectRl, applyText,
          citySelectRl, cityTv, cityidArrowImg, cityidText, llDada, mSbDada, mSbSelf, mSbfanmaster,
          selleridEdit, selleridText, shopnoEdit, shopnoText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message is readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
