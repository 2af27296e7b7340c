/*
 * Binds the verify_dialog layout's cancel and send texts, eye toggle, tip text and input field to
 * final fields under a LinearLayout root. Instances come only from bind, reached directly or
 * through inflate. bind resolves the five IDs in order and throws NullPointerException with the
 * resource name of the first missing one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class VerifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final ToggleButton eyeToggle;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final EditText verifyEt;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private VerifyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView sendTv, @NonNull ToggleButton eyeToggle, @NonNull TextView tipTv,
      @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.sendTv = sendTv;
    this.eyeToggle = eyeToggle;
    this.tipTv = tipTv;
    this.verifyEt = verifyEt;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelTv = rootView.findViewById(R.id.cancel);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendTv = rootView.findViewById(R.id.send);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.tbEye;
      // The generic findViewById casts to the declared type on assignment. A view with this ID
      // that is not a ToggleButton therefore throws ClassCastException here, rather than breaking
      // to the missing-ID report.
      ToggleButton eyeToggle = rootView.findViewById(R.id.tbEye);
      if (eyeToggle == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.verify_et;
      // The same rule holds for the EditText: only a null result counts as missing, and a wrong
      // widget type fails with a cast error instead.
      EditText verifyEt = rootView.findViewById(R.id.verify_et);
      if (verifyEt == null) {
        break missingId;
      }

      // Each argument was checked non-null above, matching the @NonNull fields.
      return new VerifyDialogBinding((LinearLayout) rootView, cancelTv, sendTv, eyeToggle, tipTv,
          verifyEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
