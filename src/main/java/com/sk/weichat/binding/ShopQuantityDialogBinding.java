package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Holds the views of R.layout.dialog_shop_quantity. Every field is non-null once bind returns.
 */
public final class ShopQuantityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancle;

  @NonNull
  public final Button butConfirm;

  @NonNull
  public final RelativeLayout goodsRuleAddRelative;

  @NonNull
  public final RelativeLayout goodsRuleMinusRelative;

  @NonNull
  public final EditText goodsRuleNumTv;

  @NonNull
  public final TextView tvTitle;

  private ShopQuantityDialogBinding(@NonNull LinearLayout rootView, @NonNull Button butCancle,
      @NonNull Button butConfirm, @NonNull RelativeLayout goodsRuleAddRelative,
      @NonNull RelativeLayout goodsRuleMinusRelative, @NonNull EditText goodsRuleNumTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancle = butCancle;
    this.butConfirm = butConfirm;
    this.goodsRuleAddRelative = goodsRuleAddRelative;
    this.goodsRuleMinusRelative = goodsRuleMinusRelative;
    this.goodsRuleNumTv = goodsRuleNumTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than this root, so the view
    // is added by hand. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopQuantityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.but_cancle;
      // Lookups cover rootView and its whole subtree. When an id occurs twice, the first match
      // found is the one bound.
      Button butCancle = rootView.findViewById(id);
      if (butCancle == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      Button butConfirm = rootView.findViewById(id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.goodsRule_addRelative;
      RelativeLayout goodsRuleAddRelative = rootView.findViewById(id);
      if (goodsRuleAddRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_minusRelative;
      RelativeLayout goodsRuleMinusRelative = rootView.findViewById(id);
      if (goodsRuleMinusRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_numTv;
      // goodsRule_numTv must be an EditText or a subclass in the layout, whatever its suffix
      // suggests. Any other class fails this assignment.
      EditText goodsRuleNumTv = rootView.findViewById(id);
      if (goodsRuleNumTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayout throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ShopQuantityDialogBinding((LinearLayout) rootView, butCancle, butConfirm,
          goodsRuleAddRelative, goodsRuleMinusRelative, goodsRuleNumTv, tvTitle);
    }
    // Only the first missing id in lookup order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
