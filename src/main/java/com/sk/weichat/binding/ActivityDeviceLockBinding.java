/*
 * Binds the device-lock screen, a LinearLayout root holding a PasswordInputView and three
 * TextViews for action, finish and tip. inflate inflates activity_device_lock and passes the root
 * to bind. bind looks the four views up in order by passwordInputView, tvAction, tvFinish and
 * tvTip, and throws a NullPointerException naming the first one missing. The field names differ
 * from the ids, so a layout edit must keep those ids stable.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PasswordInputView;

public final class ActivityDeviceLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView tipText;

  private ActivityDeviceLockBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordInputView passwordInputView, @NonNull TextView actionText,
      @NonNull TextView finishText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.passwordInputView = passwordInputView;
    this.actionText = actionText;
    this.finishText = finishText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. If tvFinish were absent,
      // the message would name tvFinish and tvTip would never be checked.
      id = R.id.passwordInputView;
      PasswordInputView passwordInputView = rootView.findViewById(id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ActivityDeviceLockBinding((LinearLayout) rootView, passwordInputView, actionText,
          finishText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
