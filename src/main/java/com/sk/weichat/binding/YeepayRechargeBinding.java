/*
 * Binds the activity_yeepay_recharge screen under a LinearLayout root: a RelativeLayout row, an
 * EditTextWithSuffix input, a TableLayout, an arrow image and a text view. inflate creates the
 * layout and passes its root to bind. bind checks the five required ids in order and builds the
 * binding only if every lookup succeeds; otherwise it throws for the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.EditTextWithSuffix;

public final class YeepayRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout recharge;

  @NonNull
  public final EditTextWithSuffix selectMoneyTv;

  @NonNull
  public final TableLayout tableLayoutRechargeMoney;

  @NonNull
  public final ImageView wechatArrowImg;

  @NonNull
  public final TextView wechatText;

  private YeepayRechargeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout recharge,
      @NonNull EditTextWithSuffix selectMoneyTv,
      @NonNull TableLayout tableLayoutRechargeMoney, @NonNull ImageView wechatArrowImg,
      @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.recharge = recharge;
    this.selectMoneyTv = selectMoneyTv;
    this.tableLayoutRechargeMoney = tableLayoutRechargeMoney;
    this.wechatArrowImg = wechatArrowImg;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static YeepayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YeepayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_yeepay_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YeepayRechargeBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a failed lookup leaves the right id here for the
    // message.
    int id;
    missingId: {
      id = R.id.recharge;
      RelativeLayout recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      // The lookup is assigned to an EditTextWithSuffix, so the view with id select_money_tv in
      // the layout must be of that type.
      id = R.id.select_money_tv;
      EditTextWithSuffix selectMoneyTv = rootView.findViewById(id);
      if (selectMoneyTv == null) {
        break missingId;
      }

      id = R.id.tableLayoutRechargeMoney;
      TableLayout tableLayoutRechargeMoney = rootView.findViewById(id);
      if (tableLayoutRechargeMoney == null) {
        break missingId;
      }

      id = R.id.wechat_arrow_img;
      ImageView wechatArrowImg = rootView.findViewById(id);
      if (wechatArrowImg == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new YeepayRechargeBinding((LinearLayout) rootView, recharge, selectMoneyTv,
          tableLayoutRechargeMoney, wechatArrowImg, wechatText);
    }
    // Reached only via break; for example, if tableLayoutRechargeMoney is absent, recharge and
    // select_money_tv resolve first and the message names tableLayoutRechargeMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
