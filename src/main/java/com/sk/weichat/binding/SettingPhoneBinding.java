/*
 * Binds the activity_setting_phone layout, whose root is a MyLinearLayout, to a single clearable
 * edit field. The inflate overloads create and optionally attach the tree. bind then looks up
 * text_edit and either returns the binding or throws naming that id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class SettingPhoneBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ClearEditText textEdit;

  private SettingPhoneBinding(@NonNull MyLinearLayout rootView, @NonNull ClearEditText textEdit) {
    this.rootView = rootView;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPhoneBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup, so breaking out of missingId leaves it holding the id that
    // was not found, which here can only be text_edit.
    int id;
    missingId: {
      id = R.id.text_edit;
      ClearEditText textEdit = (ClearEditText) rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      // The root is cast to MyLinearLayout to match getRoot's return type. A root of any other
      // class fails this cast with a ClassCastException.
      return new SettingPhoneBinding((MyLinearLayout) rootView, textEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
