/*
 * Inflates the item_call_gridimg layout, or wraps a view already inflated from it, and exposes its
 * LinearLayout root and the single ImageView iv_call_img as typed fields. Both inflate overloads
 * end in bind, which does the lookup once so callers avoid repeated findViewById calls.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CallGridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallImg;

  private CallGridImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallImg) {
    this.rootView = rootView;
    this.ivCallImg = ivCallImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false keeps inflate
    // returning the item itself rather than the parent; the item is attached by hand below only
    // when asked.
    View root = inflater.inflate(R.layout.item_call_gridimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallGridImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_call_img;
      ImageView ivCallImg = rootView.findViewById(id);
      if (ivCallImg == null) {
        break missingId;
      }

      return new CallGridImgBinding((LinearLayout) rootView, ivCallImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
