/*
 * Gathers eight views of the activity_set_remark layout, namely two ClearEditTexts, three
 * TextViews, a LinearLayout, an ImageView and a RelativeLayout, behind final public fields.
 * inflate creates the tree and optionally attaches it before bind runs. bind walks the ids one by
 * one, leaving id at the failing lookup so the shared tail can report it. The root returned by
 * getRoot is the same view passed to bind, cast to LinearLayout.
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

public final class SetRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText departmentEdit;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ClearEditText describeEdit;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView nameArrowImg;

  @NonNull
  public final RelativeLayout labelRl;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView settingLabelTv;

  private SetRemarkBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText departmentEdit,
      @NonNull TextView departmentName, @NonNull ClearEditText describeEdit,
      @NonNull LinearLayout containerLayout, @NonNull ImageView nameArrowImg,
      @NonNull RelativeLayout labelRl, @NonNull TextView describeText,
      @NonNull TextView settingLabelTv) {
    this.rootView = rootView;
    this.departmentEdit = departmentEdit;
    this.departmentName = departmentName;
    this.describeEdit = describeEdit;
    this.containerLayout = containerLayout;
    this.nameArrowImg = nameArrowImg;
    this.labelRl = labelRl;
    this.describeText = describeText;
    this.settingLabelTv = settingLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    // parent is @Nullable only for the detached case. With attachToParent true and a null parent,
    // addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRemarkBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.department_edit;
      // The cast is checked only at runtime. If department_edit resolves to a view that is not a
      // ClearEditText, a ClassCastException escapes instead of the missing-view exception.
      ClearEditText departmentEdit = (ClearEditText) rootView.findViewById(id);
      if (departmentEdit == null) {
        break missingId;
      }

      id = R.id.department_name;
      TextView departmentName = (TextView) rootView.findViewById(id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.etDescribe;
      ClearEditText describeEdit = (ClearEditText) rootView.findViewById(id);
      if (describeEdit == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout containerLayout = (LinearLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.name_arrow_img3;
      ImageView nameArrowImg = (ImageView) rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout labelRl = (RelativeLayout) rootView.findViewById(id);
      if (labelRl == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describeText = (TextView) rootView.findViewById(id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView settingLabelTv = (TextView) rootView.findViewById(id);
      if (settingLabelTv == null) {
        break missingId;
      }

      return new SetRemarkBinding((LinearLayout) rootView, departmentEdit, departmentName,
          describeEdit, containerLayout, nameArrowImg, labelRl, describeText, settingLabelTv);
    }
    // If, say, rlLabel is absent, the five earlier lookups succeed and id still holds R.id.rlLabel
    // at the break. The message then names that entry rather than any later id such as tvDescribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
