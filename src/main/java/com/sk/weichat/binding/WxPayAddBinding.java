/*
 * Binds the activity_wx_pay_add layout to typed fields for two rows, each a RelativeLayout with a
 * text and an arrow image, plus an EditTextWithSuffix and a TableLayout. inflate creates the view
 * tree and delegates to bind. bind looks up eight ids in order and throws naming the first one
 * absent, so a returned binding has every field set.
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

public final class WxPayAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView alipayArrowImage;

  @NonNull
  public final TextView alipayText;

  /**
   * Container bound from recharge_alipay; alipayText and alipayArrowImage have their own ids and
   * fields, so code can reach them directly without going through this layout.
   */
  @NonNull
  public final RelativeLayout rechargeAlipayLayout;

  @NonNull
  public final RelativeLayout rechargeWechatLayout;

  /**
   * Uses the custom EditTextWithSuffix type, so the view at select_money_tv must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithSuffix selectMoneyEdit;

  /**
   * Only the table itself is bound; its cells have no fields here, so code that needs them must
   * search or iterate this table.
   */
  @NonNull
  public final TableLayout rechargeMoneyTable;

  @NonNull
  public final ImageView wechatArrowImage;

  @NonNull
  public final TextView wechatText;

  private WxPayAddBinding(@NonNull LinearLayout root, @NonNull ImageView alipayArrowImage,
      @NonNull TextView alipayText, @NonNull RelativeLayout rechargeAlipayLayout,
      @NonNull RelativeLayout rechargeWechatLayout, @NonNull EditTextWithSuffix selectMoneyEdit,
      @NonNull TableLayout rechargeMoneyTable, @NonNull ImageView wechatArrowImage,
      @NonNull TextView wechatText) {
    this.root = root;
    this.alipayArrowImage = alipayArrowImage;
    this.alipayText = alipayText;
    this.rechargeAlipayLayout = rechargeAlipayLayout;
    this.rechargeWechatLayout = rechargeWechatLayout;
    this.selectMoneyEdit = selectMoneyEdit;
    this.rechargeMoneyTable = rechargeMoneyTable;
    this.wechatArrowImage = wechatArrowImage;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WxPayAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; with attachToParent true it
    // is appended to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_wx_pay_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with alipay_arrow_img, alipay_text and recharge_alipay found but recharge_wechat
    // absent, the break leaves id at R.id.recharge_wechat and the four remaining ids are not
    // searched.
    missingId: {
      id = R.id.alipay_arrow_img;
      ImageView alipayArrowImage = rootView.findViewById(id);
      if (alipayArrowImage == null) {
        break missingId;
      }

      id = R.id.alipay_text;
      TextView alipayText = rootView.findViewById(id);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.recharge_alipay;
      RelativeLayout rechargeAlipayLayout = rootView.findViewById(id);
      if (rechargeAlipayLayout == null) {
        break missingId;
      }

      id = R.id.recharge_wechat;
      RelativeLayout rechargeWechatLayout = rootView.findViewById(id);
      if (rechargeWechatLayout == null) {
        break missingId;
      }

      id = R.id.select_money_tv;
      EditTextWithSuffix selectMoneyEdit = rootView.findViewById(id);
      if (selectMoneyEdit == null) {
        break missingId;
      }

      id = R.id.tableLayoutRechargeMoney;
      TableLayout rechargeMoneyTable = rootView.findViewById(id);
      if (rechargeMoneyTable == null) {
        break missingId;
      }

      id = R.id.wechat_arrow_img;
      ImageView wechatArrowImage = rootView.findViewById(id);
      if (wechatArrowImage == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new WxPayAddBinding((LinearLayout) rootView, alipayArrowImage, alipayText,
          rechargeAlipayLayout, rechargeWechatLayout, selectMoneyEdit, rechargeMoneyTable,
          wechatArrowImage, wechatText);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
