/*
 * Binds layout_circle_add_more_item, whose root is a SquareCenterFrameLayout holding a float
 * layout, two image views and a text view. inflate produces the root, and bind resolves each child
 * by id in a fixed order, returning a binding only when all four exist. The typed getRoot lets
 * callers use the root's own class without a cast.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SquareCenterFrameLayout;

public final class CircleAddMoreItemBinding implements ViewBinding {
  @NonNull
  private final SquareCenterFrameLayout rootView;

  @NonNull
  public final FrameLayout floatLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * A separate view from iconImage: this field comes from image_view, the other from
   * icon_image_view.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView;

  private CircleAddMoreItemBinding(@NonNull SquareCenterFrameLayout rootView,
      @NonNull FrameLayout floatLayout, @NonNull ImageView iconImage, @NonNull ImageView image,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.iconImage = iconImage;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SquareCenterFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleAddMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAddMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays detached and the caller is responsible for adding
    // it to a container.
    View root = inflater.inflate(R.layout.layout_circle_add_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAddMoreItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.float_layout;
      FrameLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast to SquareCenterFrameLayout happens only after all children are found, so a wrong
      // root type surfaces as a ClassCastException rather than the missing-id error.
      return new CircleAddMoreItemBinding((SquareCenterFrameLayout) rootView, floatLayout,
          iconImage, image, textView);
    }
    // getResourceName turns the numeric id into package:type/name form, for example ending in
    // id/text_tv when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
