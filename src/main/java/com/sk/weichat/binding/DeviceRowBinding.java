/*
 * Binds the row_device layout to a RelativeLayout root holding an image, a name text and a
 * LinearLayout. bind checks the three ids in order and throws a NullPointerException naming the
 * first missing one. Each inflate overload just inflates the layout and delegates to bind.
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

public final class DeviceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceAva;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout llDevice;

  /**
   * Only bind calls this, after all three views have been found.
   */
  private DeviceRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceAva,
      @NonNull TextView deviceName, @NonNull LinearLayout llDevice) {
    this.rootView = rootView;
    this.deviceAva = deviceAva;
    this.deviceName = deviceName;
    this.llDevice = llDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // A missing view breaks to the throw below; completing all three lookups always ends in the
    // return.
    missingId: {
      id = R.id.device_ava;
      ImageView deviceAva = rootView.findViewById(id);
      if (deviceAva == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DeviceRowBinding((RelativeLayout) rootView, deviceAva, deviceName, llDevice);
    }
    // id still names the lookup that returned null, for example R.id.ll_device if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
