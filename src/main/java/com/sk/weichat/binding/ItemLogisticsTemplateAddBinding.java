/*
 * Binds one row of the item_logistics_template_add layout: four EditText inputs, a delete image, a
 * TextViewMarquee and two unit labels under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up the eight children one at a time and either returns a fully filled instance
 * or throws naming the first ID it could not find. The fields are final, so each binding keeps the
 * same view references for its lifetime, while the text they show stays editable through the
 * widgets themselves.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

public final class ItemLogisticsTemplateAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContinueMoney;

  @NonNull
  public final EditText etContinueNumber;

  @NonNull
  public final EditText etFirstMoney;

  @NonNull
  public final EditText etFirstNumber;

  /**
   * Filled from the view with ID iv_delele, so search the layout XML by that ID rather than by
   * this field's name.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as the custom TextViewMarquee, so the view under tv_Custom_freight must be that class
   * or a subclass. A plain TextView there would make the generic findViewById assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextViewMarquee tvCustomFreight;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  private ItemLogisticsTemplateAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContinueMoney, @NonNull EditText etContinueNumber,
      @NonNull EditText etFirstMoney, @NonNull EditText etFirstNumber,
      @NonNull ImageView ivDelete, @NonNull TextViewMarquee tvCustomFreight,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.etContinueMoney = etContinueMoney;
    this.etContinueNumber = etContinueNumber;
    this.etFirstMoney = etFirstMoney;
    this.etFirstNumber = etFirstNumber;
    this.ivDelete = ivDelete;
    this.tvCustomFreight = tvCustomFreight;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, and parent only supplies layout parameters. addView
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_template_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsTemplateAddBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // The eight lookups run in the field order shown. A layout missing both et_firstMoney and
    // tv_unit2 reports et_firstMoney, because the block is left at the first null.
    missingId: {
      id = R.id.et_continueMoney;
      EditText etContinueMoney = rootView.findViewById(id);
      if (etContinueMoney == null) {
        break missingId;
      }

      id = R.id.et_continueNumber;
      EditText etContinueNumber = rootView.findViewById(id);
      if (etContinueNumber == null) {
        break missingId;
      }

      id = R.id.et_firstMoney;
      EditText etFirstMoney = rootView.findViewById(id);
      if (etFirstMoney == null) {
        break missingId;
      }

      id = R.id.et_firstNumber;
      EditText etFirstNumber = rootView.findViewById(id);
      if (etFirstNumber == null) {
        break missingId;
      }

      // The ID spelling differs from the field name ivDelete, and both spellings must stay as they
      // are for the lookup to match the layout.
      id = R.id.iv_delele;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_Custom_freight;
      TextViewMarquee tvCustomFreight = rootView.findViewById(id);
      if (tvCustomFreight == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = rootView.findViewById(id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four EditText values share
      // one type, so swapping two of them would still compile but bind the wrong inputs.
      return new ItemLogisticsTemplateAddBinding((LinearLayout) rootView, etContinueMoney,
          etContinueNumber, etFirstMoney, etFirstNumber, ivDelete, tvCustomFreight, tvUnit1,
          tvUnit2);
    }
    // getResourceName turns the integer ID into a readable resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
