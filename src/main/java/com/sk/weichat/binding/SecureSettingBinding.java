/*
 * Gathers the ten views of the secure setting screen behind typed final fields: three containers,
 * four SwitchButton toggles and three text views. Callers therefore never look these views up by
 * id themselves. Inflation and binding form one path: both inflate overloads parse the layout and
 * pass its root to bind. bind resolves every id and either builds the holder in one constructor
 * call or throws before anything is returned. The holder keeps no other state, so binding the same
 * root twice gives two holders that share the same view instances.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class SecureSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fingerprintLayout;

  @NonNull
  public final LinearLayout deviceLockDetailLayout;

  @NonNull
  public final RelativeLayout changeDeviceLockPasswordLayout;

  @NonNull
  public final SwitchButton authLoginSwitch;

  @NonNull
  public final SwitchButton deviceLockSwitch;

  @NonNull
  public final SwitchButton deviceLockFreeSwitch;

  @NonNull
  public final SwitchButton fingerprintSwitch;

  @NonNull
  public final TextView changeDeviceLockPasswordText;

  @NonNull
  public final TextView deviceLockText;

  @NonNull
  public final TextView deviceLockFreeText;

  private SecureSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fingerprintLayout, @NonNull LinearLayout deviceLockDetailLayout,
      @NonNull RelativeLayout changeDeviceLockPasswordLayout, @NonNull SwitchButton authLoginSwitch,
      @NonNull SwitchButton deviceLockSwitch, @NonNull SwitchButton deviceLockFreeSwitch,
      @NonNull SwitchButton fingerprintSwitch, @NonNull TextView changeDeviceLockPasswordText,
      @NonNull TextView deviceLockText, @NonNull TextView deviceLockFreeText) {
    this.rootView = rootView;
    this.fingerprintLayout = fingerprintLayout;
    this.deviceLockDetailLayout = deviceLockDetailLayout;
    this.changeDeviceLockPasswordLayout = changeDeviceLockPasswordLayout;
    this.authLoginSwitch = authLoginSwitch;
    this.deviceLockSwitch = deviceLockSwitch;
    this.deviceLockFreeSwitch = deviceLockFreeSwitch;
    this.fingerprintSwitch = fingerprintSwitch;
    this.changeDeviceLockPasswordText = changeDeviceLockPasswordText;
    this.deviceLockText = deviceLockText;
    this.deviceLockFreeText = deviceLockFreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false so that inflate returns the layout root that bind expects. A true attachToParent
    // then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_secure_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecureSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit. Any null lookup breaks to the error path with id
    // still holding the id last tried, so the message names the first missing view. The order is
    // fingerprint_rl, llDeviceLockDetail, rlChangeDeviceLockPassword, the four sb switches, then
    // the three tv texts.
    missingId: {
      id = R.id.fingerprint_rl;
      RelativeLayout fingerprintLayout = rootView.findViewById(id);
      if (fingerprintLayout == null) {
        break missingId;
      }

      id = R.id.llDeviceLockDetail;
      LinearLayout deviceLockDetailLayout = rootView.findViewById(id);
      if (deviceLockDetailLayout == null) {
        break missingId;
      }

      id = R.id.rlChangeDeviceLockPassword;
      RelativeLayout changeDeviceLockPasswordLayout = rootView.findViewById(id);
      if (changeDeviceLockPasswordLayout == null) {
        break missingId;
      }

      id = R.id.sbAuthLogin;
      SwitchButton authLoginSwitch = rootView.findViewById(id);
      if (authLoginSwitch == null) {
        break missingId;
      }

      id = R.id.sbDeviceLock;
      SwitchButton deviceLockSwitch = rootView.findViewById(id);
      if (deviceLockSwitch == null) {
        break missingId;
      }

      id = R.id.sbDeviceLockFree;
      SwitchButton deviceLockFreeSwitch = rootView.findViewById(id);
      if (deviceLockFreeSwitch == null) {
        break missingId;
      }

      id = R.id.sbFingerprint;
      SwitchButton fingerprintSwitch = rootView.findViewById(id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.tvChangeDeviceLockPassword;
      TextView changeDeviceLockPasswordText = rootView.findViewById(id);
      if (changeDeviceLockPasswordText == null) {
        break missingId;
      }

      id = R.id.tvDeviceLock;
      TextView deviceLockText = rootView.findViewById(id);
      if (deviceLockText == null) {
        break missingId;
      }

      id = R.id.tvDeviceLockFree;
      TextView deviceLockFreeText = rootView.findViewById(id);
      if (deviceLockFreeText == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException instead of the missing-id error.
      return new SecureSettingBinding((LinearLayout) rootView, fingerprintLayout,
          deviceLockDetailLayout, changeDeviceLockPasswordLayout, authLoginSwitch, deviceLockSwitch,
          deviceLockFreeSwitch, fingerprintSwitch, changeDeviceLockPasswordText, deviceLockText,
          deviceLockFreeText);
    }
    // For example, if only sbFingerprint is absent, the six lookups before it succeed and the
    // message ends with id/sbFingerprint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
