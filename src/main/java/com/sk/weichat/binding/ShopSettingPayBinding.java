/*
 * Binds the activity_shop_setting_pay layout: a default pay-type row with two labels, nine
 * SwitchButton toggles and an arrow image, thirteen child views in all. inflate creates the tree
 * and delegates to bind, which resolves the ids in a fixed order. bind throws on the first absent
 * id and otherwise builds the instance through the private constructor. Callers read and change
 * switch state through the public fields; the class keeps nothing beyond these final references.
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
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;

public final class ShopSettingPayBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final RelativeLayout defaultPaytypeSelectLayout;

  @NonNull
  public final TextView defaultPaytypeText;

  @NonNull
  public final TextView defaultPaytypeTv;

  /**
   * Nine SwitchButton fields follow, one per mSb id. bind resolves and casts each of them, so the
   * views under those ids must be SwitchButton instances.
   */
  @NonNull
  public final SwitchButton alipaySwitch;

  @NonNull
  public final SwitchButton balanceSwitch;

  @NonNull
  public final SwitchButton bankcardSwitch;

  @NonNull
  public final SwitchButton f2fSwitch;

  @NonNull
  public final SwitchButton qpSwitch;

  @NonNull
  public final SwitchButton systemSwitch;

  @NonNull
  public final SwitchButton unionpaySwitch;

  @NonNull
  public final SwitchButton walletSwitch;

  @NonNull
  public final SwitchButton wxSwitch;

  /**
   * Looked up last, under notice_arrow_img, so a layout missing only this view still passes every
   * other check before failing.
   */
  @NonNull
  public final ImageView noticeArrowImage;

  private ShopSettingPayBinding(@NonNull MyLinearLayout rootView,
      @NonNull RelativeLayout defaultPaytypeSelectLayout, @NonNull TextView defaultPaytypeText,
      @NonNull TextView defaultPaytypeTv, @NonNull SwitchButton alipaySwitch,
      @NonNull SwitchButton balanceSwitch, @NonNull SwitchButton bankcardSwitch,
      @NonNull SwitchButton f2fSwitch, @NonNull SwitchButton qpSwitch,
      @NonNull SwitchButton systemSwitch, @NonNull SwitchButton unionpaySwitch,
      @NonNull SwitchButton walletSwitch, @NonNull SwitchButton wxSwitch,
      @NonNull ImageView noticeArrowImage) {
    this.rootView = rootView;
    this.defaultPaytypeSelectLayout = defaultPaytypeSelectLayout;
    this.defaultPaytypeText = defaultPaytypeText;
    this.defaultPaytypeTv = defaultPaytypeTv;
    this.alipaySwitch = alipaySwitch;
    this.balanceSwitch = balanceSwitch;
    this.bankcardSwitch = bankcardSwitch;
    this.f2fSwitch = f2fSwitch;
    this.qpSwitch = qpSwitch;
    this.systemSwitch = systemSwitch;
    this.unionpaySwitch = unionpaySwitch;
    this.walletSwitch = walletSwitch;
    this.wxSwitch = wxSwitch;
    this.noticeArrowImage = noticeArrowImage;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSettingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater, and attaching is done separately with
   * addView. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ShopSettingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With thirteen lookups, the order matters for diagnostics. A layout lacking both mSbQp and
   * notice_arrow_img reports only mSbQp, since bind leaves the block at the first null.
   */
  @NonNull
  public static ShopSettingPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.default_paytype_select_rl;
      RelativeLayout defaultPaytypeSelectLayout = (RelativeLayout) rootView.findViewById(id);
      if (defaultPaytypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.default_paytype_text;
      TextView defaultPaytypeText = (TextView) rootView.findViewById(id);
      if (defaultPaytypeText == null) {
        break missingId;
      }

      id = R.id.default_paytype_tv;
      TextView defaultPaytypeTv = (TextView) rootView.findViewById(id);
      if (defaultPaytypeTv == null) {
        break missingId;
      }

      // The switch ids carry the mSb prefix while the fields drop it. The pairing exists only in
      // this sequence of lookups, so a rename on either side must be made here too.
      id = R.id.mSbAlipay;
      SwitchButton alipaySwitch = (SwitchButton) rootView.findViewById(id);
      if (alipaySwitch == null) {
        break missingId;
      }

      id = R.id.mSbBalance;
      SwitchButton balanceSwitch = (SwitchButton) rootView.findViewById(id);
      if (balanceSwitch == null) {
        break missingId;
      }

      id = R.id.mSbBankcard;
      SwitchButton bankcardSwitch = (SwitchButton) rootView.findViewById(id);
      if (bankcardSwitch == null) {
        break missingId;
      }

      id = R.id.mSbF2f;
      SwitchButton f2fSwitch = (SwitchButton) rootView.findViewById(id);
      if (f2fSwitch == null) {
        break missingId;
      }

      id = R.id.mSbQp;
      SwitchButton qpSwitch = (SwitchButton) rootView.findViewById(id);
      if (qpSwitch == null) {
        break missingId;
      }

      id = R.id.mSbSystem;
      SwitchButton systemSwitch = (SwitchButton) rootView.findViewById(id);
      if (systemSwitch == null) {
        break missingId;
      }

      id = R.id.mSbUnionpay;
      SwitchButton unionpaySwitch = (SwitchButton) rootView.findViewById(id);
      if (unionpaySwitch == null) {
        break missingId;
      }

      id = R.id.mSbWallet;
      SwitchButton walletSwitch = (SwitchButton) rootView.findViewById(id);
      if (walletSwitch == null) {
        break missingId;
      }

      id = R.id.mSbWx;
      SwitchButton wxSwitch = (SwitchButton) rootView.findViewById(id);
      if (wxSwitch == null) {
        break missingId;
      }

      id = R.id.notice_arrow_img;
      ImageView noticeArrowImage = (ImageView) rootView.findViewById(id);
      if (noticeArrowImage == null) {
        break missingId;
      }

      // All nine switches share one type, so the compiler cannot catch two swapped arguments. The
      // order must match the constructor's parameter list exactly; for example, passing qpSwitch
      // before f2fSwitch would make f2fSwitch refer to the mSbQp view.
      return new ShopSettingPayBinding((MyLinearLayout) rootView, defaultPaytypeSelectLayout,
          defaultPaytypeText, defaultPaytypeTv, alipaySwitch, balanceSwitch, bankcardSwitch,
          f2fSwitch, qpSwitch, systemSwitch, unionpaySwitch, walletSwitch, wxSwitch,
          noticeArrowImage);
    }
    // The message carries the full resource name, e.g. ending in id/mSbWallet when that switch is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
