/*
 * Binds the base_empty layout: a FrameLayout root, exposed both through getRoot and as container,
 * plus the text view with id noDataTV. inflate creates the tree and passes its root to bind. bind
 * requires that one child and casts the root, so a layout without noDataTV, or with a different
 * root type, makes binding fail instead of returning partial references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class BaseEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final FrameLayout container;

  private BaseEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards only on request, so the
    // parent, if given, is used just for layout params.
    View root = inflater.inflate(R.layout.base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noDataTV;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      // container and rootView are the same FrameLayout, so changes through either affect one
      // view.
      FrameLayout container = (FrameLayout) rootView;

      return new BaseEmptyBinding((FrameLayout) rootView, noDataText, container);
    }
    // id still holds R.id.noDataTV here, the only lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
