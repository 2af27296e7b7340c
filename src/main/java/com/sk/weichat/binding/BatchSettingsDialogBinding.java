/*
 * Binds the views of the dialog_batch_settings layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up thirteen child views by ID; the
 * private constructor then stores them with the root. Every public field is final and is set only
 * through bind, so after a successful bind none of them is null. Callers either inflate a fresh
 * tree or bind one inflated elsewhere. In both cases the root must be a LinearLayout, which
 * getRoot returns.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class BatchSettingsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so any other root
   * type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ClearEditText marketPriceEdit;

  public final ClearEditText numberEdit;

  public final ClearEditText packPriceEdit;

  public final ClearEditText priceEdit;

  public final TextView fansPriceHintText;

  public final ImageView fansPriceIcon;

  public final TextView fansPriceText;

  public final SwitchButton availableSwitch;

  public final RecyclerView recyclerView;

  public final RelativeLayout fansPriceLayout;

  public final TextView closeText;

  public final TextView settingsText;

  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private BatchSettingsDialogBinding(LinearLayout rootView, ClearEditText marketPriceEdit,
      ClearEditText numberEdit, ClearEditText packPriceEdit, ClearEditText priceEdit,
      TextView fansPriceHintText, ImageView fansPriceIcon, TextView fansPriceText,
      SwitchButton availableSwitch, RecyclerView recyclerView, RelativeLayout fansPriceLayout,
      TextView closeText, TextView settingsText, TextView titleText) {
    this.rootView = rootView;
    this.marketPriceEdit = marketPriceEdit;
    this.numberEdit = numberEdit;
    this.packPriceEdit = packPriceEdit;
    this.priceEdit = priceEdit;
    this.fansPriceHintText = fansPriceHintText;
    this.fansPriceIcon = fansPriceIcon;
    this.fansPriceText = fansPriceText;
    this.availableSwitch = availableSwitch;
    this.recyclerView = recyclerView;
    this.fansPriceLayout = fansPriceLayout;
    this.closeText = closeText;
    this.settingsText = settingsText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  public static BatchSettingsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BatchSettingsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below. The parent is used only
    // to generate layout params for the root, and bind gets the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_batch_settings, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatchSettingsDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each ID is written into id before its lookup, which is what lets the code after this block
    // name the right view. The lookup order here decides which view is reported when several are
    // absent.
    missingId: {
      id = R.id.et_market_price;
      // findViewById searches the whole subtree under rootView, including rootView itself, so a
      // view nested at any depth is found.
      ClearEditText marketPriceEdit = rootView.findViewById(id);
      if (marketPriceEdit == null) {
        break missingId;
      }

      id = R.id.et_number;
      ClearEditText numberEdit = rootView.findViewById(id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.et_packPrice;
      ClearEditText packPriceEdit = rootView.findViewById(id);
      if (packPriceEdit == null) {
        break missingId;
      }

      id = R.id.et_price;
      ClearEditText priceEdit = rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.fansPrice_hint_tv;
      TextView fansPriceHintText = rootView.findViewById(id);
      if (fansPriceHintText == null) {
        break missingId;
      }

      id = R.id.fansPrice_iv;
      ImageView fansPriceIcon = rootView.findViewById(id);
      if (fansPriceIcon == null) {
        break missingId;
      }

      id = R.id.fansPrice_text;
      TextView fansPriceText = rootView.findViewById(id);
      if (fansPriceText == null) {
        break missingId;
      }

      id = R.id.mSbAvailable;
      SwitchButton availableSwitch = rootView.findViewById(id);
      if (availableSwitch == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_fansPrice;
      RelativeLayout fansPriceLayout = rootView.findViewById(id);
      if (fansPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView settingsText = rootView.findViewById(id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast comes last, so a missing view is
      // reported before a wrong root type is.
      return new BatchSettingsDialogBinding((LinearLayout) rootView, marketPriceEdit, numberEdit,
          packPriceEdit, priceEdit, fansPriceHintText, fansPriceIcon, fansPriceText, availableSwitch,
          recyclerView, fansPriceLayout, closeText, settingsText, titleText);
    }
    // getResourceName gives the full package:type/entry name for the ID. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
