/*
 * Binds the dialog_verification_code layout: a LinearLayout root with a title TextView, a
 * VerificationCodeView, a close ImageView, a resend Button and a tip TextView. Inflate builds the
 * tree and hands it to bind, which looks up five ids in a fixed order and throws on the first one
 * absent. Field names differ from the ids: verificationCodeView is found under icv and
 * sendAgainButton under send_again_btn.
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

public final class VerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Found under the short id icv, not under a name matching the field.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button sendAgainButton;

  @NonNull
  public final TextView tipText;

  /**
   * Arguments follow the same order bind resolves the ids, so adding a view means changing both
   * places together.
   */
  private VerificationCodeDialogBinding(@NonNull LinearLayout rootView,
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
  public static VerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView runs afterwards only when requested, so the return is
    // always the dialog's root.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookup order is dialog_title, icv, iv_close, send_again_btn, tv_tip; if icv and tv_tip are
    // both missing, id holds icv at the break and that is the one reported.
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
      // The declared type drives the cast: a view with this id that is not a Button throws
      // ClassCastException instead of reaching the break.
      Button sendAgainButton = rootView.findViewById(id);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all five ids resolve; the root must be a LinearLayout for the cast.
      return new VerificationCodeDialogBinding((LinearLayout) rootView, dialogTitle,
          verificationCodeView, closeButton, sendAgainButton, tipText);
    }
    // Maps the id held at the break back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
