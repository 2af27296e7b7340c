/*
 * Binds the wallet_password_verify_dialog layout, a LinearLayout root with four required children:
 * an HYLBasePwdEditTextView, an ImageView, a Button and a TextView. inflate produces the tree and
 * bind resolves the four IDs in turn. bind builds the binding only when all four are present and
 * otherwise throws for the first missing one. Three fields use names unrelated to their IDs, so
 * the error text shows the resource ID, not the field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.unionpay.HYLBasePwdEditTextView;

public final class WalletPasswordVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the resource ID edit2; a missing one is reported as edit2, not passwordEdit.
   */
  @NonNull
  public final HYLBasePwdEditTextView passwordEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleView;

  private WalletPasswordVerifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HYLBasePwdEditTextView passwordEdit, @NonNull ImageView ivClose,
      @NonNull Button submitButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.ivClose = ivClose;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WalletPasswordVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPasswordVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets root stay the top of the tree; the optional addView
    // attaches it, with parent required to be non-null in that case.
    View root = inflater.inflate(R.layout.wallet_password_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPasswordVerifyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.edit2;
      // The cast throws ClassCastException if a plain EditText or any class other than
      // HYLBasePwdEditTextView sits under edit2.
      HYLBasePwdEditTextView passwordEdit = (HYLBasePwdEditTextView) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // submit_btn backs submitButton; textView2 below backs titleView.
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new WalletPasswordVerifyDialogBinding((LinearLayout) rootView, passwordEdit, ivClose,
          submitButton, titleView);
    }
    // If only textView2 is missing, the first three views were found and the message ends in
    // id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
