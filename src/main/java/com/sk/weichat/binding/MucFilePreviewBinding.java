/*
 * Binds the root LinearLayout of R.layout.activity_muc_file_preview to a ZoomImageView, three
 * RelativeLayout containers and a WebView. Callers get a binding from either inflate overload or
 * from bind on an existing view. bind looks up the five children in a fixed order and hands them
 * to the private constructor. The first missing ID ends binding with a NullPointerException that
 * carries its resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ZoomImageView;

/**
 * An immutable set of fields used to create a view from
 * R.layout.activity_muc_file_preview.
 */
public final class MucFilePreviewBinding implements ViewBinding {
  /**
   * Private; getRootLayout returns it typed as LinearLayout and getRoot returns it as View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ZoomImageView typeImage;

  @NonNull
  public final RelativeLayout imageTypeLayout;

  @NonNull
  public final RelativeLayout officeTypeLayout;

  @NonNull
  public final RelativeLayout otherTypeLayout;

  @NonNull
  public final WebView officeWebView;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so the only way to build one is through bind, after all five lookups succeed.
   */
  private MucFilePreviewBinding(@NonNull LinearLayout rootLayout, @NonNull ZoomImageView typeImage,
      @NonNull RelativeLayout imageTypeLayout, @NonNull RelativeLayout officeTypeLayout,
      @NonNull RelativeLayout otherTypeLayout, @NonNull WebView officeWebView) {
    this.rootLayout = rootLayout;
    this.typeImage = typeImage;
    this.imageTypeLayout = imageTypeLayout;
    this.officeTypeLayout = officeTypeLayout;
    this.otherTypeLayout = otherTypeLayout;
    this.officeWebView = officeWebView;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MucFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MucFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_muc_file_preview, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MucFilePreviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it holds the ID of the first child not
    // found.
    int id;
    missingId: {
      id = R.id.iv_type_img;
      // An element with this ID that is not a ZoomImageView throws ClassCastException here instead
      // of counting as missing.
      ZoomImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.rl_file_type_img;
      RelativeLayout imageTypeLayout = rootView.findViewById(id);
      if (imageTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_file_type_office;
      RelativeLayout officeTypeLayout = rootView.findViewById(id);
      if (officeTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_file_type_other;
      RelativeLayout otherTypeLayout = rootView.findViewById(id);
      if (otherTypeLayout == null) {
        break missingId;
      }

      id = R.id.web_file_office;
      WebView officeWebView = rootView.findViewById(id);
      if (officeWebView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; this cast runs only after all child lookups
      // succeed.
      return new MucFilePreviewBinding((LinearLayout) rootView, typeImage, imageTypeLayout,
          officeTypeLayout, otherTypeLayout, officeWebView);
    }
    // Example: if rl_file_type_office is missing, the search stops there, so rl_file_type_other
    // and web_file_office are never looked up, and the message names rl_file_type_office.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
