/*
 * Gives typed access to the root LinearLayout of the activity_shop_printer_order_preview layout.
 * inflate creates the view tree and optionally adds it to a parent. bind then wraps the root
 * without looking up any children, so getRoot is the only view this object exposes.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PrinterOrderPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PrinterOrderPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_printer_order_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly. The one-argument inflate passes false, so it skips this step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterOrderPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new PrinterOrderPreviewBinding((LinearLayout) rootView);
  }
}
