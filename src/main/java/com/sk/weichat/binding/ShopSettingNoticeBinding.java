/*
 * Binds the activity_shop_setting_notice layout, whose only required child is the EditText
 * text_edit. inflate creates the tree, and bind checks that child and wraps it together with the
 * root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopSettingNoticeBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final EditText textEdit;

  private ShopSettingNoticeBinding(@NonNull MyLinearLayout rootView, @NonNull EditText textEdit) {
    this.rootView = rootView;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself never attaches, so the
   * returned binding's root is the layout root and not the parent.
   */
  @NonNull
  public static ShopSettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSettingNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, the error message can only name text_edit. The root must still be a
      // MyLinearLayout for the cast at the return.
      id = R.id.text_edit;
      EditText textEdit = (EditText) rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      return new ShopSettingNoticeBinding((MyLinearLayout) rootView, textEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
