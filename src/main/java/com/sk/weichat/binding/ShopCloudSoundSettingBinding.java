/*
 * Holds typed references to the views of the R.layout.activity_shop_cloud_sound_setting layout, so
 * callers can reach them without doing their own lookups. A binding comes either from inflate,
 * which builds the layout and then binds it, or from bind on a root that was already inflated.
 * bind looks up each required id in a fixed order. Only when all are found does it pass them to
 * the private constructor, which stores them in final fields. The first absent id stops binding
 * with a NullPointerException naming that id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class ShopCloudSoundSettingBinding implements ViewBinding {
  /**
   * Root of the layout: bind casts the given view to LinearLayout, so the layout's top element
   * must be one, and getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text field found by R.id.et_deviceId; it is the only ClearEditText among the bound views.
   */
  @NonNull
  public final ClearEditText deviceId;

  @NonNull
  public final ImageView logisticsCom;

  @NonNull
  public final RelativeLayout logisticsComSelectRl;

  @NonNull
  public final TextView logisticsComText;

  /**
   * Switch found by R.id.mSbIsOpen; the field name differs from the id, so search the layout by
   * the id, not by openSwitch.
   */
  @NonNull
  public final SwitchButton openSwitch;

  /**
   * Each order group (auto, cancel, deliver, new, refund, reminder, sendfail) is bound as three
   * views whose ids share a prefix: a RelativeLayout from _select_rl, a TextView from _text and a
   * TextView from _tv. The times group follows the same pattern.
   */
  @NonNull
  public final RelativeLayout orderAutoSelectRl;

  @NonNull
  public final TextView orderAutoText;

  @NonNull
  public final TextView orderAutoTv;

  @NonNull
  public final RelativeLayout orderCancelSelectRl;

  @NonNull
  public final TextView orderCancelText;

  @NonNull
  public final TextView orderCancelTv;

  @NonNull
  public final RelativeLayout orderDeliverSelectRl;

  @NonNull
  public final TextView orderDeliverText;

  @NonNull
  public final TextView orderDeliverTv;

  @NonNull
  public final RelativeLayout orderNewSelectRl;

  @NonNull
  public final TextView orderNewText;

  @NonNull
  public final TextView orderNewTv;

  @NonNull
  public final RelativeLayout orderRefundSelectRl;

  @NonNull
  public final TextView orderRefundText;

  @NonNull
  public final TextView orderRefundTv;

  @NonNull
  public final RelativeLayout orderReminderSelectRl;

  @NonNull
  public final TextView orderReminderText;

  @NonNull
  public final TextView orderReminderTv;

  @NonNull
  public final RelativeLayout orderSendfailSelectRl;

  @NonNull
  public final TextView orderSendfailText;

  @NonNull
  public final TextView orderSendfailTv;

  /**
   * Button found by R.id.submit_btn; the binding only stores it, so any click handling has to be
   * set by the caller.
   */
  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout timesSelectRl;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final TextView timesTv;

  /**
   * Private, so instances come only from bind, after every argument has been found; the parameters
   * follow the order in which the fields are declared.
   */
  private ShopCloudSoundSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText deviceId, @NonNull ImageView logisticsCom,
      @NonNull RelativeLayout logisticsComSelectRl, @NonNull TextView logisticsComText,
      @NonNull SwitchButton openSwitch, @NonNull RelativeLayout orderAutoSelectRl,
      @NonNull TextView orderAutoText, @NonNull TextView orderAutoTv,
      @NonNull RelativeLayout orderCancelSelectRl, @NonNull TextView orderCancelText,
      @NonNull TextView orderCancelTv, @NonNull RelativeLayout orderDeliverSelectRl,
      @NonNull TextView orderDeliverText, @NonNull TextView orderDeliverTv,
      @NonNull RelativeLayout orderNewSelectRl, @NonNull TextView orderNewText,
      @NonNull TextView orderNewTv, @NonNull RelativeLayout orderRefundSelectRl,
      @NonNull TextView orderRefundText, @NonNull TextView orderRefundTv,
      @NonNull RelativeLayout orderReminderSelectRl, @NonNull TextView orderReminderText,
      @NonNull TextView orderReminderTv, @NonNull RelativeLayout orderSendfailSelectRl,
      @NonNull TextView orderSendfailText, @NonNull TextView orderSendfailTv,
      @NonNull Button submitBtn, @NonNull RelativeLayout timesSelectRl,
      @NonNull TextView timesText, @NonNull TextView timesTv) {
    // These are plain assignments with no null checks; the values are non-null only because bind
    // rejects a missing view first.
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.logisticsCom = logisticsCom;
    this.logisticsComSelectRl = logisticsComSelectRl;
    this.logisticsComText = logisticsComText;
    this.openSwitch = openSwitch;
    this.orderAutoSelectRl = orderAutoSelectRl;
    this.orderAutoText = orderAutoText;
    this.orderAutoTv = orderAutoTv;
    this.orderCancelSelectRl = orderCancelSelectRl;
    this.orderCancelText = orderCancelText;
    this.orderCancelTv = orderCancelTv;
    this.orderDeliverSelectRl = orderDeliverSelectRl;
    this.orderDeliverText = orderDeliverText;
    this.orderDeliverTv = orderDeliverTv;
    this.orderNewSelectRl = orderNewSelectRl;
    this.orderNewText = orderNewText;
    this.orderNewTv = orderNewTv;
    this.orderRefundSelectRl = orderRefundSelectRl;
    this.orderRefundText = orderRefundText;
    this.orderRefundTv = orderRefundTv;
    this.orderReminderSelectRl = orderReminderSelectRl;
    this.orderReminderText = orderReminderText;
    this.orderReminderTv = orderReminderTv;
    this.orderSendfailSelectRl = orderSendfailSelectRl;
    this.orderSendfailText = orderSendfailText;
    this.orderSendfailTv = orderSendfailTv;
    this.submitBtn = submitBtn;
    this.timesSelectRl = timesSelectRl;
    this.timesText = timesText;
    this.timesTv = timesTv;
  }

  /**
   * Returns the LinearLayout given to bind, which is the inflated layout's top view when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ShopCloudSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ShopCloudSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; parent,
    // when given, still supplies the layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shop_cloud_sound_setting, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; with a null parent this throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binds the fresh root, so a layout that lacks any required id fails here with the exception
    // from bind.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws for the first required id that cannot be found
   * under rootView.
   */
  @NonNull
  public static ShopCloudSoundSettingBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out past the return, leaving id set to the id that
    // was not found.
    missingId: {
      // Each step stores the id before calling findViewById, so after a break id still names the
      // failing view. For example, if et_deviceId is found but iv_logistics_com is not, the
      // exception reports iv_logistics_com and the later ids are never checked.
      id = R.id.et_deviceId;
      ClearEditText deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.iv_logistics_com;
      ImageView logisticsCom = rootView.findViewById(id);
      if (logisticsCom == null) {
        break missingId;
      }

      id = R.id.iv_logistics_com_select_rl;
      RelativeLayout logisticsComSelectRl = rootView.findViewById(id);
      if (logisticsComSelectRl == null) {
        break missingId;
      }

      id = R.id.iv_logistics_com_text;
      TextView logisticsComText = rootView.findViewById(id);
      if (logisticsComText == null) {
        break missingId;
      }

      id = R.id.mSbIsOpen;
      SwitchButton openSwitch = rootView.findViewById(id);
      if (openSwitch == null) {
        break missingId;
      }

      id = R.id.order_auto_select_rl;
      RelativeLayout orderAutoSelectRl = rootView.findViewById(id);
      if (orderAutoSelectRl == null) {
        break missingId;
      }

      id = R.id.order_auto_text;
      TextView orderAutoText = rootView.findViewById(id);
      if (orderAutoText == null) {
        break missingId;
      }

      id = R.id.order_auto_tv;
      TextView orderAutoTv = rootView.findViewById(id);
      if (orderAutoTv == null) {
        break missingId;
      }

      id = R.id.order_cancel_select_rl;
      RelativeLayout orderCancelSelectRl = rootView.findViewById(id);
      if (orderCancelSelectRl == null) {
        break missingId;
      }

      id = R.id.order_cancel_text;
      TextView orderCancelText = rootView.findViewById(id);
      if (orderCancelText == null) {
        break missingId;
      }

      id = R.id.order_cancel_tv;
      TextView orderCancelTv = rootView.findViewById(id);
      if (orderCancelTv == null) {
        break missingId;
      }

      id = R.id.order_deliver_select_rl;
      RelativeLayout orderDeliverSelectRl = rootView.findViewById(id);
      if (orderDeliverSelectRl == null) {
        break missingId;
      }

      id = R.id.order_deliver_text;
      TextView orderDeliverText = rootView.findViewById(id);
      if (orderDeliverText == null) {
        break missingId;
      }

      id = R.id.order_deliver_tv;
      TextView orderDeliverTv = rootView.findViewById(id);
      if (orderDeliverTv == null) {
        break missingId;
      }

      id = R.id.order_new_select_rl;
      RelativeLayout orderNewSelectRl = rootView.findViewById(id);
      if (orderNewSelectRl == null) {
        break missingId;
      }

      id = R.id.order_new_text;
      TextView orderNewText = rootView.findViewById(id);
      if (orderNewText == null) {
        break missingId;
      }

      id = R.id.order_new_tv;
      TextView orderNewTv = rootView.findViewById(id);
      if (orderNewTv == null) {
        break missingId;
      }

      id = R.id.order_refund_select_rl;
      RelativeLayout orderRefundSelectRl = rootView.findViewById(id);
      if (orderRefundSelectRl == null) {
        break missingId;
      }

      id = R.id.order_refund_text;
      TextView orderRefundText = rootView.findViewById(id);
      if (orderRefundText == null) {
        break missingId;
      }

      id = R.id.order_refund_tv;
      TextView orderRefundTv = rootView.findViewById(id);
      if (orderRefundTv == null) {
        break missingId;
      }

      id = R.id.order_reminder_select_rl;
      RelativeLayout orderReminderSelectRl = rootView.findViewById(id);
      if (orderReminderSelectRl == null) {
        break missingId;
      }

      id = R.id.order_reminder_text;
      TextView orderReminderText = rootView.findViewById(id);
      if (orderReminderText == null) {
        break missingId;
      }

      id = R.id.order_reminder_tv;
      TextView orderReminderTv = rootView.findViewById(id);
      if (orderReminderTv == null) {
        break missingId;
      }

      id = R.id.order_sendfail_select_rl;
      RelativeLayout orderSendfailSelectRl = rootView.findViewById(id);
      if (orderSendfailSelectRl == null) {
        break missingId;
      }

      id = R.id.order_sendfail_text;
      TextView orderSendfailText = rootView.findViewById(id);
      if (orderSendfailText == null) {
        break missingId;
      }

      id = R.id.order_sendfail_tv;
      TextView orderSendfailTv = rootView.findViewById(id);
      if (orderSendfailTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.times_select_rl;
      RelativeLayout timesSelectRl = rootView.findViewById(id);
      if (timesSelectRl == null) {
        break missingId;
      }

      id = R.id.times_text;
      TextView timesText = rootView.findViewById(id);
      if (timesText == null) {
        break missingId;
      }

      id = R.id.times_tv;
      TextView timesTv = rootView.findViewById(id);
      if (timesTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException if rootView
      // is not a LinearLayout.
      return new ShopCloudSoundSettingBinding((LinearLayout) rootView, deviceId, logisticsCom,
          logisticsComSelectRl, logisticsComText, openSwitch, orderAutoSelectRl, orderAutoText,
          orderAutoTv, orderCancelSelectRl, orderCancelText, orderCancelTv, orderDeliverSelectRl,
          orderDeliverText, orderDeliverTv, orderNewSelectRl, orderNewText, orderNewTv,
          orderRefundSelectRl, orderRefundText, orderRefundTv, orderReminderSelectRl,
          orderReminderText, orderReminderTv, orderSendfailSelectRl, orderSendfailText,
          orderSendfailTv, submitBtn, timesSelectRl, timesText, timesTv);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate are not forced to catch it;
    // it means the layout does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
