/*
 * Gives typed access to the root LinearLayout of the activity_shop_printer_kitchen_preview layout.
 * Both inflate overloads end in bind. bind only rejects null and casts the view, because no child
 * views are looked up. The resulting object just keeps that root and returns it from getRoot.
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

public final class PrinterKitchenPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PrinterKitchenPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterKitchenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterKitchenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater give the root layout
    // params suited to that parent. Whether the root is actually added stays under the caller's
    // flag.
    View root = inflater.inflate(R.layout.activity_shop_printer_kitchen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterKitchenPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PrinterKitchenPreviewBinding((LinearLayout) rootView);
  }
}
