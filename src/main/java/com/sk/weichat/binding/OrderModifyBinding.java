/*
 * Binds the activity_order_modify layout: three text views, four edit fields, two SwitchButtons, a
 * LinearLayout container and a submit button, under a LinearLayout root. inflate builds the tree
 * from that layout and hands its root to bind. bind looks up all eleven views by ID in field
 * order, throws with the name of the first absent one, and otherwise passes them to the private
 * constructor. Callers then use the final fields and the LinearLayout returned by getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class OrderModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponAmtText;

  @NonNull
  public final EditText discountPriceEdit;

  @NonNull
  public final EditText discountRateEdit;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final SwitchButton discountSwitch;

  @NonNull
  public final SwitchButton increaseSwitch;

  /**
   * Found by the ID packAmt_tv but held as an EditText, so the layout must declare that view as an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText packAmtEdit;

  @NonNull
  public final TextView salesAmtText;

  /**
   * Same rule as packAmtEdit: the view with ID serviceAmt_tv must be an EditText or a subclass.
   */
  @NonNull
  public final EditText serviceAmtEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView totalAmtText;

  /**
   * Only bind calls this, after every lookup has succeeded; the EditText and TextView parameters
   * alternate closely, so the order here must match bind's argument list exactly.
   */
  private OrderModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView couponAmtText,
      @NonNull EditText discountPriceEdit, @NonNull EditText discountRateEdit,
      @NonNull LinearLayout discountLayout, @NonNull SwitchButton discountSwitch,
      @NonNull SwitchButton increaseSwitch, @NonNull EditText packAmtEdit,
      @NonNull TextView salesAmtText, @NonNull EditText serviceAmtEdit,
      @NonNull Button submitButton, @NonNull TextView totalAmtText) {
    this.rootView = rootView;
    this.couponAmtText = couponAmtText;
    this.discountPriceEdit = discountPriceEdit;
    this.discountRateEdit = discountRateEdit;
    this.discountLayout = discountLayout;
    this.discountSwitch = discountSwitch;
    this.increaseSwitch = increaseSwitch;
    this.packAmtEdit = packAmtEdit;
    this.salesAmtText = salesAmtText;
    this.serviceAmtEdit = serviceAmtEdit;
    this.submitButton = submitButton;
    this.totalAmtText = totalAmtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is what bind receives; it is added to
    // the parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderModifyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the error message can name the view that was
    // not found.
    int id;
    // The first lookup that returns null jumps past the constructor call to the exception; later
    // views are not searched for.
    missingId: {
      id = R.id.couponAmt_tv;
      TextView couponAmtText = rootView.findViewById(id);
      if (couponAmtText == null) {
        break missingId;
      }

      id = R.id.et_discount_price;
      EditText discountPriceEdit = rootView.findViewById(id);
      if (discountPriceEdit == null) {
        break missingId;
      }

      id = R.id.et_discount_rate;
      EditText discountRateEdit = rootView.findViewById(id);
      if (discountRateEdit == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      // Both switches are looked up as the app's SwitchButton class, so the layout must use that
      // class for mSb_discount and mSb_increase.
      id = R.id.mSb_discount;
      SwitchButton discountSwitch = rootView.findViewById(id);
      if (discountSwitch == null) {
        break missingId;
      }

      id = R.id.mSb_increase;
      SwitchButton increaseSwitch = rootView.findViewById(id);
      if (increaseSwitch == null) {
        break missingId;
      }

      id = R.id.packAmt_tv;
      // findViewById returns the view cast to the local's type, so if the view is not an EditText,
      // this assignment throws ClassCastException.
      EditText packAmtEdit = rootView.findViewById(id);
      if (packAmtEdit == null) {
        break missingId;
      }

      id = R.id.salesAmt_tv;
      TextView salesAmtText = rootView.findViewById(id);
      if (salesAmtText == null) {
        break missingId;
      }

      id = R.id.serviceAmt_tv;
      EditText serviceAmtEdit = rootView.findViewById(id);
      if (serviceAmtEdit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.totalAmt_tv;
      TextView totalAmtText = rootView.findViewById(id);
      if (totalAmtText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new OrderModifyBinding((LinearLayout) rootView, couponAmtText, discountPriceEdit,
          discountRateEdit, discountLayout, discountSwitch, increaseSwitch, packAmtEdit,
          salesAmtText, serviceAmtEdit, submitButton, totalAmtText);
    }
    // id names the lookup that failed, so the message says which view of activity_order_modify is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
