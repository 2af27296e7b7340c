/*
 * Binds the dialog_verification_rider layout using the same five ids and view types as
 * VerificationCodeDialogBinding: title TextView, a VerificationCodeView under icv, a close
 * ImageView, a Button under send_again_btn and a tip TextView. Inflate passes the new tree to
 * bind, which resolves the ids in order and throws a NullPointerException naming the first one it
 * cannot find.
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
import com.sk.weichat.view.verificationCode.VerificationCodeView;

public final class VerificationRiderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Found under the id icv, as in VerificationCodeDialogBinding; the field name is not the id.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button sendAgainButton;

  @NonNull
  public final TextView tipText;

  private VerificationRiderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull VerificationCodeView verificationCodeView,
      @NonNull ImageView closeButton, @NonNull Button sendAgainButton, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.verificationCodeView = verificationCodeView;
    this.closeButton = closeButton;
    this.sendAgainButton = sendAgainButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationRiderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationRiderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from VerificationCodeDialogBinding; inflating detached and
    // adding to parent on request works the same way.
    View root = inflater.inflate(R.layout.dialog_verification_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationRiderDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block keeps the last id attempted; with send_again_btn missing, every earlier
    // lookup has passed and that id is the one reported.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.icv;
      VerificationCodeView verificationCodeView = rootView.findViewById(id);
      if (verificationCodeView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      // Cast by the declared type: a view with this id that is not a Button throws
      // ClassCastException rather than breaking out.
      Button sendAgainButton = rootView.findViewById(id);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a LinearLayout.
      return new VerificationRiderDialogBinding((LinearLayout) rootView, dialogTitle,
          verificationCodeView, closeButton, sendAgainButton, tipText);
    }
    // Turns the failing numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
