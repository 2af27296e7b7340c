/*
 * Holds the views of the dialog_scan layout: a RelativeLayout root with back and flash-bulb
 * ImageViews, an inner RelativeLayout and a ZXingView from the bingoogolapple QR-code library.
 * inflate builds the tree and delegates to bind, which looks up each child by id in a fixed order.
 * The first child not found ends the search, and its id is reported in a NullPointerException. The
 * root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sk.weichat.R;

public final class DialogScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashbulb;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ZXingView zxingview;

  private DialogScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlashbulb, @NonNull RelativeLayout rlLayout,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashbulb = ivFlashbulb;
    this.rlLayout = rlLayout;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: LayoutInflater has no parent to build the root's XML layout
    // params from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      // Attached only after inflating with attachToRoot false, so the returned root is the
      // layout's own top view rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order. When several are missing, the message names iv_back before
      // iv_flashbulb, rl_layout and zxingview.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flashbulb;
      ImageView ivFlashbulb = rootView.findViewById(id);
      if (ivFlashbulb == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // rootView is the layout's top element itself and is not looked up, so it has no null check;
      // only its type is checked by the cast.
      return new DialogScanBinding((RelativeLayout) rootView, ivBack, ivFlashbulb, rlLayout,
          zxingview);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
