/*
 * Binds the dialog_shop_quantity layout to typed fields. inflate builds the tree, and bind finds
 * six views by id. The private constructor then stores them with the LinearLayout root. Field
 * names do not follow the ids: numEditText comes from goodsRule_numTv and cancelButton from
 * but_cancle, so searching the layout by field name will not find them.
 */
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

public final class ShopQuantityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout addRelative;

  @NonNull
  public final RelativeLayout minusRelative;

  @NonNull
  public final EditText numEditText;

  @NonNull
  public final TextView titleText;

  private ShopQuantityDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull RelativeLayout addRelative,
      @NonNull RelativeLayout minusRelative, @NonNull EditText numEditText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.addRelative = addRelative;
    this.minusRelative = minusRelative;
    this.numEditText = numEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Delegates to getRootLayout, so both methods return the same root object.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ShopQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView leaves root as the inflated layout for bind; a
    // null parent with attachToParent true throws on addView.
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
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.goodsRule_addRelative;
      RelativeLayout addRelative = rootView.findViewById(id);
      if (addRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_minusRelative;
      RelativeLayout minusRelative = rootView.findViewById(id);
      if (minusRelative == null) {
        break missingId;
      }

      id = R.id.goodsRule_numTv;
      // The generic lookup is cast on assignment to EditText, so a view of another type under
      // goodsRule_numTv throws ClassCastException rather than taking the missing-view path.
      EditText numEditText = rootView.findViewById(id);
      if (numEditText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a missing id
      // is reported before a wrong root type.
      return new ShopQuantityDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          addRelative, minusRelative, numEditText, titleText);
    }
    // Reached only by a break; id still holds the last id tried, which is the missing one, e.g.
    // goodsRule_addRelative when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
